package com.torriria.photopicker;

/**
 * Posted so the scroll runs after the list has applied the changed data.
 */
class AlbumScrollRunnable
	implements Runnable
{

	private final int position;
	final AlbumBrowser browser;

	AlbumScrollRunnable(AlbumBrowser album, int i)
	{
		super();
		browser = album;
		position = i;
	}

	@Override
	public void run()
	{
		browser.albumList.smoothScrollToPosition(position);
	}
}
