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

	/**
	 * Text and text-background colours of the sticker screens: 0 #123123 (the colour list's "all
	 * colours", the swatch list's "no colour"), 1 #f2f1f0 (the swatch list's "all colours"), then
	 * plain colours.
	 */
	static final int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF757575, 0xFF546E7A };

	/** The same colours under the name the landscape listeners use. */
	static final int[] images = colors;
}
