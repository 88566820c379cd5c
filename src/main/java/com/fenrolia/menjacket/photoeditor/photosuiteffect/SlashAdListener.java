/*
 * Home-screen ad callback: each closed interstitial triggers loadInterstitialAd on Activity_Slash
 * so that another one can be requested.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener
{
    final Activity_Slash activity;

    SlashAdListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitialAd();
    }
}
