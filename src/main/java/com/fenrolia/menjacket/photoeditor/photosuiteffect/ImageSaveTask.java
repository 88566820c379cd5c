/*
 * Saves an edited bitmap off the main thread and then opens the share screen. The constructor
 * records the bitmap and its size. doInBackground crops away the outer pixels whose value is 0,
 * sets CreationApp.imageName and has the landscape sticker activity write the file. onPostExecute
 * then reports the result in a toast and, on success, stores the file path in CreationApp before
 * starting Activity_Share.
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

public class ImageSaveTask extends AsyncTask<Void, Integer, Void>
{
    final Activity_Sticker_Land activity;
    /**
     * Size of the bitmap as it was passed in, before trimming; a zero in either one skips the
     * save.
     */
    private int width;
    private int height;
    private Context context;
    private Bitmap bitmap;
    /**
     * Set on the worker thread and read in onPostExecute; it stays false when nothing was saved.
     */
    private boolean saved;
    private LoadingDialog loadingDialog;

    public ImageSaveTask(Activity_Sticker_Land activity, Context context, Bitmap bitmap)
    {
        super();
        this.activity = activity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap trimTransparentBorder(Bitmap mBitmap)
    {
        int left = mBitmap.getWidth();
        int top = mBitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < mBitmap.getWidth(); i++)
        {
            for (int j = 0; j < mBitmap.getHeight(); j++)
            {
                // Only pixels whose whole ARGB value is 0 count as empty, so a transparent pixel
                // with non-zero colour channels still widens the bounds.
                if (mBitmap.getPixel(i, j) != 0)
                {
                    if (top > j) top = j;
                    if (bottom < j) bottom = j;
                    if (left > i) left = i;
                    if (right < i) right = i;
                }
            }
        }

        int width = right - left + 1;
        int height = bottom - top + 1;

        // When no pixel is non-zero the bounds never move. For a 100x50 bitmap, left stays 100 and
        // right stays 0, giving width -99, so the bitmap is returned uncropped. Non-zero pixels
        // spanning x 10..19 and y 5..9 give a 10x5 crop at (10, 5).
        if (width <= 0 || height <= 0)
            return mBitmap;

        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    protected Void saveInBackground(Void... params)
    {
        if (width != 0 && height != 0)
        {
            bitmap = trimTransparentBorder(bitmap);
            // The name set here is read again in onSaveFinished to build CreationApp.imagePath, so
            // the path points at this name.
            CreationApp.imageName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = activity.saveBitmap("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result)
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
        if (saved)
        {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            CreationApp.shareSource = 2;
            CreationApp.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + CreationApp.imageName + ".png";
            Intent intent = new Intent(context, Activity_Share.class);
            context.startActivity(intent);
            activity.showInterstitial();
        }
        else
        {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result)
    {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(context);
        super.onPreExecute();
    }
}
