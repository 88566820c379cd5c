/*
 * Click handler for the align button of the landscape text dialog. It highlights that button and
 * advances the text field's gravity one step through a three-state cycle held in
 * activity.fontIndex, swapping the button icon to match.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.Gravity;
import android.view.View;

class LandTextAlignToggleListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandTextAlignToggleListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The highlight is applied before the alignment check, so it still changes when fontIndex
        // is outside 1..3 and no branch matches.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.color.imgcolor2);
        activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

        // Cycles the alignment: 1 = center, 2 = left, 3 = right; the icon shows the alignment set
        if (activity.fontIndex == 1)
        {
            // The else-if chain makes each click take exactly one step; with separate ifs, a value
            // of 1 would run through 2 and 3 and end back at 1.
            activity.fontIndex = 2;
            activity.textField.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.font_alighn_left);
        }
        else if (activity.fontIndex == 2)
        {
            activity.fontIndex = 3;
            activity.textField.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.font_alighn_right);
        }
        else if (activity.fontIndex == 3)
        {
            activity.fontIndex = 1;
            activity.textField.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.font_alighn_center);
        }
    }
}
