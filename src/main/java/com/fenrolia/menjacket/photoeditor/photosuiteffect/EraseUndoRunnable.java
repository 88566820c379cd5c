package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.ProgressDialog;

/**
 * Undo thread: steps the history back, posts the redraw, then closes the progress dialog.
 */
class EraseUndoRunnable implements Runnable
{
    final Activity_Erase erase;
    private final ProgressDialog dialog;

    EraseUndoRunnable(Activity_Erase erase, ProgressDialog dialog)
    {
        this.erase = erase;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // undo() runs on this worker thread. Redraw and listener calls are left to the UI thread.
        erase.eraseView.undo();
        erase.postImageUpdate(erase.eraseView, 0, true);
        dialog.dismiss();
    }
}
