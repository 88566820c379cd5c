package com.torriria.photopicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Editor_Port;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;
import com.torriria.creation.CreationApp;

/**
 * Album and photo browser. A tapped photo is loaded into Activity_Editor_Port.sharedBitmap and
 * shown in the crop dialog; Done returns RESULT_OK to the caller, which reads that field.
 */
public class Activity_Album extends Activity
	implements PhotoSelectListener, View.OnClickListener
{

	/**
	 * Path of the photo last tapped.
	 */
	String imageSource;
	TouchImageView previewImage;
	Dialog cropDialog;

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_album);
		new AlbumBrowser(this, (LinearLayout) findViewById(R.id.album_root), this);
	}

	@Override
	public void onPhotoSelected(String path)
	{
		imageSource = path;
		// onPreExecute builds cropDialog before execute returns. The task casts its parameters to
		// String[], so it gets an empty String array rather than no arguments.
		new CropLoadTask(this).execute(new String[0]);
		// Each selection builds a new dialog, so its views and listeners are looked up again here.
		previewImage = (TouchImageView) cropDialog.findViewById(R.id.crop_image_preview);
		cropDialog.findViewById(R.id.crop_image_rotate).setOnClickListener(new RotateClickListener(this));
		cropDialog.findViewById(R.id.crop_image_done).setOnClickListener(this);
		cropDialog.findViewById(R.id.crop_image_cancel).setOnClickListener(this);
		// Shown while the decode may still be running on the background thread.
		cropDialog.show();
	}

	/**
	 * Runs on CropLoadTask's background thread. The old shared bitmap is not recycled, since an
	 * editor background may still draw it.
	 */
	void loadImage(boolean fromContentResolver, String path)
	{
		// Written from the background thread; the caller reads it only after Done.
		Activity_Editor_Port.sharedBitmap = BitmapUriDecoder.decodeBitmap(this, CreationApp.screenWidth, CreationApp.screenHeight, fromContentResolver, null, path);
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.crop_image_done)
		{
			cropDialog.dismiss();
			// No result data is attached; the caller reads sharedBitmap.
			setResult(RESULT_OK);
			finish();
		}
		else if (view.getId() == R.id.crop_image_cancel)
		{
			// Cancel only closes the dialog: the album stays open and sharedBitmap keeps the last
			// decoded photo.
			cropDialog.dismiss();
		}
	}
}
