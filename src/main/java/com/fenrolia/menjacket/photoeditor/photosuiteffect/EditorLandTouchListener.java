package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch on the face view to the double-tap detector, then lets the view handle it too.
 */
class EditorLandTouchListener implements View.OnTouchListener
{
    final Activity_Editor_Land activity;

    EditorLandTouchListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        activity.gestureDetector.onTouchEvent(event);
        // False leaves the event unconsumed, so the view's own touch handling still runs after the
        // detector.
        return false;
    }
}
