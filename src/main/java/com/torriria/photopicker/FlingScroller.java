/*
 * Wraps either a Scroller or an OverScroller behind one fling interface and keeps a TouchImageView
 * reference. The constructor picks one by SDK level and sets useLegacyScroller, and each method
 * forwards to the one that was created, so only one of the two fields is non-null. Callers start a
 * fling, then call computeScrollOffset on each frame and read getCurrX and getCurrY until it
 * returns false.
 */
package com.torriria.photopicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class FlingScroller
{

	Scroller scroller;
	OverScroller overScroller;
	boolean useLegacyScroller;
	final TouchImageView imageView;

	public FlingScroller(TouchImageView imageView, Context context)
	{
		super();
		this.imageView = imageView;
		// OverScroller exists from API level 9 onward; earlier levels fall back to Scroller.
		if (Build.VERSION.SDK_INT < 9)
		{
			useLegacyScroller = true;
			scroller = new Scroller(context);
			return;
		}
		else
		{
			useLegacyScroller = false;
			overScroller = new OverScroller(context);
			return;
		}
	}

	/**
	 * Starts a fling from (startX, startY) at the given velocity, with the position kept between
	 * the min and max of each axis.
	 */
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, 
			int minY, int maxY)
	{
		if (useLegacyScroller)
		{
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
			return;
		}
		else
		{
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
			return;
		}
	}

	public void forceFinished(boolean flag)
	{
		if (useLegacyScroller)
		{
			scroller.forceFinished(flag);
			return;
		}
		else
		{
			overScroller.forceFinished(flag);
			return;
		}
	}

	public boolean isFinished()
	{
		boolean flag;
		if (useLegacyScroller)
			flag = scroller.isFinished();
		else
			flag = overScroller.isFinished();
		return flag;
	}

	/**
	 * Advances the animation to the current time and returns true while it is still running.
	 */
	public boolean computeScrollOffset()
	{
		boolean flag;
		if (useLegacyScroller)
		{
			flag = scroller.computeScrollOffset();
		}
		else
		{
			overScroller.computeScrollOffset();
			flag = overScroller.computeScrollOffset();
		}
		return flag;
	}

	public int getCurrX()
	{
		int i;
		if (useLegacyScroller)
			i = scroller.getCurrX();
		else
			i = overScroller.getCurrX();
		return i;
	}

	public int getCurrY()
	{
		int i;
		if (useLegacyScroller)
			i = scroller.getCurrY();
		else
			i = overScroller.getCurrY();
		return i;
	}
}
