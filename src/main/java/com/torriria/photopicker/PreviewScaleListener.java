/*
 * Connects the ScaleGestureDetector to the view. Pinch start sets ZOOM, and each scale step calls
 * scaleImage with stretch on. Pinch end sets NONE and animates back into range if needed.
 */
package com.torriria.photopicker;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom around the fingers' focus. When the pinch ends outside 1..3, it animates back to the
 * nearest bound.
 */
class PreviewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{

	final TouchImageView imageView;

	PreviewScaleListener(TouchImageView imageView)
	{
		this.imageView = imageView;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector)
	{
		imageView.setState(ImageState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		imageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector)
	{
		imageView.setState(ImageState.NONE);
		// The zoom is clamped into minZoom..maxZoom. A pinch ending at 0.8 targets 1 and is
		// animated; one ending at 2 gives an equal target, so nothing is posted.
		float target = Math.min(Math.max(imageView.currentZoom, imageView.minZoom), imageView.maxZoom);
		if (target != imageView.currentZoom)
			imageView.postAnimation(new ZoomAnimator(imageView, target, imageView.viewWidth / 2, imageView.viewHeight / 2, true));
	}
}
