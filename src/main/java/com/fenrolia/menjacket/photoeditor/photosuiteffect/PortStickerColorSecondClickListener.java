/*
 * Click handler for the portrait sticker screen that passes StickerColorCategory.secondStickers to
 * the activity's sticker adapter, with the "vectorstrfile" string the background category
 * listeners use too.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class PortStickerColorSecondClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortStickerColorSecondClickListener(Activity_Sticker_Port activity)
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
