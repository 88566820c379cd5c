/*
 * Home-screen button that opens the saved-creations screen and then an interstitial, but only when
 * checkStoragePermission returns true. A false result does nothing here, and exceptions are
 * dropped silently.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.creation.Activity_Creation_Saved;

class SavedClickListener implements View.OnClickListener
{
    final Activity_Slash activity;

    SavedClickListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            if (activity.checkStoragePermission())
            {
                activity.startActivity(new Intent(activity, Activity_Creation_Saved.class));
                activity.showInterstitialAd();
            }
        }
        catch (Exception e)
        {}
    }
}
