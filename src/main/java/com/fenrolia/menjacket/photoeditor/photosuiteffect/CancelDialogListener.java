/*
 * Button handler for a dialog shown over Activity_Slash. It cancels the dialog, which also fires
 * any cancel listener, and changes nothing else.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
    final Activity_Slash activity;

    CancelDialogListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
