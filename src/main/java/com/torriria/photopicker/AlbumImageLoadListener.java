package com.torriria.photopicker;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Forwards each completed load unchanged to the superclass for album thumbnails.
 */
class AlbumImageLoadListener extends c
{

	final AlbumListAdapter adapter;

	AlbumImageLoadListener(AlbumListAdapter albumlistadapter)
	{
		super();
		adapter = albumlistadapter;
	}

	@Override
	public void a(String s, View view, Bitmap bitmap)
	{
		super.a(s, view, bitmap);
	}
}
