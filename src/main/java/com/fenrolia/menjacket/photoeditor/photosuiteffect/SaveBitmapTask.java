/*
 * Saves an edited bitmap off the main thread, then opens the share screen. doInBackground crops
 * the bitmap to its non-zero pixels, stores a name built from the app name and current millis in
 * CreationApp.imageName, and has the activity save it. onSaveFinished, on the main thread,
 * dismisses the dialog. It then either sets CreationApp.imagePath from that name and starts
 * Activity_Share, or shows a failure toast.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.torriria.creation.CreationApp;
import com.torriria.creation.LoadingDialog;

import java.util.Calendar;

public class SaveBitmapTask  extends AsyncTask{
	private Bitmap bitmap;
	private Context context;
	private int width, height;
	private boolean saved;
	final Activity_Sticker_Port activity;
	private LoadingDialog dialog;
	
	public SaveBitmapTask(Activity_Sticker_Port activ,Context c, Bitmap a) {
		activity = activ;
		context = c;
		width = a.getWidth();
		height = a.getHeight();
		bitmap = a;
	}
	/**
	 * Scans every pixel for the minimum and maximum row and column holding a non-zero value, then
	 * crops from the top-left of that box. E.g. content in columns 2 to 5 and rows 3 to 7 gives a
	 * crop at (2, 3) of width 3 and height 4.
	 */
	private Bitmap trimBitmap(Bitmap paramBitmap) {
		int i = Integer.MAX_VALUE;
	    int j = 0;
		int k = j;
		int l = i;
	    for (int m = 0; m < paramBitmap.getWidth();) {
	    	for (int n = 0; n < paramBitmap.getHeight();) {
	    		if (paramBitmap.getPixel(m, n) != 0) {
	    			if (l > n) {
	    			  l = n;
	    			}
	    		 j = Math.max(j, n);
	             i = Math.min(i, m);
	             k = Math.max(k, m);
	    		}
	    	 n++;
	    	}
	     m++;
	    }
	    j -= l;
	    k -= i;
	    // An all-zero bitmap leaves k negative, and a single-row or single-column box leaves j or
	    // k at 0, so either case returns the input uncropped.
	    if ((j > 0) && (k > 0)) {
	    	paramBitmap = Bitmap.createBitmap(paramBitmap, i, l, k, j);
	    }
	    return paramBitmap;
	}
	protected Void saveImage(Void... a) {
		if (width == 0 || height == 0) {
			return null;
		}
		bitmap = trimBitmap(bitmap);
		CreationApp.imageName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = activity.saveBitmap("", 100, bitmap);
		return null;
	}
	
	protected void onPreExecute() {
		dialog = new LoadingDialog(context);
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return saveImage((Void[]) params);
	}
	
	protected void onPostExecute(Object result) {
		onSaveFinished((Void)result);
	}

	protected void onSaveFinished(Void a) {
		// Close progress message dialog.
		if (dialog != null)
			dialog.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			CreationApp.shareSource = 2;
			CreationApp.imagePath = Environment.getExternalStorageDirectory()+"/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + CreationApp.imageName + ".png";
			Intent i = new Intent(context, Activity_Share.class);
			context.startActivity(i);
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(a);
	}
}
