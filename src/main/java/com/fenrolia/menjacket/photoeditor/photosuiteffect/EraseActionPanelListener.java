package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Hides the settings panel while a finger edits the image and shows it again afterwards; the
 * panel keeps its space, so the image does not move under the finger.
 */
class EraseActionPanelListener implements EraseView.ActionListener
{
    final Activity_Erase erase;

    EraseActionPanelListener(Activity_Erase erase)
    {
        this.erase = erase;
    }

    @Override
    public void onActionStart(int mode)
    {
        // EraseView calls this on finger down in the editing modes only. Zoom and display modes
        // never call it. onActionCompleted follows on finger up.
        erase.offsetPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActionCompleted(int mode)
    {
        erase.offsetPanel.setVisibility(View.VISIBLE);
    }
}
