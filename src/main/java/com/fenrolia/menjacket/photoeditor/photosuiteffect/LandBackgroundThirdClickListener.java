package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the third background category's stickers to the landscape editor through
 * its sticker adapter.
 */
class LandBackgroundThirdClickListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandBackgroundThirdClickListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(BackgroundCategory.thirdStickers, "vectorstrfile");
    }
}
