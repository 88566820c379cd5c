/*
 * Orders AlbumInfo objects by display name, ignoring case; AlbumBrowser sorts its album list with
 * it before choosing the default album.
 */
package com.torriria.photopicker;

import java.util.Comparator;

class AlbumNameComparator
	implements Comparator
{

	final AlbumBrowser browser;

	AlbumNameComparator(AlbumBrowser browser)
	{
		super();
		this.browser = browser;
	}

	public int compareNames(AlbumInfo albuminfo, AlbumInfo other)
	{
		return albuminfo.getName().compareToIgnoreCase(other.getName());
	}

	@Override
	public int compare(Object first, Object second)
	{
		return compareNames((AlbumInfo) first, (AlbumInfo) second);
	}
}
