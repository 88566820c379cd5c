package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * A tap on the empty sticker layer hides every sticker's controls, then the tint panel.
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
        Activity_Sticker_Land.hideStickerControls();
        activity.stickerPanel.setVisibility(View.GONE);
    }
}
