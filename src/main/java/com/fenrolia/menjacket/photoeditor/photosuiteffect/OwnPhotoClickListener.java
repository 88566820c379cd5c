package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.photopicker.Activity_Album;

/**
 * Opens the photo picker so that one of the user's own photos becomes the background.
 */
class OwnPhotoClickListener implements View.OnClickListener
{
    final Activity_Editor_Port port;
    final Activity_Editor_Land land;

    OwnPhotoClickListener(Activity_Editor_Port port)
    {
        this.port = port;
        this.land = null;
    }

    OwnPhotoClickListener(Activity_Editor_Land land)
    {
        this.port = null;
        this.land = land;
    }

    @Override
    public void onClick(View v)
    {
        if (port != null)
        {
            port.startActivityForResult(new Intent(port, Activity_Album.class), 100);
        }
        else
        {
            land.startActivityForResult(new Intent(land, Activity_Album.class), 1008);
        }
    }
}
