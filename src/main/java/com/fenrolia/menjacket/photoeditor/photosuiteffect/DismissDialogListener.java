/*
 * Closes a dialog that is passed in explicitly. Unlike cancel, dismiss does not run the dialog's
 * cancel listener.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{
    final Activity_Slash activity;
    private final Dialog dialog;

    DismissDialogListener(Activity_Slash activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
