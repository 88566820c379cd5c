/*
 * Sets the browser's scrollEnabled back to true on any scroll state change, so the album list
 * loads cover thumbnails again after an album click.
 */
package com.torriria.photopicker;

import android.widget.AbsListView;

class AlbumScrollListener
	implements AbsListView.OnScrollListener
{

	final AlbumBrowser browser;

	AlbumScrollListener(AlbumBrowser browser)
	{
		super();
		this.browser = browser;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		browser.scrollEnabled = true;
	}
}
