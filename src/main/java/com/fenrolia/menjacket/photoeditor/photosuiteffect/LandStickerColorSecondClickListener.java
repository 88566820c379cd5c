package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the second sticker colour category to the landscape editor through its
 * sticker adapter.
 */
class LandStickerColorSecondClickListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandStickerColorSecondClickListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(StickerColorCategory.secondStickers, "vectorstrfile");
    }
}
