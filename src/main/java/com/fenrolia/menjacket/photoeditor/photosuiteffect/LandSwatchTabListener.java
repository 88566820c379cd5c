/*
 * Click handler for the swatch tab of the landscape text dialog. It highlights that tab, hides the
 * keyboard, and shows the swatch grid together with swatchGridLayout while hiding the font list
 * and colour grid.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class LandSwatchTabListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandSwatchTabListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.swatchTabButton.setBackgroundResource(R.color.imgcolor2);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

        Activity_Sticker_Land.hideKeyboard(activity, activity.textField);

        activity.textListView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        // The other tab listeners set both swatch views to GONE, so this one has to make both
        // visible again.
        activity.swatchGridView.setVisibility(View.VISIBLE);
        activity.swatchGridLayout.setVisibility(View.VISIBLE);
        // The swatch grid is filled from the same ImageAssets.images array as the colour tab,
        // through a new SwatchAdapter on each click.
        activity.swatchAdapter = new SwatchAdapter(activity, R.layout.item_gv_img, ImageAssets.images, activity);
        activity.swatchGridView.setAdapter(activity.swatchAdapter);
    }
}
