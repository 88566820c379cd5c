/*
 * Sends a click to whichever editor built this listener. The constructor used sets one of port and
 * land and leaves the other null, and onClick checks port first.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the background picker of the editor it belongs to.
 */
class BackgroundClickListener implements View.OnClickListener
{
    final Activity_Editor_Port port;
    final Activity_Editor_Land land;

    BackgroundClickListener(Activity_Editor_Port port)
    {
        this.port = port;
        this.land = null;
    }

    BackgroundClickListener(Activity_Editor_Land land)
    {
        this.port = null;
        this.land = land;
    }

    @Override
    public void onClick(View v)
    {
        // Passes 1 to the port screen's showPickerDialog or to the land screen's
        // showSelectionDialog.
        if (port != null)
        {
            port.showPickerDialog(1);
        }
        else
        {
            land.showSelectionDialog(1);
        }
    }
}
