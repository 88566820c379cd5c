/*
 * Runs applyFeather on a bitmap with the given hardness, puts the result in slot 0 of the shared
 * array, and then dismisses the progress dialog.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class FilterRunnable implements Runnable
{
    final Activity_Fether activity;
    private final Bitmap[] bitmaps;
    private final Bitmap bitmap;
    private final int hardness;
    private final ProgressDialog dialog;

    FilterRunnable(Activity_Fether activity, Bitmap[] bitmaps, Bitmap bitmap, int hardness, ProgressDialog dialog)
    {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.bitmap = bitmap;
        this.hardness = hardness;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        bitmaps[0] = activity.applyFeather(bitmap, hardness);
        // The dismiss comes after the write, so a dismiss listener that reads bitmaps[0], such as
        // DismissBitmapListener, sees the new bitmap.
        dialog.dismiss();
    }
}
