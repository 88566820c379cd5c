package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the activity's blur dialog, which must exist when the listener is made.
 */
class DialogCancelListener implements View.OnClickListener
{
    final Dialog dialog;

    DialogCancelListener(Activity_Editor_Land activity)
    {
        this.dialog = activity.blurDialog;
    }

    DialogCancelListener(Activity_Editor_Port activity)
    {
        this.dialog = activity.blurDialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.cancel();
    }
}
