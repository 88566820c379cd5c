/*
 * Switches the text panel to the swatch grid. It highlights the swatch tab, resets the other five
 * buttons and hides the keyboard. It then hides the font list and color grid and shows both
 * swatchGridView and swatchGridLayout.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class SwatchTabListener implements View.OnClickListener {
   final Activity_Sticker_Port activity;

    SwatchTabListener(Activity_Sticker_Port activity) {
    	this.activity = activity;
    }

    public void onClick(View v) {
    	activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.swatchTabButton.setBackgroundResource(R.color.imgcolor2);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);
    	Activity_Sticker_Port.hideKeyboard(activity, activity.textField);
    	activity.textListView.setVisibility(View.GONE);
    	activity.colorGridView.setVisibility(View.GONE);
    	activity.swatchGridView.setVisibility(View.VISIBLE);
    	activity.swatchGridLayout.setVisibility(View.VISIBLE);
    	// This uses the same ImageAssets.colors as the color tab. SwatchAdapter draws its first
    	// two cells differently and reports picks to the activity's onSwatchPicked.
    	activity.swatchAdapter = new SwatchAdapter(activity, R.layout.item_gv_img, ImageAssets.colors, activity);
    	activity.swatchGridView.setAdapter(activity.swatchAdapter);
    }

}
