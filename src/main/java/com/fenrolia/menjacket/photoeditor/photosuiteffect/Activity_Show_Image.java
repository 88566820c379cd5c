/*
 * Displays one image whose path arrives in the imgPath intent extra, with delete and share
 * buttons, a banner ad and an interstitial. The path is also stored in the static
 * CreationApp.imagePath, which Activity_Share reads when CreationApp.shareSource is 1. The decoded
 * bitmap is held for the activity's lifetime and recycled in onDestroy.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torriria.creation.CreationApp;

public class Activity_Show_Image extends Activity {

	private ImageView shareImageView;

	private Bitmap shownBitmap;

	private LinearLayout deleteButtonLayout, shareButtonLayout;

	private AdView bannerAd;

	private InterstitialAd interstitialAd;
	AlertDialog.Builder dialogBuilder;

	/**
	 * Shows a loaded interstitial; otherwise it only starts a load.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * onCreate creates interstitialAd outside any try block before its first call here, so the
	 * field is set by then.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_share_delete);

		try {
			// Online, the banner requests an ad. Offline, its height is set to 0 in the live
			// layout params before the first layout. Any exception here is swallowed, so the image
			// still loads.
			if (CreationApp.isNetworkAvailable(getApplicationContext())) {
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
						.build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				ViewGroup.LayoutParams rlp = bannerAd.getLayoutParams();
				rlp.height = 0;
			}
		} catch (Exception e) {
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.ads_interstial));
		interstitialAd.setAdListener(new ShowImageAdListener(this));
		loadInterstitial();

		shareImageView = (ImageView) findViewById(R.id.imageView_shareimage);
		deleteButtonLayout = (LinearLayout) findViewById(R.id.imageView_share_delete);
		shareButtonLayout = (LinearLayout) findViewById(R.id.imageView_share_btn);

		// getStringExtra gives null when the extra is missing. decodeFile gives null for a file it
		// can't decode, and the view then shows no image.
		CreationApp.imagePath = getIntent().getStringExtra("imgPath");
		shownBitmap = BitmapFactory.decodeFile(CreationApp.imagePath);
		shareImageView.setImageBitmap(shownBitmap);
		shareImageView.invalidate();
		deleteButtonLayout.setOnClickListener(new DeleteClickListener(this));
		shareButtonLayout.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Recycling frees the pixel memory at once. The field is nulled so nothing later reuses a
		// recycled bitmap, and System.gc only requests a collection.
		if (shownBitmap != null) {
			shownBitmap.recycle();
			shownBitmap = null;
		}
		System.gc();

		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

}
