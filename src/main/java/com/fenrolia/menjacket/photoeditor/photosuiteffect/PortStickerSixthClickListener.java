package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the sixth portrait sticker category through the sticker adapter.
 */
class PortStickerSixthClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortStickerSixthClickListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(PortStickerCategory.sixthStickers, "vectorstrfile");
    }
}
