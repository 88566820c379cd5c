package com.torriria.photopicker;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom around the fingers' focus. When the pinch ends outside 1..3, it animates back to the
 * nearest bound.
 */
class PreviewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{

	final TouchImageView views;

	PreviewScaleListener(TouchImageView touchimageviews1)
	{
		super();
		views = touchimageviews1;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scalegesturedetector)
	{
		views.setState(ImageState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scalegesturedetector)
	{
		views.scaleImage(scalegesturedetector.getScaleFactor(), scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY(), true);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scalegesturedetector)
	{
		views.setState(ImageState.NONE);
		float target = Math.min(Math.max(views.currentZoom, views.minZoom), views.maxZoom);
		if (target != views.currentZoom)
			views.postAnimation(new ZoomAnimator(views, target, views.viewWidth / 2, views.viewHeight / 2, true));
	}
}
