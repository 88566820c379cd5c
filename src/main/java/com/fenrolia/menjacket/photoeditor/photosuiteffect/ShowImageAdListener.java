/*
 * When an interstitial on Activity_Show_Image closes, it asks the activity to load the next one;
 * other callbacks keep the library defaults.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

class ShowImageAdListener extends AdListener
{
    final Activity_Show_Image activity;

    ShowImageAdListener(Activity_Show_Image activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
