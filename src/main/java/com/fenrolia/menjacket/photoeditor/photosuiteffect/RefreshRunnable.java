package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Posted to run later, so the erase view redraws after the redo runnable has done its work.
 */
class RefreshRunnable implements Runnable {
    final EraseRedoRunnable task;
    
    RefreshRunnable(final EraseRedoRunnable task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reaches the view through the task's erase field, so both must be non-null when this
        // runs.
        this.task.erase.eraseView.refresh();
    }
}
