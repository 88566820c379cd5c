/*
 * Opens Activity_Share from the image viewer and then shows an interstitial. SaveImageTask sets
 * the same static field to 2 on its own path.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.creation.CreationApp;

class ShareClickListener implements View.OnClickListener
{
    final Activity_Show_Image activity;

    ShareClickListener(Activity_Show_Image activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // The static shareSource is set to 1 before the share screen opens.
            CreationApp.shareSource = 1;
            // The share screen starts before the ad is shown, and any exception stops the sequence
            // silently.
            activity.startActivity(new Intent(activity, Activity_Share.class));
            activity.showInterstitial();
        }
        catch (Exception e)
        {}
    }
}
