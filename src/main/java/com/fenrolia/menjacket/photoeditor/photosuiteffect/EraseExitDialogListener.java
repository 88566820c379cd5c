package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

/**
 * "Yes" to going home: closes the eraser; home lies beneath it.
 */
class EraseExitDialogListener implements DialogInterface.OnClickListener
{
    final Activity_Erase erase;

    EraseExitDialogListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // finish() drops the eraser and its edits. No result is sent back.
        erase.finish();
    }
}
