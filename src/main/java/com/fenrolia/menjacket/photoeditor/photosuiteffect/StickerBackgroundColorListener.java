/*
 * Color-picker callback for the landscape sticker screen. OK stores the color in backgroundColor
 * and paints textField's background with it; cancel leaves both as they were.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class StickerBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    
    final Activity_Sticker_Land activity;
    
    StickerBackgroundColorListener(Activity_Sticker_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.backgroundColor = color;
        this.activity.textField.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
