/*
 * Animates a TouchImageView zoom toward a target over a fixed duration while sliding the touched
 * point toward the view's center. The constructor puts the view into the ANIMATE_ZOOM state and
 * fixes the focus in bitmap coordinates. Each run takes the eased fraction, scales by the step
 * needed to reach the interpolated zoom, and moves the focus along a straight line toward the
 * center. It then applies the view's translation limits and matrix, notifies any zoom listener,
 * and reposts itself until the fraction reaches 1, when the state returns to NONE.
 */
package com.torriria.photopicker;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator
	implements Runnable
{

	private boolean fitToScreen;
	private long startTime;
	private float startZoom;
	private float targetZoom;
	private float focusX;
	private float focusY;
	private AccelerateDecelerateInterpolator interpolator;
	private PointF startPoint;
	private PointF endPoint;
	final TouchImageView imageView;

	ZoomAnimator(TouchImageView imageView, float zoom, float touchX, float touchY, boolean fitToScreen)
	{
		super();
		this.imageView = imageView;
		interpolator = new AccelerateDecelerateInterpolator();
		imageView.setState(ImageState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		startZoom = imageView.currentZoom;
		targetZoom = zoom;
		this.fitToScreen = fitToScreen;
		// The touch point is stored in bitmap coordinates so it stays on the same image pixel
		// while the matrix changes.
		PointF bitmapPoint = imageView.viewToBitmap(touchX, touchY, false);
		focusX = bitmapPoint.x;
		focusY = bitmapPoint.y;
		startPoint = imageView.bitmapToView(focusX, focusY);
		endPoint = new PointF(imageView.viewWidth / 2, imageView.viewHeight / 2);
	}

	// Interpolated progress of the 500 ms animation, from 0 to 1
	private float elapsedFraction()
	{
		float progress = Math.min(1.0F, (float) (System.currentTimeMillis() - startTime) / 500F);
		return interpolator.getInterpolation(progress);
	}

	/**
	 * Shifts the image so the focus point sits at the interpolated position between its starting
	 * view position and the view center. The offset is measured after scaling has already moved
	 * the point.
	 */
	private void applyTranslation(float f)
	{
		float startX = startPoint.x;
		float startY = startPoint.y;
		float x = startX + f * (endPoint.x - startX);
		float y = startY + f * (endPoint.y - startY);
		PointF pointf = imageView.bitmapToView(focusX, focusY);
		imageView.matrix.postTranslate(x - pointf.x, y - pointf.y);
	}

	/**
	 * Divides by currentZoom so the result is the step from the present zoom to the interpolated
	 * one. Example: start 1, target 3 and fraction 0.5 give 2; with currentZoom 1.5, the step is 2
	 * / 1.5 = 1.33.
	 */
	private double computeScale(float f)
	{
		return (double) (startZoom + (targetZoom - startZoom) * f) / imageView.currentZoom;
	}

	@Override
	public void run()
	{
		float fraction = elapsedFraction();
		double scale = computeScale(fraction);
		imageView.scaleImage(scale, focusX, focusY, fitToScreen);
		applyTranslation(fraction);
		imageView.fixTranslation();
		imageView.setImageMatrix(imageView.matrix);
		if (imageView.zoomListener != null)
		{
			imageView.zoomListener.onZoomChanged();
		}
		if (fraction < 1.0F)
		{
			imageView.postAnimation(this);
			return;
		}
		else
		{
			imageView.setState(ImageState.NONE);
			return;
		}
	}
}
