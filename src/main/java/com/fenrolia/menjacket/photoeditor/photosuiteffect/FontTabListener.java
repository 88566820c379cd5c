/*
 * Switches the text panel to the font list. It highlights the font tab, resets the other five
 * buttons and hides the keyboard. It then shows the font list and hides the color grid and both
 * swatch views.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class FontTabListener implements View.OnClickListener {
	    final Activity_Sticker_Port activity;

    FontTabListener(Activity_Sticker_Port activity) {
    	this.activity = activity;
    }

    public void onClick(View v) {
    	activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontTabButton.setBackgroundResource(R.color.imgcolor2);
    	activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

    	Activity_Sticker_Port.hideKeyboard(activity, activity.textField);
    	activity.textListView.setVisibility(View.VISIBLE);
    	activity.colorGridView.setVisibility(View.GONE);
    	activity.swatchGridView.setVisibility(View.GONE);
    	activity.swatchGridLayout.setVisibility(View.GONE);
    	// The list shows the font asset paths in activity.fontNames, with one sample text per font.
    	activity.fontAdapter = new FontAdapter(activity, R.layout.item_text1, activity.fontNames, activity);
    	// The activity is also the PickerCallback, so a tapped font's asset path reaches its
    	// onFontPicked. The adapter is rebuilt on every tap.
    	activity.textListView.setAdapter(activity.fontAdapter);
    }

}
