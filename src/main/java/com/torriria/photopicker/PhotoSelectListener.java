package com.torriria.photopicker;

/**
 * Receives the file path of a tapped photo, on the UI thread from the grid's click listener.
 */
public interface PhotoSelectListener
{

	public abstract void onPhotoSelected(String path);
}
