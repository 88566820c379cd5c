package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the backdrop colour picker from the colour button.
 */
class EraseColorButtonClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    EraseColorButtonClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        // Uses the same showColorPicker as the colour label, so both open one picker.
        erase.showColorPicker();
    }
}
