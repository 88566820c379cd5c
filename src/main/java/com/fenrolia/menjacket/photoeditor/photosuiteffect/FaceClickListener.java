package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Opens the list of saved trimmed faces of the editor it belongs to.
 */
class FaceClickListener implements View.OnClickListener
{
    final Activity_Editor_Port port;
    final Activity_Editor_Land land;

    FaceClickListener(Activity_Editor_Port port)
    {
        this.port = port;
        this.land = null;
    }

    FaceClickListener(Activity_Editor_Land land)
    {
        this.port = null;
        this.land = land;
    }

    @Override
    public void onClick(View v)
    {
        if (port != null)
        {
            port.showCreationDialog();
        }
        else
        {
            land.showCreationDialog();
        }
    }
}
