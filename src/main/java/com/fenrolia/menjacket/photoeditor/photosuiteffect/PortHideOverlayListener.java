/*
 * Click handler for the portrait sticker screen that calls the activity's static
 * hideStickerControls first and then sets stickerPanel to GONE, so the panel also gives up its
 * layout space.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Hides every sticker's controls, then the tint panel.
 */
class PortHideOverlayListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortHideOverlayListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Activity_Sticker_Port.hideStickerControls();
        activity.stickerPanel.setVisibility(View.GONE);
    }
}
