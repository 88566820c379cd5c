package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.graphics.Bitmap;

/**
 * Fits a bitmap inside a box, keeping its aspect ratio.
 */
class BitmapScaler
{
    static Bitmap scaleToSize(Bitmap bitmap, int width, int height)
    {
        // The smaller ratio wins. For example, 1000x500 fitted into 400x400 gives a factor of 0.4
        // and a size of 400x200.
        float factor = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
                Math.round(bitmap.getHeight() * factor), true);
    }
}
