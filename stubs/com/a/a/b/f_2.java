/*
 * Stand-in for Universal Image Loader's display options builder under its obfuscated name
 * com.a.a.b.f_2. A thin wrapper that hands on to the real DisplayImageOptions.Builder.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown for an empty uri. */
	public f_2 a(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** Image shown while loading. */
	public f_2 b(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** Image shown when loading fails. */
	public f_2 c(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	/** Image shown for an empty uri. */
	public f_2 d(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** Keeps loaded images in the memory cache. */
	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	/** Builds the options. */
	public d_2 c() {
		return new d_2(builder.build());
	}
}
