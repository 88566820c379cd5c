/*
 * When an interstitial on Activity_Fether closes, it asks the activity to load the next one; other
 * ad callbacks keep the library defaults.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

class FetherAdListener extends AdListener
{
    final Activity_Fether activity;

    FetherAdListener(Activity_Fether activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
