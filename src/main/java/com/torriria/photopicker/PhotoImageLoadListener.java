package com.torriria.photopicker;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Forwards each completed load unchanged to the superclass for grid thumbnails.
 */
class PhotoImageLoadListener extends c
{

	final PhotoGridAdapter adapter;

	PhotoImageLoadListener(PhotoGridAdapter photogridadapter)
	{
		super();
		adapter = photogridadapter;
	}

	@Override
	public void a(String s, View view, Bitmap bitmap)
	{
		super.a(s, view, bitmap);
	}
}
