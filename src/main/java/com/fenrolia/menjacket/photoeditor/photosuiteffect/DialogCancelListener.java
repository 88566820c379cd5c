package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Closes the activity's blur dialog, which must exist when clicked.
 */
class DialogCancelListener implements View.OnClickListener
{
    final Activity_Editor_Land activity;

    DialogCancelListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.blurDialog.cancel();
    }
};
