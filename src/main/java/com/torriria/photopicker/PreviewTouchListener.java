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
	final TouchImageView views;

	PreviewTouchListener(TouchImageView touchimageviews1)
	{
		super();
		views = touchimageviews1;
		last = new PointF();
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent)
	{
		if (views.getDrawable() == null || views.fitWidth == 0.0F)
			return false;
		views.scaleDetector.onTouchEvent(motionevent);
		views.gestureDetector.onTouchEvent(motionevent);
		PointF current = new PointF(motionevent.getX(), motionevent.getY());
		if (views.state == ImageState.NONE || views.state == ImageState.DRAG || views.state == ImageState.FLING)
		{
			switch (motionevent.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				last.set(current);
				if (views.fling != null)
					views.fling.cancel();
				views.setState(ImageState.DRAG);
				break;

			case MotionEvent.ACTION_MOVE:
				if (views.state == ImageState.DRAG)
				{
					// An axis on which the whole image fits does not move
					float dx = views.getImageWidth() <= views.viewWidth ? 0.0F : current.x - last.x;
					float dy = views.getImageHeight() <= views.viewHeight ? 0.0F : current.y - last.y;
					views.matrix.postTranslate(dx, dy);
					views.fixTranslation();
					last.set(current);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				views.setState(ImageState.NONE);
				break;
			}
		}
		views.setImageMatrix(views.matrix);
		return true;
	}
}
