/*
 * Sticker-tab button that loads TattooImages.PACK_SIX into the sticker adapter, using the same
 * "vectorstrfile" second argument as the other pack buttons.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class StickerPackSixListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    StickerPackSixListener(Activity_Sticker_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setImages(TattooImages.PACK_SIX, "vectorstrfile");
    }
}
