/*
 * Opens the crop screen from the home screen, but only when checkStoragePermission returns true.
 * Unlike the editor and saved-work buttons, it shows no interstitial, and any exception is dropped
 * silently.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.creation.Activity_Creation_Crop;

class CropClickListener implements View.OnClickListener
{
    final Activity_Slash activity;

    CropClickListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            if (activity.checkStoragePermission())
            {
                activity.startActivity(new Intent(activity, Activity_Creation_Crop.class));
            }
        }
        catch (Exception e)
        {}
    }
}
