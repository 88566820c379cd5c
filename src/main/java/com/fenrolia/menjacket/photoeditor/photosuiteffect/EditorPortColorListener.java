/*
 * On OK, fills a new bitmap the size of middleLayout with the chosen colour and makes it both the
 * layout's background and backgroundDrawable; cancel changes nothing.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Paints the background in the picked colour.
 */
class EditorPortColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activity_Editor_Port activity;

    EditorPortColorListener(Activity_Editor_Port activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // The layout must already have a non-zero size, since Bitmap.createBitmap rejects a zero
        // width or height.
        Bitmap bmp = Bitmap.createBitmap(activity.middleLayout.getWidth(), activity.middleLayout.getHeight(), Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        activity.middleLayout.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), bmp));
        // Stored so BlurSeekListener, which blurs backgroundDrawable, starts from this flat
        // colour; the cast holds because a BitmapDrawable was set just above.
        activity.backgroundDrawable = (BitmapDrawable) activity.middleLayout.getBackground();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
