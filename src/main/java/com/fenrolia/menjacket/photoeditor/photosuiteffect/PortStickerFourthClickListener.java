package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the fourth portrait sticker category through the sticker adapter.
 */
class PortStickerFourthClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortStickerFourthClickListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(PortStickerCategory.fourthStickers, "vectorstrfile");
    }
}
