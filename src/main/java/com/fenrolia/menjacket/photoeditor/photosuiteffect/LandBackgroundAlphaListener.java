/*
 * Seek bar listener for the landscape text dialog that uses the bar's progress as the alpha of the
 * text field's background, keeping the red, green and blue of activity.backgroundColor.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.graphics.Color;
import android.widget.SeekBar;

class LandBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Sticker_Land activity;

    LandBackgroundAlphaListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // With progress 128 and an opaque red backgroundColor, the field turns half-transparent
        // red; backgroundColor itself is left unchanged.
        activity.textField.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
