package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the second background category's stickers to the landscape editor
 * through its sticker adapter.
 */
class LandBackgroundSecondClickListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandBackgroundSecondClickListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(BackgroundCategory.secondStickers, "vectorstrfile");
    }
}
