package com.torriria.creation;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets up the image loader, records the screen size and holds the values the
 * screens hand on to each other.
 */
public class CreationApp extends Application {

	/** Path of the picture the share screen shows and sends. */
	public static String imagePath;
	/** 1: the share screen uses imagePath; otherwise the picture saved last. */
	public static int shareSource;
	/** File name, without extension, of the picture saved last. */
	public static String imageName;
	/** The composed picture the sticker screens start from. */
	public static Bitmap bitmap;
	/**
	 * Shared by the screens through the process; every static here resets when the process ends.
	 */
	public static boolean premium;
	/** 1 portrait, 2 landscape. */
	public static int editorOrientation;
	/**
	 * Pixels, read once at startup; a later rotation does not update them. Photos picked in the
	 * album are decoded against this size.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/** The more-apps page. */
	public static String moreAppsUrl = "market://search?q=photo%20suit";
	/** Encrypted base address of the exit page; its value is not part of the code. */
	public static String storeKey = "";

	@Override
	public void onCreate() {
		super.onCreate();
		// The shared loader must be initialised before any screen uses ImageLoader.getInstance().
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * True only when there is an active network that reports itself connected; with no active
	 * network getActiveNetworkInfo gives null.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
