/*
 * Shows a finished image selected through CreationApp's static fields, together with a banner ad
 * and a share-all button. The image is loaded asynchronously into the view through the Universal
 * Image Loader singleton. The banner's lifecycle is forwarded in onPause, onResume and onDestroy.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torriria.creation.CreationApp;

import java.io.File;

public class Activity_Share extends Activity {
	public static String secretTag = "i10grand";
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private File shownFile;
	/** saved image viewer */
	private ImageView image;

	private AdView adView;

	private String txt = " ";
	/** decoded saved image */
	private Bitmap bitmap;
	/** share all button */
	private LinearLayout share;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		image = (ImageView) findViewById(R.id.share_image_bitmaps);
		// Locate the banner AdView in activity_share.xml
		if (CreationApp.isNetworkAvailable(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(adRequest);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams rlp = adView.getLayoutParams();
			rlp.height = 0;
		}

		// getInstance returns the shared loader, which must have been configured with init before
		// displayImage runs.
		imageLoader = ImageLoader.getInstance();

		// A stub drawable shows while loading, and the gallery icon stands in for an empty URI or
		// a failed load.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

		share = (LinearLayout) findViewById(R.id.share_image_shareall);

		// A shareSource of 1 means the path in CreationApp.imagePath is used; otherwise the saved
		// PNG for imageName is read from the app's DCIM "saved" folder.
		if (CreationApp.shareSource == 1) {
			shownFile = new File(CreationApp.imagePath);
			imageLoader.displayImage("file://" + shownFile, image, displayOptions);
			// The image is decoded a second time, into a field nothing reads (sharing sends the
			// file); the result is null if the file is missing.
			bitmap = BitmapFactory.decodeFile(CreationApp.imagePath);
		} else {
			shownFile = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/"
					+ getApplicationContext().getResources().getString(R.string.app_name) + "/"
					+ "saved" + "/" + CreationApp.imageName + ".png");
			imageLoader.displayImage("file://" + shownFile, image, displayOptions);
			bitmap = BitmapFactory.decodeFile(Environment
					.getExternalStorageDirectory().toString()
					+ "/DCIM/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ CreationApp.imageName + ".png");

		}
		share.setOnClickListener(new ShareAllClickListener(this));
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
