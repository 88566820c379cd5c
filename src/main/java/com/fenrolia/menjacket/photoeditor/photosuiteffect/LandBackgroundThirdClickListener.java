package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler that adds the third background category's stickers to the landscape editor through
 * its vector helper.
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
        this.activity.vectorHelper.addVector(BackgroundCategory.thirdStickers, "vectorstrfile");
    }
}
