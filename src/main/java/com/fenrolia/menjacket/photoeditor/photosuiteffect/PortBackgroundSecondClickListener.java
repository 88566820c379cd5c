/*
 * Click handler for the portrait sticker screen that passes BackgroundCategory.secondStickers to
 * the activity's sticker adapter, with the same "vectorstrfile" string as the other category
 * listeners.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class PortBackgroundSecondClickListener implements View.OnClickListener
{
    final Activity_Sticker_Port activity;

    PortBackgroundSecondClickListener(Activity_Sticker_Port activity)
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
