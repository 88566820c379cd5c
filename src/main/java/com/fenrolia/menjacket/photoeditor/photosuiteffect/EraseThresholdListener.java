/*
 * Stores the bar position as the auto-erase colour tolerance on every change.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.widget.SeekBar;

/**
 * Auto-erase colour threshold bar.
 */
class EraseThresholdListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Erase erase;

    EraseThresholdListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Example: at 20 with a touched red of 100, a pixel with red 118 still matches but 121
        // does not; 0 matches only the exact colour.
        erase.eraseView.setThreshold(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {}
}
