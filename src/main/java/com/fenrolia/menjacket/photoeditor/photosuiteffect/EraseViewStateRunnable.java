package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.widget.ImageView;

/**
 * UI-thread half of undo: redraws the erase view and updates the undo/redo buttons.
 */
class EraseViewStateRunnable implements Runnable
{
    final Activity_Erase erase;
    private final ImageView view;

    // what and useSameBitmap are passed by postImageUpdate; nothing reads them.
    EraseViewStateRunnable(Activity_Erase erase, ImageView view, int what, boolean useSameBitmap)
    {
        this.erase = erase;
        this.view = view;
    }

    @Override
    public void run()
    {
        ((EraseView) view).refresh();
    }
}
