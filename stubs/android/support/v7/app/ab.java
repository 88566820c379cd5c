/*
 * Stand-in for the support library's alert dialog builder, which the code calls under its
 * obfuscated name android.support.v7.app.ab. A thin wrapper over android.app.AlertDialog.Builder.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ab {

	private final AlertDialog.Builder builder;

	public ab(Context context) {
		builder = new AlertDialog.Builder(context);
	}

	/** Sets the message. */
	public ab b(String message) {
		builder.setMessage(message);
		return this;
	}

	/** Sets whether the dialog can be cancelled. */
	public ab a(boolean cancelable) {
		builder.setCancelable(cancelable);
		return this;
	}

	/** Sets the positive button. */
	public ab a(String text, DialogInterface.OnClickListener listener) {
		builder.setPositiveButton(text, listener);
		return this;
	}

	/** Sets the negative button. */
	public ab b(String text, DialogInterface.OnClickListener listener) {
		builder.setNegativeButton(text, listener);
		return this;
	}

	/** Creates the dialog. */
	public AlertDialog b() {
		return builder.create();
	}
}
