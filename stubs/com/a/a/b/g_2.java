/*
 * Stand-in for Universal Image Loader's loader under its obfuscated name com.a.a.b.g_2.
 * A thin wrapper that hands on to the real ImageLoader singleton, initialised by the Application.
 */
package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {

	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	/** Loads the image at uri into the view. */
	public void a(String uri, ImageView view, d_2 options) {
		ImageLoader.getInstance().displayImage(uri, view, options.options);
	}

	/** Loads the image at uri into the view and reports to the listener. */
	public void a(String uri, ImageView view, d_2 options, c listener) {
		ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
	}
}
