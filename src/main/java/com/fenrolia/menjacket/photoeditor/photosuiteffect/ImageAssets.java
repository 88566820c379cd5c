package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * The picture lists the editors' pickers show. The editors' onThumbPicked switches test exactly
 * these ids.
 */
class ImageAssets {

	/** Portrait backgrounds: the colour entry first, then the thumbnails. */
	static final int[] backgroundThumbs = { R.drawable.img_color_erase, R.drawable.bg_small_1, R.drawable.bg_small_2, R.drawable.bg_small_3, R.drawable.bg_small_4, R.drawable.bg_small_5, R.drawable.bg_small_6, R.drawable.bg_small_7, R.drawable.bg_small_8, R.drawable.bg_small_9, R.drawable.bg_small_10 };

	/** Landscape backgrounds: the colour entry first, then the thumbnails. */
	static final int[] landBackgroundThumbs = { R.drawable.img_color_erase, R.drawable.bg_small_land_1, R.drawable.bg_small_land_2, R.drawable.bg_small_land_3, R.drawable.bg_small_land_4, R.drawable.bg_small_land_5, R.drawable.bg_small_land_6, R.drawable.bg_small_land_7, R.drawable.bg_small_land_8, R.drawable.bg_small_land_9, R.drawable.bg_small_land_10 };

	/** Suit thumbnails, shared by both editors. */
	static final int[] suitThumbs = { R.drawable.suit_small_1, R.drawable.suit_small_2, R.drawable.suit_small_3, R.drawable.suit_small_4, R.drawable.suit_small_5, R.drawable.suit_small_6, R.drawable.suit_small_7, R.drawable.suit_small_8, R.drawable.suit_small_9, R.drawable.suit_small_10, R.drawable.suit_small_11, R.drawable.suit_small_12, R.drawable.suit_small_13, R.drawable.suit_small_14, R.drawable.suit_small_15, R.drawable.suit_small_16, R.drawable.suit_small_17, R.drawable.suit_small_18, R.drawable.suit_small_19, R.drawable.suit_small_20, R.drawable.suit_small_21, R.drawable.suit_small_22 };
}
