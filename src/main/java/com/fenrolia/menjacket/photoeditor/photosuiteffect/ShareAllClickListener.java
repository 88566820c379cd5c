package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.torriria.creation.CreationApp;

import java.io.File;

/**
 * Sends the picture at CreationApp.imagePath to an app the user picks.
 */
class ShareAllClickListener implements View.OnClickListener
{
    final Activity_Share activity;

    ShareAllClickListener(Activity_Share activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            File file = new File(CreationApp.imagePath);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, pictureUri(file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, "Share image"));
        }
        catch (Exception e)
        {}
    }

    /**
     * The picture's media store Uri (a file:// Uri may not leave the app from Android 7 on); a file
     * the store does not know yet goes as a file:// Uri.
     */
    private Uri pictureUri(File file)
    {
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=?",
                new String[] { file.getAbsolutePath() }, null);
        if (cursor != null)
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                }
            }
            finally
            {
                cursor.close();
            }
        }
        return Uri.fromFile(file);
    }
}
