/*
 * Colour picker callback for the portrait text dialog that applies the chosen colour to the
 * field's text on OK. The colour is not stored in any field, and cancel leaves the text unchanged.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class PortTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activity_Sticker_Port activity;

    PortTextColorPickerListener(Activity_Sticker_Port activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog obj)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog obj, int color)
    {
        activity.textField.setTextColor(color);
    }
}
