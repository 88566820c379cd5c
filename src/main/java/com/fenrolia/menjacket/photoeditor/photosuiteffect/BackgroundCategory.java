package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Man stickers of the man strip, in the order of its buttons (beard, cap, eye, hair, mustache,
 * glasses).
 */
class BackgroundCategory {

	/**
	 * Each array holds three stickers numbered 1 to 3. The array index order sets which sticker
	 * sits at each position.
	 */
	static final int[] firstStickers = { R.drawable.man_beard_1, R.drawable.man_beard_2, R.drawable.man_beard_3 };
	static final int[] secondStickers = { R.drawable.man_cap_1, R.drawable.man_cap_2, R.drawable.man_cap_3 };
	static final int[] thirdStickers = { R.drawable.man_eye_1, R.drawable.man_eye_2, R.drawable.man_eye_3 };
	static final int[] fourthStickers = { R.drawable.man_hair_1, R.drawable.man_hair_2, R.drawable.man_hair_3 };
	static final int[] fifthStickers = { R.drawable.man_mustache_1, R.drawable.man_mustache_2, R.drawable.man_mustache_3 };
	static final int[] sixthStickers = { R.drawable.man_glasses_1, R.drawable.man_glasses_2, R.drawable.man_glasses_3 };
}
