/*
 * Sticker-tab button that replaces the adapter's images with TattooImages.PACK_SEVEN, passing
 * "vectorstrfile" as the second argument, as its sibling pack buttons do.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackSevenListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackSevenListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_SEVEN, "vectorstrfile");
    }
}
