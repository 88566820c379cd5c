/*
 * Sticker-tab button that swaps the adapter's contents to TattooImages.PACK_ONE, with
 * "vectorstrfile" as the second argument, like every other pack button.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackOneListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackOneListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_ONE, "vectorstrfile");
    }
}
