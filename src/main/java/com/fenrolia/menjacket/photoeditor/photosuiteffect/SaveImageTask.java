/*
 * Saves an Activity_Fether bitmap off the UI thread. onPreExecute makes a loading dialog,
 * doInBackground trims the transparent borders and calls the activity's saveImage, and
 * onPostExecute reports the result. On success it sets CreationApp.shareSource, shows an
 * interstitial and finishes the activity; on failure it only shows a toast. The saved flag carries
 * the outcome from the worker thread to the UI thread.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torriria.creation.CreationApp;
import com.torriria.creation.LoadingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Activity_Fether activity;
    
    private Context context;
    
    private LoadingDialog loader;
    
    private boolean saved;
    
    private Bitmap bitmap;
    
    /**
     * Size of the bitmap as it was passed in, taken before any cropping.
     */
    private int width;
    
    private int height;

    public SaveImageTask(Activity_Fether activity, Context context,
            Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    
    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap source) {
        int photoW = source.getWidth();
        int photoH = source.getHeight();
        // The start values lie beyond any real coordinate, so the first content pixel sets all
        // four bounds. top and bottom hold the x bounds; left and right hold the y bounds.
        int top = photoW;
        int left = photoH;
        int bottom = 0;
        int right = 0;
        for (int w = 0; w < source.getWidth(); w++) {
            for (int h = 0; h < source.getHeight(); h++) {
                // A pixel counts as content when its ARGB int is nonzero, so only fully
                // transparent black is treated as empty.
                if (source.getPixel(w, h) != 0) {
                    if (top > w) {
                        top = w;
                    }
                    if (bottom < w) {
                        bottom = w;
                    }
                    if (left > h) {
                        left = h;
                    }
                    if (right < h) {
                        right = h;
                    }
                }
            }
        }
        // Inclusive of both ends, e.g. content in x 10..50 gives width 41.
        int cropWidth = bottom - top + 1;
        int cropHeight = right - left + 1;
        // An empty content area gives a size of 0 or less, so the source is kept uncropped.
        if (cropWidth > 0 && cropHeight > 0) {
            // For content spanning x 3..7 and y 2..4, this cuts a 5 x 3 bitmap starting at (3, 2).
            return Bitmap.createBitmap(source, top, left, cropWidth, cropHeight);
        }
        return source;
    }

    protected Void saveInBackground(Void... params) {
        // A zero-size bitmap skips saving, which leaves saved false, so the failure toast appears.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparent(bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds, and it
            // is set before saveImage runs.
            CreationApp.imageName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The boolean from saveImage, called with quality 100, decides which toast onSaved
            // shows.
            saved = this.activity.saveImage("", 100, bitmap);
        }
        return null;
    }

    protected void onSaved(Void v) {
        if (this.loader != null) {
            this.loader.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();
            // The static shareSource is set to 2 before the interstitial and finish.
            CreationApp.shareSource = 2;
            this.activity.showInterstitial();
            this.activity.finish();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(v);
    }
    @Override
    protected Void doInBackground(Void... params) {
    	return saveInBackground(params);
    }
    @Override
    protected void onPreExecute() {
        // Created on the UI thread before the background work starts; onSaved dismisses it if it
        // is non-null.
        this.loader = new LoadingDialog(this.context);
        super.onPreExecute();
    }
    @Override
    protected void onPostExecute(Void v) {
    	onSaved(v);
    }
}
