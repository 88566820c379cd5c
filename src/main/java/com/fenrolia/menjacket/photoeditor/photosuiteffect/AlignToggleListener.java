/*
 * Cycles the text field's alignment on each tap of the align button, using activity.fontIndex as
 * the state: 1 means centred, 2 left and 3 right. Each tap moves to the next state and swaps the
 * button icon to match. Every tap also gives the align button the highlight background and resets
 * the keyboard, font, color, swatch and done buttons.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {
	 final Activity_Sticker_Port activity;

    AlignToggleListener(Activity_Sticker_Port activity) {
    	this.activity = activity;
    }

    public void onClick(View v) {
    	activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
    	activity.alignButton.setBackgroundResource(R.color.imgcolor2);
    	activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);
      // With fontIndex 1 the text becomes left-aligned and the icon shows left.
      if (activity.fontIndex == 1) {
    	  activity.fontIndex = 2;
    	  activity.textField.setGravity(Gravity.LEFT);
    	  activity.alignButton.setImageResource(R.drawable.font_alighn_left);
      } else {
        // With fontIndex 2 the text becomes right-aligned and the icon shows right.
        if (activity.fontIndex == 2) {
        	activity.fontIndex = 3;
            activity.textField.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.font_alighn_right);
            return;
        }
        // From 3 the cycle wraps back to 1 and centre. Any fontIndex outside 1 to 3 leaves gravity
        // and icon unchanged.
        if (activity.fontIndex == 3) {
        	activity.fontIndex = 1;
        	activity.textField.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.font_alighn_center); //font_align_center
            return;
        }
      }
    }

}
