/*
 * Callback that receives the file path of the image picked in the grid.
 */
package com.torriria.photopicker;

public interface PhotoSelectListener
{

	void onPhotoSelected(String path);
}
