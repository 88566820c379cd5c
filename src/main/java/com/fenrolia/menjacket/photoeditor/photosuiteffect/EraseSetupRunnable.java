package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Posted on the image container, so the photo is loaded once the container has its size.
 */
class EraseSetupRunnable implements Runnable
{
    final Activity_Erase erase;

    EraseSetupRunnable(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void run()
    {
        // getData() is null when the intent carries no URI. setupEditor receives it unchanged.
        erase.setupEditor(erase.getIntent().getData());
    }
}
