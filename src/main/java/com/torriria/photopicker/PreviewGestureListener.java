/*
 * Double tap and fling handlers for the preview. A double tap posts a ZoomAnimator that zooms
 * around the tap point toward the other zoom bound. A fling cancels the view's current
 * FlingRunnable, replaces it and posts the new one.
 */
package com.torriria.photopicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap zooms between 1 and 3 around the tapped point; a fling keeps the image moving.
 */
class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener
{

	final TouchImageView imageView;

	PreviewGestureListener(TouchImageView imageView)
	{
		this.imageView = imageView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event)
	{
		if (imageView.state != ImageState.NONE)
			return false;
		// Only a zoom exactly at minZoom goes up to maxZoom; any other zoom, such as 2, goes back
		// to minZoom.
		float target = imageView.currentZoom == imageView.minZoom ? imageView.maxZoom : imageView.minZoom;
		imageView.postAnimation(new ZoomAnimator(imageView, target, event.getX(), event.getY(), false));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		if (imageView.fling != null)
			imageView.fling.cancel();
		imageView.fling = new FlingRunnable(imageView, (int) velocityX, (int) velocityY);
		imageView.postAnimation(imageView.fling);
		return true;
	}
}
