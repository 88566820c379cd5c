package com.torriria.photopicker;

import android.widget.AbsListView;

/**
 * Turns album thumbnail loading back on whenever the list's scroll state changes.
 */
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
	public void onScroll(AbsListView abslistview, int i, int j, int k)
	{
	}

	@Override
	public void onScrollStateChanged(AbsListView abslistview, int i)
	{
		browser.scrollEnabled = true;
	}
}
