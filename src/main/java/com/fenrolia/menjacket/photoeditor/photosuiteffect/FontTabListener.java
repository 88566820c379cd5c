package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Click handler for the font tab. It hides the keyboard, shows the font list and hides the color
 * and swatch panels.
 */
class FontTabListener implements View.OnClickListener {
	    final Activity_Sticker_Port activity;

    FontTabListener(Activity_Sticker_Port paramTattooActivity) {
    	activity = paramTattooActivity;
    }

    public void onClick(View paramView) {
    	activity.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontButton.setBackgroundResource(R.color.imgcolor2);
    	activity.colorButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.swatchButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.otherTabButton.setBackgroundResource(R.drawable.font_no_used);

    	activity.hideKeyboard(activity.textInput);
    	activity.fontList.setVisibility(View.VISIBLE);
    	activity.colorList.setVisibility(View.GONE);
    	activity.swatchList.setVisibility(View.GONE);
    	activity.swatchOptions.setVisibility(View.GONE);
    	// The list shows the font asset paths in activity.fonts, with one sample text per font.
    	activity.fontAdapter = new FontAdapter(activity, R.layout.item_text1, activity.fonts, activity);
    	activity.fontList.setAdapter(activity.fontAdapter);
    }

}
