/*
 * Highlights the keyboard button, resets the other five buttons and toggles the soft keyboard
 * through the system InputMethodManager.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener
{
	final Activity_Sticker_Port activity;

    KeyboardToggleListener(Activity_Sticker_Port activity) {
    	this.activity = activity;
    }

    public void onClick(View v) {
    	activity.keyboardTabButton.setBackgroundResource(R.color.imgcolor2);
    	activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);
    	InputMethodManager imm = (InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE);
    	// Unlike the font, color and swatch tab listeners, this one changes no panel visibility,
    	// so whichever list or grid was showing stays visible.
    	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
