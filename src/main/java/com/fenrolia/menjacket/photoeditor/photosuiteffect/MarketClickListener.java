/*
 * Opens this app's own store listing through a market URI built from the package name.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketClickListener implements View.OnClickListener
{
    final Activity_Slash activity;

    MarketClickListener(Activity_Slash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent storePage = new Intent(Intent.ACTION_VIEW, uri);
            try
            {
                // ActivityNotFoundException means no installed app handles the market scheme, so a
                // toast is shown. The outer catch silently drops every other exception.
                activity.startActivity(storePage);
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {}
    }
}
