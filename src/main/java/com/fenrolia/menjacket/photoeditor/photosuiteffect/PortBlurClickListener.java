package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the blur dialog.
 */
class PortBlurClickListener implements View.OnClickListener
{
    final Activity_Editor_Port activity;

    PortBlurClickListener(Activity_Editor_Port activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showBlurDialog();
    }
}
