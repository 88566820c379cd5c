package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad is closed, the portrait activity moves on to its next screen.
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
