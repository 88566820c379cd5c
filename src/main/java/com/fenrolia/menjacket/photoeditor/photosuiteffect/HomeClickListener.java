/*
 * Starts Activity_Slash with a task-clearing intent flag and then finishes Activity_Exit, so the
 * exit screen is gone once the home screen appears.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Goes back to the home screen and closes the exit screen.
 */
class HomeClickListener implements View.OnClickListener
{
    final Activity_Exit activity;

    HomeClickListener(Activity_Exit activity)
    {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, Activity_Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The new screen is started before finish, so the home screen is already on its way in as
        // this one closes.
        activity.startActivity(intent);
        activity.finish();
    }
}
