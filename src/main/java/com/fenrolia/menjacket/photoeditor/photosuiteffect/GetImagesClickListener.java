/*
 * Home-screen button that forwards the clicked view to getImages once checkStoragePermission
 * returns true. A false result or any exception leaves the click with no effect here.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class GetImagesClickListener implements View.OnClickListener
{
    final Activity_Slash activity;

    GetImagesClickListener(Activity_Slash activity)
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
                activity.getImages(v);
            }
        }
        catch (Exception e)
        {}
    }
}
