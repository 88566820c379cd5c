/*
 * When the dialog it is attached to is dismissed, it publishes bitmaps[0] as Activity_Fether's
 * shared bitmap and shows that bitmap in featherImage.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class DismissBitmapListener implements DialogInterface.OnDismissListener
{
    final Activity_Fether activity;
    /**
     * Read only at dismissal, so whatever writes bitmaps[0] must do so before the dialog is
     * dismissed, as FilterRunnable does.
     */
    private final Bitmap[] bitmaps;

    DismissBitmapListener(Activity_Fether activity, Bitmap[] bitmaps)
    {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onDismiss(DialogInterface d)
    {
        Activity_Fether.sharedBitmap = bitmaps[0];
        activity.featherImage.setImageBitmap(Activity_Fether.sharedBitmap);
    }
}
