/*
 * Opens the URL in CreationApp.moreAppsUrl with ACTION_VIEW. If nothing can handle that URL, the
 * resulting ActivityNotFoundException leads to a toast.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.torriria.creation.CreationApp;

class PlayStoreViewListener implements View.OnClickListener
{
    final Activity_Slash activity;

    PlayStoreViewListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // A null moreAppsUrl makes Uri.parse throw, and the outer catch swallows that
            // exception, so the static URL must be set before the click.
            Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(CreationApp.moreAppsUrl));
            try
            {
                activity.startActivity(moreApps);
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {}
    }
}
