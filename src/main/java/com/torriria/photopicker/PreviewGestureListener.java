package com.torriria.photopicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap zooms between 1 and 3 around the tapped point; a fling keeps the image moving.
 */
class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener
{

	final TouchImageView views;

	PreviewGestureListener(TouchImageView touchimageviews1)
	{
		super();
		views = touchimageviews1;
	}

	@Override
	public boolean onDoubleTap(MotionEvent motionevent)
	{
		if (views.state != ImageState.NONE)
			return false;
		float target = views.currentZoom == views.minZoom ? views.maxZoom : views.minZoom;
		views.postAnimation(new ZoomAnimator(views, target, motionevent.getX(), motionevent.getY(), false));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		if (views.fling != null)
			views.fling.cancel();
		views.fling = new FlingRunnable(views, (int) velocityX, (int) velocityY);
		views.postAnimation(views.fling);
		return true;
	}
}
