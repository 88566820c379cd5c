/*
 * Turns the bar position into an offset by subtracting 300 and stores it on eraseView, which moves
 * the edit point by offset / scale.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.widget.SeekBar;

/**
 * Offset bars (all three): the bar holds offset + 300.
 */
class EraseBrushOffsetListener implements SeekBar.OnSeekBarChangeListener
{
    final Activity_Erase erase;

    EraseBrushOffsetListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Example: position 500 gives the default offset 200; position 300 gives 0, so edits fall
        // right under the finger.
        erase.eraseView.setOffset(progress - 300);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {}
}
