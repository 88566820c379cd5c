/*
 * Runs album.loadImage(true, album.imageSource) off the main thread behind a loading layout in a
 * dialog with a transparent window background. When it finishes, the shared editor bitmap is shown
 * in the album's preview and the loading layout is hidden. The task's own result is always null,
 * so the image reaches the preview through the static Activity_Editor_Port.sharedBitmap rather
 * than through the result.
 */
package com.torriria.photopicker;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Editor_Port;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

class CropLoadTask extends AsyncTask
{

	final Activity_Album album;
	LinearLayout dialogLayout;

	CropLoadTask(Activity_Album album)
	{
		super();
		this.album = album;
	}

	protected Bitmap loadInBackground(String... params)
	{
		album.loadImage(true, album.imageSource);
		return null;
	}

	protected void showResult(Bitmap bitmap)
	{
		album.previewImage.setImageBitmap(Activity_Editor_Port.sharedBitmap);
		dialogLayout.setVisibility(View.GONE);
	}

	@Override
	protected Object doInBackground(Object params[])
	{
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showResult((Bitmap) result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		album.cropDialog = new Dialog(album, R.style.Theme_AppCompat);
		album.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		album.cropDialog.setContentView(R.layout.dialog_crop);
		dialogLayout = (LinearLayout) album.cropDialog.findViewById(R.id.crop_image_linear);
		dialogLayout.setVisibility(View.VISIBLE);
	}
}
