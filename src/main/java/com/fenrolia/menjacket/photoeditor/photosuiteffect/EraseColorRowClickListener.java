package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Passes a tap on the colour row to the screen's own click handler (backdrop colour picker).
 */
class EraseColorRowClickListener implements View.OnClickListener
{
    final Activity_Erase erase;

    EraseColorRowClickListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onClick(View v)
    {
        // The tapped view is passed unchanged to the activity's own onClick.
        erase.onClick(v);
    }
}
