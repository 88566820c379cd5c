/*
 * Runs a fling as a frame-by-frame animation. The constructor sets the view to FLING and starts a
 * FlingScroller from the matrix's current translation. Each run applies the scroller's step to the
 * shared matrix and reposts itself until the scroller ends. A touch or a newer fling calls cancel
 * to stop it.
 */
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
	final TouchImageView imageView;

	FlingRunnable(TouchImageView imageView, int velocityX, int velocityY)
	{
		this.imageView = imageView;
		imageView.setState(ImageState.FLING);
		scroller = new FlingScroller(imageView, imageView.getContext());
		imageView.matrix.getValues(imageView.values);
		int startX = (int) imageView.values[Matrix.MTRANS_X];
		int startY = (int) imageView.values[Matrix.MTRANS_Y];
		// The bounds start at the start offset, so an axis with no room to scroll stays at its
		// starting offset.
		int minX = startX;
		int maxX = startX;
		int minY = startY;
		int maxY = startY;
		// An axis on which the whole image fits stays put
		if (imageView.getImageWidth() > imageView.viewWidth)
		{
			// The left edge may range from viewWidth minus the image width up to 0. For example, a
			// 1500-wide image in a 1000-wide view slides between -500 and 0.
			minX = imageView.viewWidth - (int) imageView.getImageWidth();
			maxX = 0;
		}
		if (imageView.getImageHeight() > imageView.viewHeight)
		{
			minY = imageView.viewHeight - (int) imageView.getImageHeight();
			maxY = 0;
		}
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		currentX = startX;
		currentY = startY;
	}

	void cancel()
	{
		imageView.setState(ImageState.NONE);
		scroller.forceFinished(true);
	}

	@Override
	public void run()
	{
		if (scroller.isFinished() || !scroller.computeScrollOffset())
		{
			// The state goes back to NONE only while it is still FLING, so a drag or zoom that
			// began meanwhile keeps its state.
			if (imageView.state == ImageState.FLING)
				imageView.setState(ImageState.NONE);
			return;
		}
		int x = scroller.getCurrX();
		int y = scroller.getCurrY();
		// The matrix gets the change since the last frame rather than the absolute position, so
		// its scale and any earlier corrections stay as they are.
		imageView.matrix.postTranslate(x - currentX, y - currentY);
		currentX = x;
		currentY = y;
		imageView.fixTranslation();
		imageView.setImageMatrix(imageView.matrix);
		imageView.postAnimation(this);
	}
}
