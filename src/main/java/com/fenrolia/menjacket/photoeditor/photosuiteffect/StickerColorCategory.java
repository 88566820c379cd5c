package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * The last category of the man strip (plain stickers).
 */
class StickerColorCategory {

	static final int[] secondStickers = { R.drawable.man_sticker_1, R.drawable.man_sticker_2, R.drawable.man_sticker_3 };
}
