package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Posted to run later, so the erase view redraws after the dismiss task has done its work.
 */
class RefreshRunnable implements Runnable {
    final EraseProgressDismissTask task;
    
    RefreshRunnable(final EraseProgressDismissTask task) {
        super();
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reaches the view through the task's erase field, so both must be non-null when this
        // runs.
        this.task.erase.eraseView.refresh();
    }
}
