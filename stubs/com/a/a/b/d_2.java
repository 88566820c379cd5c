/*
 * Stand-in for Universal Image Loader's display options under their obfuscated name com.a.a.b.d_2.
 * A thin wrapper that hands on to the real com.nostra13.universalimageloader DisplayImageOptions.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
