package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Intent;
import android.view.View;

import com.torriria.creation.CreationApp;

/**
 * Captures the composed picture, hands it on through CreationApp.bitmap and opens the sticker
 * screen.
 */
class StickerOpenListener implements View.OnClickListener
{
    final Activity_Editor_Port activity;

    StickerOpenListener(Activity_Editor_Port activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.bitmap = activity.captureLayoutBitmap();
        CreationApp.bitmap = activity.bitmap;
        activity.startActivity(new Intent(activity, Activity_Sticker_Port.class));
    }
}
