package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Save layout: hands the cut-out on to the feather screen.
 */
class EraseUndoClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    EraseUndoClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        erase.goToNextScreen();
    }
}
