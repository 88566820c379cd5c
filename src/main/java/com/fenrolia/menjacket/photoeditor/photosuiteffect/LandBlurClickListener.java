package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the blur dialog.
 */
class LandBlurClickListener implements View.OnClickListener
{
    final Activity_Editor_Land activity;

    LandBlurClickListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showBlurDialog();
    }
}
