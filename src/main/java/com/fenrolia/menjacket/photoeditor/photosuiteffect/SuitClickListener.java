package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the suit picker of the editor it belongs to.
 */
class SuitClickListener implements View.OnClickListener
{
    final Activity_Editor_Port port;
    final Activity_Editor_Land land;

    SuitClickListener(Activity_Editor_Port port)
    {
        this.port = port;
        this.land = null;
    }

    SuitClickListener(Activity_Editor_Land land)
    {
        this.port = null;
        this.land = land;
    }

    @Override
    public void onClick(View v)
    {
        if (port != null)
        {
            port.showPickerDialog(2);
        }
        else
        {
            land.showSelectionDialog(2);
        }
    }
}
