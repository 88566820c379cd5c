/*
 * Stores the bar position as the eraser brush radius on every change.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.widget.SeekBar;

/**
 * Brush radius bar.
 */
class EraseBrushRadiusListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Erase erase;

    EraseBrushRadiusListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        erase.eraseView.setRadius(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {}
}
