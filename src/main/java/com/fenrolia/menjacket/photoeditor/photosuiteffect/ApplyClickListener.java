/*
 * Positive-button handler for a dialog on Activity_Fether. When captureView returns a bitmap, it
 * starts processImageAsync on that bitmap and closes the dialog; otherwise it keeps the dialog
 * open and shows a toast.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

class ApplyClickListener implements DialogInterface.OnClickListener
{
    final Activity_Fether activity;

    ApplyClickListener(Activity_Fether activity)
    {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Any exception is swallowed, which leaves the dialog open with no message.
        try
        {
            if (activity.captureView() != null)
            {
                activity.processImageAsync(activity.captureView());
                dialog.cancel();
            }
            else
            {
                Toast.makeText(activity, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {}
    }
}
