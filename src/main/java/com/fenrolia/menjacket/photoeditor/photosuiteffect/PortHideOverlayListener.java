package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Resets the shared overlay state first and then hides the overlay view.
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
        Activity_Sticker_Port.refreshStickers();
        activity.stickerPanel.setVisibility(View.GONE);
    }
}
