/*
 * Image-loading callback for grid thumbnails; it only passes completion on to the default
 * SimpleImageLoadingListener behaviour and keeps a reference to its adapter.
 */
package com.torriria.photopicker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoImageLoadListener extends SimpleImageLoadingListener
{

	final PhotoGridAdapter adapter;

	PhotoImageLoadListener(PhotoGridAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	{
		super.onLoadingComplete(imageUri, view, bitmap);
	}
}
