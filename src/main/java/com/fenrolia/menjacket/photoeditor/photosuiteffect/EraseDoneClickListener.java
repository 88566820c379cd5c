package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Done image: hands the cut-out on to the feather screen.
 */
class EraseDoneClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    EraseDoneClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        // Same action as the save layout, so both ways out of the eraser behave alike.
        erase.goToNextScreen();
    }
}
