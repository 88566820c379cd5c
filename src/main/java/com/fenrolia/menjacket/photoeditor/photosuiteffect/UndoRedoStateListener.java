package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Enables the undo and redo buttons as far as the history allows.
 */
class UndoRedoStateListener implements EraseView.UndoRedoListener
{
    final Activity_Erase erase;

    UndoRedoStateListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onUndoRedoChanged(boolean canUndo, boolean canRedo)
    {
        erase.undoButton.setEnabled(canUndo);
        erase.redoButton.setEnabled(canRedo);
    }
}
