/*
 * Colour picker callback for the portrait text dialog. OK stores the picked colour in
 * activity.backgroundColor, which the alpha seek bar reads later, and paints the field's
 * background with it; cancel changes nothing.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class PortBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activity_Sticker_Port activity;

    PortBackgroundColorPickerListener(Activity_Sticker_Port activity)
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
        activity.backgroundColor = color;
        activity.textField.setBackgroundColor(color);
    }
}
