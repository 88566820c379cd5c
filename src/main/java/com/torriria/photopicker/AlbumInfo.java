/*
 * Holds one album's bucket id, display name, cover image path and selection flag, which
 * AlbumBrowser and its list adapter read directly.
 */
package com.torriria.photopicker;

public class AlbumInfo
{

	public String bucketId;
	String name;
	String path;
	private boolean selected;
	final AlbumBrowser owner;

	public AlbumInfo(AlbumBrowser browser)
	{
		super();
		owner = browser;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String s)
	{
		name = s;
	}

	public void setSelected(boolean flag)
	{
		selected = flag;
	}

	public void setPath(String s)
	{
		path = s;
	}

	public boolean isSelected()
	{
		return selected;
	}
}
