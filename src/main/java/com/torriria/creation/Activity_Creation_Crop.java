package com.torriria.creation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.CreationFileFilter;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.FileDateComparator;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Lists the saved cut-outs (DCIM/<app_name>/*.png), newest first; a tap opens the viewer.
 */
public class Activity_Creation_Crop extends Activity {

	/**
	 * Paused, resumed and destroyed along with the activity, so it must be non-null from onCreate
	 * on.
	 */
	private AdView adView;
	private GridView grid;
	private TextView emptyText;
	private GridImageAdapter adapter;
	/** Title, empty-list hint and folder below DCIM/<app_name>/; Activity_Creation_Saved sets its own. */
	String title = "My cut-outs";
	String hint = "No cut-outs yet. Tap Cut photo on the home screen and save a cut-out first.";
	String subFolder = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_creation_port);
		((TextView) findViewById(R.id.txtNames123)).setText(title);

		adView = (AdView) findViewById(R.id.mainLayout1);
		if (CreationApp.isNetworkAvailable(getApplicationContext())) {
			adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			// Offline, no ad is requested and the banner is collapsed to zero height so the grid
			// gets its room.
			adView.getLayoutParams().height = 0;
		}

		grid = (GridView) findViewById(R.id.gv_viewcreation);
		emptyText = (TextView) findViewById(R.id.text_viewcreation);
		emptyText.setText(hint);
		// The listener reads the tapped entry back from the adapter, so the adapter's items must
		// be CreationItem.
		grid.setOnItemClickListener(new CreationOpenListener(this));
	}

	/** Reads the folder again each time, so a picture deleted in the viewer drops out. */
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		ArrayList<CreationItem> items = new ArrayList<CreationItem>();
		// Label on a 12-hour clock with an AM/PM marker and no year, in the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		// An empty subFolder lists DCIM/<app_name>/ itself; a non-empty one must end with a slash.
		File folder = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/"
				+ getResources().getString(R.string.app_name) + "/" + subFolder);
		File[] files = folder.listFiles(new CreationFileFilter(this));
		// listFiles gives null when the folder is missing or unreadable; the list then stays empty
		// and the hint shows.
		if (files != null) {
			Arrays.sort(files, new FileDateComparator(this));
			for (File file : files) {
				items.add(new CreationItem(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
			}
		}
		// Built once; later resumes swap in the new list so decoded thumbnails are reused.
		if (adapter == null) {
			adapter = new GridImageAdapter(this, R.layout.item_gv, items);
			grid.setAdapter(adapter);
		} else {
			adapter.updateItems(items);
		}
		// Exactly one of grid and hint is visible.
		grid.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
		emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Null when the activity ends before its first onResume.
		if (adapter != null) {
			adapter.releaseResources();
		}
		adView.destroy();
		super.onDestroy();
	}
}
