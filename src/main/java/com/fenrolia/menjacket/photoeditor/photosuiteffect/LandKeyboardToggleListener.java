/*
 * Click handler for the keyboard tab of the landscape text dialog that highlights the tab and
 * toggles the soft keyboard; unlike the other tabs, it leaves the list and grid panels as they
 * are.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LandKeyboardToggleListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandKeyboardToggleListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardTabButton.setBackgroundResource(R.color.imgcolor2);
        activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // repeated taps alternate between the two.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
