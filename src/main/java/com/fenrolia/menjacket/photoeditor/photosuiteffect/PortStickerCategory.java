package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * The tattoo packs under the names the portrait listeners use.
 */
class PortStickerCategory {

	static final int[] firstStickers = TattooImages.PACK_ONE;
	static final int[] secondStickers = TattooImages.PACK_TWO;
	static final int[] thirdStickers = TattooImages.PACK_THREE;
	static final int[] fourthStickers = TattooImages.PACK_FOUR;
	static final int[] fifthStickers = TattooImages.PACK_FIVE;
	static final int[] sixthStickers = TattooImages.PACK_SIX;
	static final int[] seventhStickers = TattooImages.PACK_SEVEN;
	static final int[] eighthStickers = TattooImages.PACK_EIGHT;
}
