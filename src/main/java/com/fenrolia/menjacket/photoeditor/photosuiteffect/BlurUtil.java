package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a copy of a bitmap with RenderScript, working at a reduced size.
 */
public class BlurUtil {

	public BlurUtil() {
	}
	
	@SuppressLint("NewApi")
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		// The blur runs at 40% of the size, so a 1000x500 bitmap is blurred at 400x200 and
		// returned at that smaller size.
		float scale = 0.4f;
		
		// Scaled-down copy of the source.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(
				bitmap, 
				Math.round(bitmap.getWidth() * scale), 
				Math.round(bitmap.getHeight() * scale),
				false);
		
		Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
		
		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(
				rs,
				Element.U8_4(rs));	// Unsigned 8 bit, 4 components per item.
		
		Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
		Allocation allOut = Allocation.createFromBitmap(rs, blurredBitmap);

		// ScriptIntrinsicBlur only accepts a radius greater than 0 and up to 25.
		script.setRadius(radius);
		
		script.setInput(allIn);
		script.forEach(allOut);
		
		// Get the result back to the bitmap.
		allOut.copyTo(blurredBitmap);
		
		// The RenderScript objects hold native memory; they are released once the result is copied.
		allIn.destroy();
		allOut.destroy();
		script.destroy();
		rs.destroy();
		
		return blurredBitmap;
	}
}
