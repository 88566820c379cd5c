/*
 * Applies a feathered edge to the cut-out from the erase screen and saves the result. onCreate
 * takes Activity_Erase.finalBitmap as the source, sets up a banner and an interstitial ad, and
 * wires the save button, a touch listener on the image's parent and a hardness seek bar.
 * applyFeather combines blurAndSplit (built on shrinkBitmap and expandBitmap) with erodeBitmap.
 * processWithProgress hands a bitmap and hardness to a worker thread behind a progress dialog.
 * captureView snapshots the frame, and saveImage writes a bitmap as PNG and asks the media scanner
 * to index it.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torriria.creation.CreationApp;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Activity_Fether extends Activity implements View.OnClickListener {

	private AlertDialog.Builder dialog;
	Typeface tf;

	/**
	 * Static so it can be reached without an instance. onCreate points it at the same bitmap as
	 * feathercutbmp, but applyFeather later swaps feathercutbmp for a scaled version while this
	 * field keeps the original.
	 */
	public static Bitmap sharedBitmap = null;

	private ImageView imgFether1;
	ImageView featherImage;
	RelativeLayout featherFrame;
	private Bitmap feathercutbmp;
	private int screenWidth;
	private SeekBar seekHardness;
	private RelativeLayout rlViewSmooth, rlViewColor;
	ImageButton imageButtonSave;
	private LinearLayout llFether;
	private RelativeLayout rlFether2;

	/**
	 * -1 is opaque white as an ARGB int. It seeds the colour picker and is replaced when a swatch
	 * is tapped.
	 */
	int mCurrentSelectedColor = -1;
	private InterstitialAd interstitialAd;

	private AdView fetherAdView;

	/**
	 * Shows the interstitial if one has loaded; otherwise it only starts another load, so a first
	 * call may show nothing.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Expects interstitialAd to exist already, since unlike showInterstitial it does not check for
	 * null. No request is sent while an ad is ready.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onPause() {
		// The banner is looked up inside a try block in onCreate, so these lifecycle hooks guard
		// against it being null.
		if (fetherAdView != null) {
			fetherAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (fetherAdView != null) {
			fetherAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (fetherAdView != null) {
			fetherAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fether);

		try {
			TextView txtHeaders = (TextView) findViewById(R.id.txtHeaders1);
			// The header text is hidden only when the device is online; offline it stays visible.
			if (CreationApp.isNetworkAvailable(getApplicationContext())) {
				txtHeaders.setVisibility(View.GONE);
			}
			fetherAdView = (AdView) this.findViewById(R.id.bannerAds);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			fetherAdView.loadAd(adRequest);

			interstitialAd = new InterstitialAd(Activity_Fether.this);
			interstitialAd.setAdUnitId(getResources().getString(
					R.string.ads_interstial));
			// Closing the interstitial ends this activity, so showing it also leads away from this
			// screen.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					finish();
				}
			});
			loadInterstitial();
		} catch (Exception e) {
		}

		imageButtonSave = (ImageButton) findViewById(R.id.imageButtonSave);
		imageButtonSave.setOnClickListener(this);

		imgFether1 = (ImageView) findViewById(R.id.imgFeathers1);
		featherImage = (ImageView) findViewById(R.id.imgFeathers2);
		rlFether2 = (RelativeLayout) findViewById(R.id.relFeathers2);
		llFether = (LinearLayout) findViewById(R.id.linFeatherButton);
		rlViewSmooth = (RelativeLayout) findViewById(R.id.relFether4);
		rlViewColor = (RelativeLayout) findViewById(R.id.relFether5);
		featherFrame = (RelativeLayout) findViewById(R.id.relFeathers3);

		// Both fields start as the same reference from the erase screen. If it is null,
		// applyFeather fails when scaling it and returns null.
		try {
			feathercutbmp = Activity_Erase.finalBitmap;
			sharedBitmap = Activity_Erase.finalBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;

		// Posting to the layout's queue makes the runnable run after onCreate returns, not inline.
		rlFether2.post(new ImageScaleRunnable(this));
		RelativeLayout layout = (RelativeLayout) featherImage.getParent();
		// The listener sits on the image's parent layout, so it receives touches across that whole
		// layout, not just over the image.
		layout.setOnTouchListener(new AppConstants().createTouchListener(true));

		seekHardness = (SeekBar) findViewById(R.id.seekBarFether);
		seekHardness.setProgress(0);
		seekHardness.setOnSeekBarChangeListener(new SeekBarListener(this));

		((TextView) findViewById(R.id.txtHeaders1)).setTypeface(tf);
		((TextView) findViewById(R.id.txtFether)).setTypeface(tf);
	}

	void processImageAsync(final Bitmap bitmap) {
		new SaveImageTask(Activity_Fether.this, this, bitmap).execute();
	}

	private void showLayout(RelativeLayout layout) {
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Renders the frame, with its background colour and children, into a new ARGB_8888 bitmap of
	 * the frame's current size. Before layout that size is 0, and createBitmap throws.
	 */
	final Bitmap captureView() {
		Bitmap bitmap = Bitmap.createBitmap(featherFrame.getWidth(),
				featherFrame.getHeight(), Bitmap.Config.ARGB_8888);
		featherFrame.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void hideLayout(RelativeLayout layout) {
		layout.setVisibility(View.GONE);
	}

	private boolean flag = false;

	/**
	 * Feathers bitmap by hardness. The cut-out is clipped first to an expanded blur of bitmap's
	 * alpha, then to a shrunk blur, so its edge fades inward; a border strip of the erase result
	 * is drawn on top. Any Exception or OutOfMemoryError is printed and null is returned. For
	 * example, this happens when twice hardness reaches the width or height, so shrinkBitmap's
	 * scaled size is not positive.
	 */
	final Bitmap applyFeather(Bitmap bitmap, int hardness) {
		try {
			Bitmap layeredBitmap = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), bitmap.getConfig());
			// feathercutbmp is replaced by a version scaled without filtering to bitmap's size, so
			// each later call starts from the previous scaled result.
			feathercutbmp = Bitmap
					.createScaledBitmap(feathercutbmp, bitmap.getWidth(),
							bitmap.getHeight(), false);

			// Blur the alpha channel and get shrunk and expanded copies of it
			Bitmap[] blurredImages = blurAndSplit(bitmap, hardness);

			// Clip the cut-out bitmap to the expanded blur
			Canvas canvas = new Canvas();
			canvas.setBitmap(layeredBitmap);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// The expanded blur is drawn first as the destination. SRC_IN then keeps the cut-out
			// only where that blur has alpha, scaled by it.
			canvas.drawBitmap(blurredImages[1], 0, 0, paint);
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(feathercutbmp, 0, 0, paint);

			// Clip the result to the shrunk blur for a softer edge
			Bitmap erodedBitmap = Bitmap.createBitmap(bitmap.getWidth(),
					bitmap.getHeight(), bitmap.getConfig());
			Canvas erodedCanvas = new Canvas();
			erodedCanvas.setBitmap(erodedBitmap);
			Paint erodedPaint = new Paint();
			erodedPaint.setAntiAlias(true);
			erodedCanvas.drawBitmap(blurredImages[0], 0, 0, erodedPaint);
			erodedPaint
					.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			// The same SRC_IN step runs against the shrunk blur, so the final alpha is the product
			// of both masks and the edge fades further in.
			erodedCanvas.drawBitmap(layeredBitmap, 0, 0, erodedPaint);

			// Draw the border strip of the erased bitmap on top
			Bitmap eraserEdges = erodeBitmap(Activity_Erase.finalBitmap,
					hardness);
			if (eraserEdges != null) {
				erodedCanvas.drawBitmap(eraserEdges, 0, 0, null);
			}

			// Recycle the blurred bitmaps
			blurredImages[0].recycle();
			blurredImages[1].recycle();

			return erodedBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError oome) {
			oome.printStackTrace();
		}
		return null;
	}

	/**
	 * The dialog is cancelable, so back dismisses it without calling either button listener.
	 */
	protected void showSaveDialog() {
		dialog = new AlertDialog.Builder(Activity_Fether.this);
		dialog.setMessage("Are you sure want to Save & Edit ?");
		dialog.setCancelable(true);
		dialog.setPositiveButton("Save & Edit", new ApplyClickListener(this));
		dialog.setNegativeButton("Cancel", new CancelClickListener(this));
		dialog.create().show();
	}

	/**
	 * Shows a non-cancelable progress dialog and starts a worker thread. The one-element array is
	 * a holder passed to both the worker and the dismiss listener, so a result stored by one is
	 * visible to the other.
	 */
	void processWithProgress(Bitmap bitmap, int hardness) {
		final ProgressDialog pd = ProgressDialog.show(this, "",
				"Processing image...", true);
		pd.setCancelable(false);
		final Bitmap[] pd_result = new Bitmap[1];
		new Thread(new FilterRunnable(this, pd_result, bitmap, hardness, pd))
				.start();
		pd.setOnDismissListener(new DismissBitmapListener(this, pd_result));
	}

	public boolean saveImage(String filename, int quality,
			final Bitmap bitmap) {
		// Returns false when the file cannot be opened or written.
		String filePath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/";
		try {
			File file = new File(filePath);
			if (!file.exists()) {
				// The result of mkdirs is not checked. If the folder can't be made, createNewFile
				// throws IOException and the method returns false.
				file.mkdirs();
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imageFile = new File(filePath, CreationApp.imageName+".png");
			broadcastIntent.setData(Uri.fromFile(imageFile));
			
			imageFile.createNewFile();
			// A file with this id that already exists is replaced, not appended to.
			try (FileOutputStream fo = new FileOutputStream(imageFile)) {
				// The whole PNG is encoded into memory first and then written in one call. PNG is
				// lossless, so the quality value 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						byteArrayOutputStream);
				fo.write(byteArrayOutputStream.toByteArray());
			}
			// The scan broadcast goes out once the file is written, so the scanner sees the image.
			Activity_Fether.this.sendBroadcast(broadcastIntent);
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Keeps only a border band of bitmap by clearing, with DST_OUT, everything inside a rectangle
	 * inset by twice erosionLevel. For a 400x300 bitmap at level 10, the rect (20,20)-(380,280) is
	 * cleared, leaving a 20-pixel frame. At level 0 the whole bitmap is cleared.
	 */
	public Bitmap erodeBitmap(Bitmap bitmap, int erosionLevel) {
		erosionLevel *= 2;
		Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				bitmap.getConfig());
		Canvas canvas = new Canvas();
		canvas.setBitmap(mask);
		canvas.drawBitmap(bitmap, 0, 0, null);

		// Erasing the middle section
		Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawRect(erosionLevel, erosionLevel,
				bitmap.getWidth() - erosionLevel,
				bitmap.getHeight() - erosionLevel, eraser);
		eraser.setXfermode(null);
		return mask;
	}

	/**
	 * Blurs only the alpha of bitmap with radius hardness and returns [shrunk, expanded] copies of
	 * that blur. applyFeather relies on index 0 being the shrunk copy and index 1 the expanded
	 * one.
	 */
	public Bitmap[] blurAndSplit(Bitmap bitmap, int hardness) {
		Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		// extractAlpha yields an alpha-only mask, so colour is dropped and the blur acts on the
		// shape alone.
		Bitmap layerMask = bitmap.extractAlpha();
		Canvas canvas = new Canvas();
		canvas.setBitmap(blurredBitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setMaskFilter(new BlurMaskFilter(hardness, BlurMaskFilter.Blur.NORMAL));
		canvas.drawBitmap(layerMask, 0, 0, paint);
		return new Bitmap[] { shrinkBitmap(blurredBitmap, hardness),
				expandBitmap(blurredBitmap, hardness) };
	}

	/**
	 * Scales bitmap down by twice amount and draws it centred at (amount, amount) on a same-size
	 * canvas, leaving a transparent margin. For 400x300 and amount 10, the image becomes 380x280
	 * at (10,10).
	 */
	public Bitmap shrinkBitmap(Bitmap bitmap, int amount) {
		Bitmap shrunkImage = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap,
				bitmap.getWidth() - (amount * 2),
				bitmap.getHeight() - (amount * 2), true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(shrunkImage);
		canvas.drawBitmap(resizedBitmap, amount, amount, null);
		return shrunkImage;
	}

	/**
	 * Scales up by twice amount and draws at (-amount, -amount), so the enlarged image stays
	 * centred and amount pixels are cropped on each side. For 400x300 and amount 10, a 420x320
	 * image is drawn and its middle 400x300 is kept.
	 */
	public Bitmap expandBitmap(Bitmap bitmap, int amount) {
		Bitmap expandedImage = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), bitmap.getConfig());
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap,
				bitmap.getWidth() + (amount * 2),
				bitmap.getHeight() + (amount * 2), true);
		Canvas canvas = new Canvas();
		canvas.setBitmap(expandedImage);
		canvas.drawBitmap(resizedBitmap, -amount, -amount, null);
		return expandedImage;
	}

	/**
	 * Returns to the erase screen. CLEAR_TOP removes any activities above an existing
	 * Activity_Erase instance, and finish drops this one as well.
	 */
	@Override
	public void onBackPressed() {
		Intent newintent = new Intent(this,
				Activity_Erase.class);
		newintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(newintent);
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.imageButtonSave:
			showSaveDialog();
			break;
		case R.id.ibFether:
			finish();
			break;
		case R.id.relColor:
			showLayout(rlViewColor);
			break;
		case R.id.relSmooth:
			showLayout(rlViewSmooth);
			break;
		case R.id.imageButtonFether:
			new AmbilWarnaDialog(this,
					mCurrentSelectedColor, new BackgroundColorListener(this)).show();
			break;
		// The swatch's tag must hold a colour string that Color.parseColor accepts, such as
		// #RRGGBB, or it throws IllegalArgumentException. The colour is remembered so the picker
		// opens with it.
		case R.id.btnColorFether15:
			mCurrentSelectedColor = Color
					.parseColor(view.getTag().toString());
			featherFrame.setBackgroundColor(mCurrentSelectedColor);
			break;
		case R.id.imageButtonOK:
			hideLayout(rlViewSmooth);
			break;
		case R.id.imageButtonColor2:
			hideLayout(rlViewColor);
			break;
		}

	}

}
