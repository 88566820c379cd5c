/*
 * Smoothly scrolls the album list to the default album's position; AlbumBrowser posts it after
 * opening that album.
 */
package com.torriria.photopicker;

class DefaultAlbumScrollRunnable
	implements Runnable
{

	private final int position;
	final AlbumBrowser browser;

	DefaultAlbumScrollRunnable(AlbumBrowser browser, int position)
	{
		super();
		this.browser = browser;
		this.position = position;
	}

	@Override
	public void run()
	{
		browser.albumList.smoothScrollToPosition(position);
	}
}
