/*
 * Home-screen button that opens the landscape editor and then shows an interstitial, but only when
 * checkStoragePermission returns true. Otherwise, or on any exception, the click does nothing
 * here.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

class OpenLandEditorListener implements View.OnClickListener
{
    final Activity_Slash activity;

    OpenLandEditorListener(Activity_Slash activity)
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
                activity.startActivity(new Intent(activity, Activity_Editor_Land.class));
                activity.showInterstitialAd();
            }
        }
        catch (Exception e)
        {}
    }
}
