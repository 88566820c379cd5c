package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.torriria.photopicker.Activity_Album;

/**
 * Home screen: cut a photo, open the suit editors or the creation lists, rate the app, more apps.
 */
public class Activity_Slash extends Activity {

	/** The picked photo handed on to the eraser. */
	public static Bitmap sharedBitmap;

	/**
	 * Request code for the photo picker. The storage permission request reuses it, and
	 * onActivityResult never sees that request.
	 */
	private static final int PICK_PHOTO = 1;

	private InterstitialAd interstitialAd;

	/**
	 * Shows the ad only when one is loaded. Otherwise it starts a load, so a later call can show
	 * it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Needs interstitialAd to be set, which onCreate does before the first call. No request is
	 * made while an ad is already loaded.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			// Every request is marked for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slash);

		findViewById(R.id.home_cut).setOnClickListener(new GetImagesClickListener(this));
		findViewById(R.id.home_port).setOnClickListener(new OpenPortEditorListener(this));
		findViewById(R.id.home_land).setOnClickListener(new OpenLandEditorListener(this));
		findViewById(R.id.home_cutouts).setOnClickListener(new CropClickListener(this));
		findViewById(R.id.home_creations).setOnClickListener(new SavedClickListener(this));
		findViewById(R.id.home_rate).setOnClickListener(new MarketClickListener(this));
		findViewById(R.id.home_more).setOnClickListener(new PlayStoreViewListener(this));

		// The ad unit id and listener are set before the first load, so the load already has both.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new SlashAdListener(this));
		loadInterstitialAd();
	}

	/**
	 * True when storage may be read and written; otherwise asks for it and returns false, so the
	 * user taps the button again once it is granted.
	 */
	boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
			return true;
		}
		requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE }, PICK_PHOTO);
		return false;
	}

	/** Opens the photo picker; its result comes back in onActivityResult. */
	public void getImages(View v) {
		startActivityForResult(new Intent(this, Activity_Album.class), PICK_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker leaves the chosen photo in Activity_Editor_Port.sharedBitmap.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
			// The eraser opens only after a successful pick. A cancelled picker leaves
			// sharedBitmap as it was and stays on this screen.
			sharedBitmap = Activity_Editor_Port.sharedBitmap;
			startActivity(new Intent(this, Activity_Erase.class));
		}
	}

	@Override
	public void onBackPressed() {
		// Back asks before leaving. Because the dialog is cancellable, a tap outside it or a
		// second back press keeps the app open.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setMessage("Are you sure want to exit ?");
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("Yes", new FinishDialogListener(this));
		dialogBuilder.setNegativeButton("No", new CancelDialogListener(this));
		dialogBuilder.create().show();
	}
}
