/*
 * Ties the ad SDK's close callback to the portrait sticker activity, whose loadInterstitial method
 * requests the next ad; all other callbacks keep AdListener's default behaviour.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once an ad closes.
 */
class PortAdClosedListener extends AdListener
{
    final Activity_Sticker_Port activity;

    PortAdClosedListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
