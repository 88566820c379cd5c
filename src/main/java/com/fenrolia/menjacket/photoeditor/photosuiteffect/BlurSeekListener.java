package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

/**
 * Blurs the background by the seek bar's value; 0 puts the unblurred background back. The source
 * drawable is left as it is, so blur levels do not stack.
 */
class BlurSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Editor_Port activity;

    BlurSeekListener(Activity_Editor_Port activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // At 0 the stored drawable goes back as it is, with no blur pass.
        if (progress == 0)
        {
            activity.middleLayout.setBackgroundDrawable(activity.backgroundDrawable);
        }
        else
        {
            // Each change blurs backgroundDrawable afresh, so moving the bar back lowers the blur.
            // A colour pick replaces that source.
            activity.middleLayout.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), activity.blurBitmap(activity.backgroundDrawable.getBitmap(), progress)));
        }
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
