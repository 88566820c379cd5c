/*
 * Cancels the dialog only, so the eraser screen and its edits stay as they were.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

/**
 * "No" to going home: closes the dialog.
 */
class EraseCancelDialogListener implements DialogInterface.OnClickListener
{
    final Activity_Erase erase;

    EraseCancelDialogListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
