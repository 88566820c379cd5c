/*
 * Sticker-tab button that replaces the adapter's images with TattooImages.PACK_TWO, passing
 * "vectorstrfile" as the second argument, as its sibling pack buttons do.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackTwoListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackTwoListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_TWO, "vectorstrfile");
    }
}
