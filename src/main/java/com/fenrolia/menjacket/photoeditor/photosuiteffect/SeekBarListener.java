/*
 * Applies the feather strength only when the user releases the seek bar; progress changes during
 * the drag are ignored. At 0 the unprocessed Activity_Erase.finalBitmap is shown as it is; any
 * other value is passed to processWithProgress as the strength.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Fether activity;

    SeekBarListener(Activity_Fether activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek)
    {}

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser)
    {}

    @Override
    public void onStopTrackingTouch(SeekBar seek)
    {
        if (seek.getProgress() == 0)
        {
            Activity_Fether.sharedBitmap = Activity_Erase.finalBitmap;
            activity.featherImage.setImageBitmap(Activity_Fether.sharedBitmap);
        }
        else
        {
            activity.processWithProgress(Activity_Erase.finalBitmap, seek.getProgress());
        }
    }
}
