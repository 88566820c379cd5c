package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans (one finger) and pinch-zooms (two fingers) the view it is set on.
 */
class TouchHandler implements View.OnTouchListener
{
    private final boolean consume;
    private boolean dragging;
    private boolean pinching;
    private float lastRawX, lastRawY;
    private float startSpacing, startScale;

    TouchHandler()
    {
        this(true);
    }

    TouchHandler(boolean consume)
    {
        this.consume = consume;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getActionMasked())
        {
        case MotionEvent.ACTION_DOWN:
            // Raw coordinates, because the view moves under the finger as it is dragged.
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();
            dragging = true;
            pinching = false;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            dragging = false;
            startSpacing = spacing(v, event);
            startScale = v.getScaleX();
            pinching = startSpacing > 10.0F;
            break;
        case MotionEvent.ACTION_MOVE:
            if (pinching && event.getPointerCount() >= 2)
            {
                float scale = startScale * spacing(v, event) / startSpacing;
                v.setScaleX(scale);
                v.setScaleY(scale);
            }
            else if (dragging)
            {
                v.setTranslationX(v.getTranslationX() + event.getRawX() - lastRawX);
                v.setTranslationY(v.getTranslationY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            pinching = false;
            dragging = false;
            break;
        default:
            break;
        }
        return consume;
    }

    // Finger spacing on screen: x/y are in the view's own (scaled) coordinates.
    private static float spacing(View v, MotionEvent event)
    {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy) * v.getScaleX();
    }
}
