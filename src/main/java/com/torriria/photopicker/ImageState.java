package com.torriria.photopicker;

/**
 * What the zoomable preview is doing: nothing, a drag, a pinch, a fling or an animated zoom.
 */
public enum ImageState
{
	/**
	 * Double tap acts only in NONE; a one-finger drag can start from NONE, DRAG or FLING.
	 */
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
