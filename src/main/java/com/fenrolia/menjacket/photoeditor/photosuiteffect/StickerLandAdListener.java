/*
 * Ad callback bound to one Activity_Sticker_Land. Only onAdClosed is overridden, so other ad
 * events keep the library's default behavior.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once an ad closes.
 */
class StickerLandAdListener extends AdListener
{
    final Activity_Sticker_Land activity;

    StickerLandAdListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
