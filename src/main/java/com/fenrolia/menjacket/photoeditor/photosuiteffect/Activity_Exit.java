/*
 * Builds the exit screen. Two image buttons get their click listeners. Then, only when the network
 * is available, a web view is set up with JavaScript, wide viewport and DOM storage, and loads an
 * HTML page. Its URL is the decrypted store key followed by a fixed exit-screen path. When
 * offline, the web view is set to GONE so it takes no space.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.torriria.creation.CreationApp;

public class Activity_Exit extends Activity {
	private WebView adsWebView;
	ImageView closeButton, homeButton;
	public static String exitTag = "htka";

	private int displayWidth;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_exit);

		closeButton = (ImageView) findViewById(R.id.editAds2);
		homeButton = (ImageView) findViewById(R.id.editAds3);

		closeButton.setOnClickListener(new CloseClickListener(this));
		homeButton.setOnClickListener(new HomeClickListener(this));

		// Any exception while preparing the web view is swallowed, so the buttons still work and
		// the web view keeps whatever state it had reached.
		try {
			adsWebView = (WebView) findViewById(R.id.adsWebView);
			displayWidth = getWindowManager().getDefaultDisplay().getWidth();
			if (CreationApp.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams rlp = adsWebView.getLayoutParams();
				adsWebView.setLayoutParams(rlp);
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				adsWebView.loadUrl(Activity_Editor_Port.decryptString(CreationApp.storeKey)
						+ "exit_app/" + "exit_screen" + ".html");
				// A transparent background lets the layout behind the page show through.
				adsWebView.setBackgroundColor(Color.TRANSPARENT);
				adsWebView.setVisibility(View.VISIBLE);
			} else {
				adsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

	}

}
