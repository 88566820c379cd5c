package com.torriria.photopicker;

/**
 * Told after each frame of an animated zoom of the preview.
 */
public interface ZoomChangeListener
{

	/**
	 * Carries no values; the listener reads the new state from the view.
	 */
	void onZoomChanged();
}
