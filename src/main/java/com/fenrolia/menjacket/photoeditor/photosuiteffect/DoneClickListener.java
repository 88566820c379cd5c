package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.creation.CreationApp;

/**
 * Captures the composed picture, hands it on through CreationApp.bitmap and opens the sticker
 * screen.
 */
class DoneClickListener implements View.OnClickListener
{
    final Activity_Editor_Land activity;

    DoneClickListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The capture happens at the moment of the tap. CreationApp.bitmap is set before the
        // sticker screen starts.
        activity.resultBitmap = activity.captureMiddleLayout();
        CreationApp.bitmap = activity.resultBitmap;
        activity.startActivity(new Intent(activity, Activity_Sticker_Land.class));
    }
}
