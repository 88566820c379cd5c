/*
 * Sticker-tab button that swaps the adapter's contents to TattooImages.PACK_EIGHT, with
 * "vectorstrfile" as the second argument, like the other pack buttons.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackEightListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackEightListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_EIGHT, "vectorstrfile");
    }
}
