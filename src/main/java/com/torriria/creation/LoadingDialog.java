package com.torriria.creation;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that shows itself as soon as it is built; its owner dismisses it.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setMessage("Please wait...");
		setCancelable(false);
		// Shown from the constructor, so it must be built on the main thread with an activity
		// context and never shown again by the caller.
		show();
	}
}
