/*
 * Sticker-tab button that swaps the adapter's contents to TattooImages.PACK_THREE, with
 * "vectorstrfile" as the second argument, like the other pack buttons.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackThreeListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackThreeListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_THREE, "vectorstrfile");
    }
}
