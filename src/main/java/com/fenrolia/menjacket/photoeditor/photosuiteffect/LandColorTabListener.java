/*
 * Click handler for the colour tab of the landscape text dialog. It marks that tab as active,
 * hides the soft keyboard, leaves the colour grid as the only visible panel and fills it from
 * ImageAssets.images.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class LandColorTabListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandColorTabListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Six buttons form the tab bar; each tab listener gives its own button the imgcolor2
        // background and resets the other five to font_no_used.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.colorTabButton.setBackgroundResource(R.color.imgcolor2);
        activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

        Activity_Sticker_Land.hideKeyboard(activity, activity.textField);

        activity.textListView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.VISIBLE);
        activity.swatchGridView.setVisibility(View.GONE);
        activity.swatchGridLayout.setVisibility(View.GONE);
        // A fresh ColorAdapter is built on every click and replaces the one stored on the
        // activity.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.item_gv_img, ImageAssets.images, activity);
        activity.colorGridView.setAdapter(activity.colorAdapter);
    }
}
