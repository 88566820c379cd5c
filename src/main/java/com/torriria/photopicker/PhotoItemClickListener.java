/*
 * Reports the path at the clicked grid position to the browser's callback; positions match
 * photoPaths because the grid's count is that list's size.
 */
package com.torriria.photopicker;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener
	implements AdapterView.OnItemClickListener
{

	final AlbumBrowser browser;

	PhotoItemClickListener(AlbumBrowser browser)
	{
		super();
		this.browser = browser;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		browser.callback.onPhotoSelected((String) browser.photoPaths.get(i));
	}
}
