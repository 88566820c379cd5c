package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Callbacks of the sticker grid, the tint palette and the stickers on the sticker layer.
 */
public interface PaletteListener {
	public void onStickerPicked(int resId, String folder);
	public void onPaletteColorPicked(int drawableId);
	public void onImageSelected(int viewId, boolean showPalette, String resourceType);
}
