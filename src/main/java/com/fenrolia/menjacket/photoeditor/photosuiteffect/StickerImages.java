package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Man stickers: the first grid (one of each category) and the beard category under the name its
 * button's listener uses.
 */
class StickerImages {

	static final int[] images = { R.drawable.man_beard_1, R.drawable.man_cap_1, R.drawable.man_eye_1, R.drawable.man_hair_1, R.drawable.man_mustache_1, R.drawable.man_glasses_1, R.drawable.man_sticker_1 };

	static final int[] BACKGROUND = BackgroundCategory.firstStickers;
}
