/*
 * Hides downUpPanel once the slide-up animation ends; the start and repeat callbacks do nothing.
 * Pairs with ErasePanelHiddenListener, which shows downUpPanel when the slide down ends.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.view.animation.Animation;

/**
 * Tool panel slid up: hides the strip that brings it back.
 */
class ErasePanelShownListener implements Animation.AnimationListener
{
    final Activity_Erase erase;

    ErasePanelShownListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {}

    @Override
    public void onAnimationRepeat(Animation animation)
    {}

    @Override
    public void onAnimationEnd(Animation animation)
    {
        erase.downUpPanel.setVisibility(View.GONE);
    }
}
