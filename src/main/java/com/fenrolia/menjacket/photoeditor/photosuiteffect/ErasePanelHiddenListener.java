package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.view.animation.Animation;

/**
 * Tool panel slid down: hides it and shows the strip that brings it back.
 */
class ErasePanelHiddenListener implements Animation.AnimationListener
{
    final Activity_Erase erase;

    ErasePanelHiddenListener(Activity_Erase erase)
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
        // The panel turns GONE only after the slide ends, so it stays visible while it moves. GONE
        // also frees its space.
        erase.upButtonsPanel.setVisibility(View.GONE);
        erase.downUpPanel.setVisibility(View.VISIBLE);
    }
}
