package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Save layout: hands the cut-out on to the feather screen.
 */
class EraseSaveClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    EraseSaveClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        // Same action as the done image, so both ways out of the eraser behave alike.
        erase.goToNextScreen();
    }
}
