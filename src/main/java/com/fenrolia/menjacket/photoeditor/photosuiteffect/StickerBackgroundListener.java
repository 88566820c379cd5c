/*
 * Fills the sticker adapter with the StickerImages.BACKGROUND set, passing "vectorstrfile" as the
 * second argument, as the tattoo pack buttons do.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerBackgroundListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerBackgroundListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(StickerImages.BACKGROUND, "vectorstrfile");
    }
}
