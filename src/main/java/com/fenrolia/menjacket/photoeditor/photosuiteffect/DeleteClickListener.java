/*
 * Builds a fresh yes/no confirmation on each click and stores its builder in the viewer's
 * dialogBuilder field, replacing any earlier one. Both buttons receive this listener as their
 * owner, and ConfirmDeleteListener uses it to reach the viewer.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final Activity_Show_Image activity;

    DeleteClickListener(Activity_Show_Image activity)
    {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v)
    {
        activity.dialogBuilder = new AlertDialog.Builder(activity);
        activity.dialogBuilder.setMessage("Are you sure want to Delete ?");
        // The prompt is cancelable, so the back button closes it without deleting anything.
        activity.dialogBuilder.setCancelable(true);
        activity.dialogBuilder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        activity.dialogBuilder.setNegativeButton("No", new CancelDeleteListener(this));
        activity.dialogBuilder.create().show();
    }
}
