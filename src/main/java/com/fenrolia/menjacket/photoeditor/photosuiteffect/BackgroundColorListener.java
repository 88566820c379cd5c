/*
 * Color-picker callback for Activity_Fether. OK saves the chosen ARGB color in
 * mCurrentSelectedColor and paints featherFrame's background with it; cancel changes neither.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    
    final Activity_Fether activity;
    
    BackgroundColorListener(Activity_Fether activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored before painting, so the frame shows the saved value.
        this.activity.mCurrentSelectedColor = color;
        this.activity.featherFrame.setBackgroundColor(this.activity.mCurrentSelectedColor);
    }
    
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
