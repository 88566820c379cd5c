package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the exit screen and closes the home screen when the user confirms leaving.
 */
class FinishDialogListener implements DialogInterface.OnClickListener
{
    final Activity_Slash activity;

    FinishDialogListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        try
        {
            activity.startActivity(new Intent(activity, Activity_Exit.class));
            activity.finish();
        }
        catch (Exception e)
        {}
    }
}
