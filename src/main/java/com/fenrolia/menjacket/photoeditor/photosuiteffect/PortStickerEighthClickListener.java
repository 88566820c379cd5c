package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the eighth portrait sticker category through the sticker adapter.
 */
class PortStickerEighthClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortStickerEighthClickListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(PortStickerCategory.eighthStickers, "vectorstrfile");
    }
}
