/*
 * Turns the shared editor bitmap by 90 degrees on each click and shows the new bitmap in the album
 * preview, so four clicks bring it back to its first orientation.
 */
package com.torriria.photopicker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Editor_Port;

class RotateClickListener implements View.OnClickListener
{

	final Activity_Album album;

	RotateClickListener(Activity_Album album)
	{
		super();
		this.album = album;
	}

	@Override
	public void onClick(View view)
	{
		// Any exception, such as a null shared bitmap, leaves both the bitmap and the preview as
		// they were.
		try
		{
			Matrix matrix = new Matrix();
			matrix.postRotate(90F);
			Activity_Editor_Port.sharedBitmap = Bitmap.createBitmap(Activity_Editor_Port.sharedBitmap, 0, 0, Activity_Editor_Port.sharedBitmap.getWidth(), Activity_Editor_Port.sharedBitmap.getHeight(), matrix, true);
			album.previewImage.setImageBitmap(Activity_Editor_Port.sharedBitmap);
		}
		catch (Exception exception)
		{
		}
	}
}
