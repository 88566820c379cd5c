package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the blur dialog.
 */
class BlurDoneClickListener implements View.OnClickListener
{
    final Activity_Editor_Land activity;

    BlurDoneClickListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showBlurDialog();
    }
}
