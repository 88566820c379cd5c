/*
 * Shows Activity_Fether.sharedBitmap in featherImage, sizes featherFrame to the bitmap's pixel
 * size, and then draws the frame at 90 percent. sharedBitmap must be non-null when this runs.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;

class ImageScaleRunnable implements Runnable
{
    final Activity_Fether activity;

    ImageScaleRunnable(Activity_Fether activity)
    {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void run()
    {
        activity.featherImage.setImageBitmap(Activity_Fether.sharedBitmap);
        activity.featherFrame.getLayoutParams().width = Activity_Fether.sharedBitmap.getWidth();
        activity.featherFrame.getLayoutParams().height = Activity_Fether.sharedBitmap.getHeight();
        // For example, an 800 x 600 bitmap gives an 800 x 600 frame drawn at 720 x 540 around its
        // center.
        activity.featherFrame.setScaleX(0.9f);
        activity.featherFrame.setScaleY(0.9f);
    }
}
