package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Paints the picked colour behind the image (colour row).
 */
class EraseTintColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activity_Erase erase;

    EraseTintColorListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // The backdrop shows through the erased pixels.
        erase.mainLayout.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {}
}
