/*
 * Decodes an image file into a Bitmap scaled down to fit a requested size and turned upright from
 * its EXIF orientation tag. decodeSampledBitmap first reads only the bounds. It then picks a
 * sample size with calculateInSampleSize, which swaps the bounds for 90-degree orientations,
 * decodes again at that size, and passes the result to rotateBitmapByExif. All methods are static
 * and keep no state.
 */
package com.torriria.photopicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapFileDecoder
{

	public BitmapFileDecoder()
	{
	}

	/**
	 * Keeps the smaller of the height and width ratios to the bounds, then maps it onto a power of
	 * two: values above 16 become 16, 9 to 16 become 8, 5 to 8 become 4, and 3 or 4 become 2,
	 * while 0, 1 and 2 pass through unchanged. Example: outHeight 4000, outWidth 3000, bounds 1000
	 * by 1000, normal orientation. The ratios round to 4 and 3, so 3 is kept, and the step chain
	 * turns it into 2. An image already inside the bounds keeps 1.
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
	 * Rotates by 90, 180 or 270 degrees for the matching EXIF tag and recycles the input, so
	 * callers must use only the returned bitmap. Any other orientation, and any exception such as
	 * an unreadable file or a null bitmap, returns the input as it was.
	 */
	public static Bitmap rotateBitmapByExif(Bitmap bitmap, String s)
	{
		try
		{
			ExifInterface exifinterface = new ExifInterface(s);
			float f;
			Matrix matrix;
			int width;
			int i = exifinterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
				width = bitmap.getWidth();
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

	/**
	 * Returns null when the file cannot be opened. point.x and point.y are the width and height
	 * bounds. If the EXIF read fails, orientation stays 0, which calculateInSampleSize treats as
	 * unrotated.
	 */
	public static Bitmap decodeSampledBitmap(String s, Point point)
	{
		int orientation = 0;
		Bitmap bitmap = null;
		FileInputStream fileinputstream;
		try
		{
			fileinputstream = new FileInputStream(s);
		}
		catch (FileNotFoundException filenotfoundexception)
		{
			return bitmap;
		}
		try
		{
			android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Bounds-only pass: fills outWidth and outHeight without allocating pixels. The stream
			// is used up and closed, so the real decode opens the file again.
			BitmapFactory.decodeStream(fileinputstream, null, options);
			try { fileinputstream.close();} catch (IOException e) { e.printStackTrace();}
			try
			{
				orientation = new ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			}
			catch (IOException ioexception)
			{
			}
			options.inSampleSize = calculateInSampleSize(options, point.x, point.y, orientation);
			options.inJustDecodeBounds = false;
			InputStream inputstream = new FileInputStream(s);
			bitmap = BitmapFactory.decodeStream(inputstream, null, options);
			// Rotation runs after sampling, so for a 90-degree tag the bounds were already swapped
			// when the sample size was chosen.
			bitmap = rotateBitmapByExif(bitmap, s);
			try { inputstream.close();} catch (IOException e) { e.printStackTrace();}
		}
		catch (FileNotFoundException filenotfoundexception)
		{
			bitmap = null;
		}
		return bitmap;
	}
}
