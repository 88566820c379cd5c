/*
 * Decodes an image, found either by a file path or through a Uri, into a Bitmap sampled to fit
 * given bounds and turned upright from its EXIF orientation tag. decodeBitmap resolves the path,
 * reads only the bounds, computes the sample size, decodes with it and rotates the result.
 * calculateInSampleSize and rotateBitmapByExif follow the same rules as their BitmapFileDecoder
 * counterparts, and all members are static.
 */
package com.torriria.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.IOException;

public class BitmapUriDecoder
{

	/**
	 * Camera folder under external storage, set once by the static initializer when the class
	 * loads.
	 */
	public static final String cameraPath;

	public BitmapUriDecoder()
	{
	}

	/**
	 * Example with EXIF orientation 6: outHeight 3000 and outWidth 4000 do not fit the swapped
	 * bounds of maxWidth 1000 and maxHeight 2000. Height is therefore divided by maxWidth, giving
	 * 3, and width by maxHeight, giving 2. The smaller value, 2, is kept, and the step chain
	 * leaves it at 2.
	 */
	public static int calculateInSampleSize(android.graphics.BitmapFactory.Options options, int maxWidth, int maxHeight, int orientation)
	{
		int maxSampleSize = 16;
		int height = options.outHeight;
		int width = options.outWidth;
		int sampleSize = 1;
		// EXIF orientations 6 and 8 are turned by 90 degrees, so the bounds are swapped for them
		if (height <= maxWidth && width <= maxHeight || orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90)
		{
			if (height > maxHeight || width > maxWidth)
			{
				sampleSize = Math.round((float) height / (float) maxHeight);
				int widthRatio = Math.round((float) width / (float) maxWidth);
				if (sampleSize >= widthRatio)
					sampleSize = widthRatio;
			}
		}
		else
		{
			sampleSize = Math.round((float) height / (float) maxWidth);
			int widthRatio = Math.round((float) width / (float) maxHeight);
			if (sampleSize >= widthRatio)
				sampleSize = widthRatio;
		}
		if (sampleSize > maxSampleSize)
			sampleSize = maxSampleSize;
		else
			if (sampleSize > 8)
				sampleSize = 8;
			else
				if (sampleSize > 4)
					sampleSize = 4;
				else
					if (sampleSize > 2)
						sampleSize = 2;
		return sampleSize;
	}

	/**
	 * A non-null s is used as the path as given. Otherwise the path comes from the _data column of
	 * the Uri's content row when fromContentResolver is true, or from the Uri's own path. If the
	 * cursor has no row, s stays null.
	 */
	public static Bitmap decodeBitmap(Context context, int maxWidth, int maxHeight, boolean fromContentResolver, Uri uri, String s)
	{
		int orientation = 0;
		if (s == null)
		{
			if (fromContentResolver)
			{
				Cursor cursor = context.getContentResolver().query(uri, new String[] {
					"_data"
				}, null, null, null);
				if (cursor.moveToFirst())
				{
					s = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
				}
				cursor.close();
			}
			else
			{
				s = uri.getPath();
			}
		}
		android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(s, options);
		try
		{
			orientation = new ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		}
		catch (IOException | NullPointerException e)
		{
			// No readable EXIF, or no path at all: 0 means unrotated to calculateInSampleSize, the
			// same as a missing Orientation tag.
			orientation = 0;
		}
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight, orientation);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(s, options);
		return rotateBitmapByExif(bitmap, s);
	}

	/**
	 * Turns the bitmap by 90, 180 or 270 degrees for the matching tag and recycles the input. Any
	 * other tag, or any exception, returns the input untouched.
	 */
	public static Bitmap rotateBitmapByExif(Bitmap bitmap, String s)
	{
		try
		{
			int i = new ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			float f;
			Matrix matrix;
			matrix = new Matrix();
			if (i == ExifInterface.ORIENTATION_ROTATE_90)
			{
				f = 90F;
			}
			else
			if (i == ExifInterface.ORIENTATION_ROTATE_180)
			{
				f = 180F;
			}
			else
			if (i == ExifInterface.ORIENTATION_ROTATE_270)
			{
				f = 270F;
			}
			else
			{
				f = 0.0F;
			}
			if (f != 0.0F)
			{
				matrix.postRotate(f);
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
				bitmap.recycle();
				bitmap = rotated;
			}
		}
		catch (Exception exception)
		{
			return bitmap;
		}
		return bitmap;
	}

	static 
	{
		cameraPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
	}
}
