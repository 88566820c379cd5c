package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Posted on the image container, so the photo is loaded once the container has its size.
 */
class EraseIntentRunnable implements Runnable
{
    final Activity_Erase erase;

    EraseIntentRunnable(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void run()
    {
        erase.setupEditor(erase.getIntent().getData());
    }
}
