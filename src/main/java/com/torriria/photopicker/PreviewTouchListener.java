/*
 * Every touch goes to both detectors first. The one-finger drag runs only while the state is NONE,
 * DRAG or FLING, so a pinch or an animated zoom blocks it. The matrix is pushed to the view after
 * every event.
 */
package com.torriria.photopicker;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds every touch to the pinch and gesture detectors and drags the image with one finger.
 */
class PreviewTouchListener
	implements View.OnTouchListener
{

	private PointF last;
	final TouchImageView imageView;

	PreviewTouchListener(TouchImageView imageView)
	{
		this.imageView = imageView;
		last = new PointF();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// fitWidth stays 0 until fitImageToView has had both a drawable and a measured size, so
		// touches are ignored until then.
		if (imageView.getDrawable() == null || imageView.fitWidth == 0.0F)
			return false;
		imageView.scaleDetector.onTouchEvent(event);
		imageView.gestureDetector.onTouchEvent(event);
		PointF current = new PointF(event.getX(), event.getY());
		if (imageView.state == ImageState.NONE || imageView.state == ImageState.DRAG || imageView.state == ImageState.FLING)
		{
			switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				last.set(current);
				// Touching down stops a running fling so the finger takes over.
				if (imageView.fling != null)
					imageView.fling.cancel();
				imageView.setState(ImageState.DRAG);
				break;

			case MotionEvent.ACTION_MOVE:
				if (imageView.state == ImageState.DRAG)
				{
					// An axis on which the whole image fits does not move
					float dx = imageView.getImageWidth() <= imageView.viewWidth ? 0.0F : current.x - last.x;
					float dy = imageView.getImageHeight() <= imageView.viewHeight ? 0.0F : current.y - last.y;
					imageView.matrix.postTranslate(dx, dy);
					imageView.fixTranslation();
					last.set(current);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// An up sets NONE, so moves after it do nothing until the next down sets DRAG
				// again.
				imageView.setState(ImageState.NONE);
				break;
			}
		}
		imageView.setImageMatrix(imageView.matrix);
		return true;
	}
}
