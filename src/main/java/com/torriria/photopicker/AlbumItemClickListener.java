/*
 * Opens the clicked album by marking it selected and loading its images, but only once albums have
 * been loaded.
 */
package com.torriria.photopicker;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener
	implements AdapterView.OnItemClickListener
{

	final AlbumBrowser browser;

	AlbumItemClickListener(AlbumBrowser browser)
	{
		super();
		this.browser = browser;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		if (browser.albumsLoaded)
		{
			// Cleared so the redraw caused by selectAlbum does not reload the cover thumbnails.
			browser.scrollEnabled = false;
			browser.selectAlbum(i);
			browser.loadPhotos(((AlbumInfo) browser.albums.get(i)).bucketId);
		}
	}
}
