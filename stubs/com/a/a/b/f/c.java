/*
 * Stand-in for Universal Image Loader's loading listener under its obfuscated name com.a.a.b.f.c.
 * Hands on to the real SimpleImageLoadingListener; a(..) is called when a load completes.
 */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}

	/** Called with the loaded image. */
	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
