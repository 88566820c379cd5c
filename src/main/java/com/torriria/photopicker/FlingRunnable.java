package com.torriria.photopicker;

import android.graphics.Matrix;

/**
 * Moves the zoomed image along a fling, one step per animation frame, within the bounds that keep
 * the view covered.
 */
class FlingRunnable
	implements Runnable
{

	private FlingScroller scroller;
	private int currentX;
	private int currentY;
	final TouchImageView views;

	FlingRunnable(TouchImageView touchimageviews1, int velocityX, int velocityY)
	{
		super();
		views = touchimageviews1;
		views.setState(ImageState.FLING);
		scroller = new FlingScroller(views, views.getContext());
		views.matrix.getValues(views.values);
		int startX = (int) views.values[Matrix.MTRANS_X];
		int startY = (int) views.values[Matrix.MTRANS_Y];
		int minX = startX;
		int maxX = startX;
		int minY = startY;
		int maxY = startY;
		// An axis on which the whole image fits stays put
		if (views.getImageWidth() > views.viewWidth)
		{
			minX = views.viewWidth - (int) views.getImageWidth();
			maxX = 0;
		}
		if (views.getImageHeight() > views.viewHeight)
		{
			minY = views.viewHeight - (int) views.getImageHeight();
			maxY = 0;
		}
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		currentX = startX;
		currentY = startY;
	}

	void cancel()
	{
		views.setState(ImageState.NONE);
		scroller.forceFinished(true);
	}

	@Override
	public void run()
	{
		if (scroller.isFinished() || !scroller.computeScrollOffset())
		{
			if (views.state == ImageState.FLING)
				views.setState(ImageState.NONE);
			return;
		}
		int x = scroller.getCurrX();
		int y = scroller.getCurrY();
		views.matrix.postTranslate(x - currentX, y - currentY);
		currentX = x;
		currentY = y;
		views.fixTranslation();
		views.setImageMatrix(views.matrix);
		views.postAnimation(this);
	}
}
