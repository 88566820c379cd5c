/*
 * Switches the text panel to the color grid. It highlights the color tab, resets the other five
 * buttons and hides the keyboard. It then shows the color grid and hides the font list and both
 * swatch views.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class ColorTabListener implements View.OnClickListener {
    final Activity_Sticker_Port activity;

    ColorTabListener(Activity_Sticker_Port activity) {
    	this.activity = activity;
    }

    public void onClick(View v) {
    	activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.colorTabButton.setBackgroundResource(R.color.imgcolor2);
    	activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

    	Activity_Sticker_Port.hideKeyboard(activity, activity.textField);
    	activity.textListView.setVisibility(View.GONE);
    	activity.colorGridView.setVisibility(View.VISIBLE);
    	activity.swatchGridView.setVisibility(View.GONE);
    	activity.swatchGridLayout.setVisibility(View.GONE);
    	// A new adapter over ImageAssets.colors is built on each tap. The activity is both its
    	// context and its PickerCallback, so picks arrive in its onColorPicked.
    	activity.colorAdapter = new ColorAdapter(activity, R.layout.item_gv_img, ImageAssets.colors, activity);
    	activity.colorGridView.setAdapter(activity.colorAdapter);
    }

}
