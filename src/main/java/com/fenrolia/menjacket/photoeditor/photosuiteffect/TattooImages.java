package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Tattoo stickers: the first grid (one of each pack) and the eight packs of the tattoo strip, in
 * the order of its buttons (extra, bull, colour, dragon, horse, lion, love, tribal).
 */
class TattooImages {

	static final int[] PACK_ONE = { R.drawable.tattoo_extra_1, R.drawable.tattoo_extra_2, R.drawable.tattoo_extra_3 };
	static final int[] PACK_TWO = { R.drawable.tattoo_bull_1, R.drawable.tattoo_bull_2, R.drawable.tattoo_bull_3 };
	static final int[] PACK_THREE = { R.drawable.tattoo_color_1, R.drawable.tattoo_color_2, R.drawable.tattoo_color_3 };
	static final int[] PACK_FOUR = { R.drawable.tattoo_dragon_1, R.drawable.tattoo_dragon_2, R.drawable.tattoo_dragon_3 };
	static final int[] PACK_FIVE = { R.drawable.tattoo_horse_1, R.drawable.tattoo_horse_2, R.drawable.tattoo_horse_3 };
	static final int[] PACK_SIX = { R.drawable.tattoo_lion_1, R.drawable.tattoo_lion_2, R.drawable.tattoo_lion_3 };
	static final int[] PACK_SEVEN = { R.drawable.tattoo_love_1, R.drawable.tattoo_love_2, R.drawable.tattoo_love_3 };
	static final int[] PACK_EIGHT = { R.drawable.tattoo_tribal_1, R.drawable.tattoo_tribal_2, R.drawable.tattoo_tribal_3 };

	static final int[] images = { R.drawable.tattoo_extra_1, R.drawable.tattoo_bull_1, R.drawable.tattoo_color_1, R.drawable.tattoo_dragon_1, R.drawable.tattoo_horse_1, R.drawable.tattoo_lion_1, R.drawable.tattoo_love_1, R.drawable.tattoo_tribal_1 };
}
