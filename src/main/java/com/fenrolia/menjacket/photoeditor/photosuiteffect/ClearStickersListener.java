package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Calls the static stickerScale, then hides the clear panel.
 */
class ClearStickersListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    ClearStickersListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Activity_Sticker_Land.refreshStickers();
        activity.stickerPanel.setVisibility(View.GONE);
    }
}
