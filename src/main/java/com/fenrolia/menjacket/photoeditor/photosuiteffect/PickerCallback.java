/*
 * Receives taps from the thumbnail, font, color and swatch adapters through their click listeners.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

public interface PickerCallback {
	public void onThumbPicked(int resId);
	public void onFontPicked(Object face);
	public void onColorPicked(int color);
	public void onSwatchPicked(int color);
}
