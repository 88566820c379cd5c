package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler for the color tab. It hides the keyboard, shows the color list and hides the font
 * list, the swatch list and the swatch options.
 */
class ColorTabListener implements View.OnClickListener {
    final Activity_Sticker_Port activity;

    ColorTabListener(Activity_Sticker_Port paramTattooActivity) {
    	activity = paramTattooActivity;
    }

    public void onClick(View paramView) {
    	activity.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.colorButton.setBackgroundResource(R.color.imgcolor2);
    	activity.swatchButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.otherTabButton.setBackgroundResource(R.drawable.font_no_used);

    	activity.hideKeyboard(activity.textInput);
    	activity.fontList.setVisibility(View.GONE);
    	activity.colorList.setVisibility(View.VISIBLE);
    	activity.swatchList.setVisibility(View.GONE);
    	activity.swatchOptions.setVisibility(View.GONE);
    	// A new adapter is built on each click, using the same ImageAssets.colors array as the
    	// swatch tab.
    	activity.colorAdapter = new ColorAdapter(activity, R.layout.item_gv_img, ImageAssets.colors, activity);
    	activity.colorList.setAdapter(activity.colorAdapter);
    }

}
