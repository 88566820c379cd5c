package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the third portrait sticker category through the sticker adapter.
 */
class PortStickerThirdClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortStickerThirdClickListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(PortStickerCategory.thirdStickers, "vectorstrfile");
    }
}
