package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.ProgressDialog;

/**
 * Redo thread: steps the history forward, posts the redraw, then closes the progress dialog.
 */
class EraseRedoRunnable implements Runnable
{
    final Activity_Erase erase;
    private final ProgressDialog dialog;

    EraseRedoRunnable(Activity_Erase erase, ProgressDialog dialog)
    {
        this.erase = erase;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // redo() runs on this worker thread. The redraw has to go through runOnUiThread, since
        // views are touched only on the UI thread.
        erase.eraseView.redo();
        erase.runOnUiThread(new RefreshRunnable(this));
        dialog.dismiss();
    }
}
