/*
 * Color-picker callback that sets textField's text color on OK. Unlike the background picker, it
 * stores the color in no field, and cancel changes nothing.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    
    final Activity_Sticker_Land activity;
    
    TextColorListener(Activity_Sticker_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textField.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
