package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Passes a tap on the colour row to the screen's own click handler (tint picker).
 */
class ErasePerformClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    ErasePerformClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        erase.onClick(v);
    }
}
