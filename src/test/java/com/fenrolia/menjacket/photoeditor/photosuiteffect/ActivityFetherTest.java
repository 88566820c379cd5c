/*
 * Robolectric tests of Activity_Fether with native graphics. Each test puts a red-square cut-out
 * into Activity_Erase.finalBitmap and builds the activity. It then drives the smooth, colour and
 * save controls, or calls the erode, shrink, expand, feather and save methods directly. Results
 * are checked on screen pixels and in the PNG written under DCIM/<app_name>/. Saves run their
 * background work inline, and the helpers idle the main looper until a dialog closes or the
 * activity finishes.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.torriria.creation.CreationApp;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityFetherTest {

	@Before
	public void saveTasksRunInPlace() {
		// the save task's work runs inside execute(); its result still comes through the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** 100x100: an opaque red square over x,y 20..79 on a transparent surround. */
	private static Bitmap cutOut() {
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		Paint p = new Paint();
		p.setColor(Color.RED);
		// drawRect excludes its right and bottom edges, so the last red column and row are 79.
		new Canvas(b).drawRect(20, 20, 80, 80, p);
		return b;
	}

	private static Activity_Fether open(Bitmap fromErase) {
		// The activity shows the picture from this static field, so the field must be set before
		// the activity is built.
		Activity_Erase.finalBitmap = fromErase;
		Activity_Fether a = Robolectric.buildActivity(Activity_Fether.class).setup().get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 1000 times, 10 ms apart (about 10 seconds), idling the main looper each
		// round so results posted by background work get delivered. The final assert fails if the
		// condition never held.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	private static Bitmap shown(Activity_Fether a) {
		return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgFeathers2)).getDrawable()).getBitmap();
	}

	private static void release(SeekBar seek, int progress) {
		seek.setProgress(progress);
		// Setting the progress alone is not a release; calling the registered listener's
		// onStopTrackingTouch triggers the activity's reaction as a finished drag would.
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		ShadowLooper.idleMainLooper();
	}

	private static Bitmap savedFile(Activity_Fether a) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + a.getString(R.string.app_name) + "/" + CreationApp.imageName + ".png");
		assertTrue(f.getPath(), f.isFile());
		byte[] png = Files.readAllBytes(f.toPath());
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	@Test
	public void featherColourAndSaveTheCutOut() throws Exception {
		Activity_Fether a = open(cutOut());
		assertSame(Activity_Erase.finalBitmap, shown(a));

		// Smooth opens the hardness bar: 0 keeps the cut-out, 5 softens its edge behind a progress dialog
		a.findViewById(R.id.relSmooth).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.relFether4).getVisibility());
		SeekBar seek = a.findViewById(R.id.seekBarFether);
		release(seek, 0);
		assertSame(Activity_Erase.finalBitmap, shown(a));
		release(seek, 5);
		// The latest dialog right after the release is the one the feather opened.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		Bitmap soft = shown(a);
		assertNotSame(Activity_Erase.finalBitmap, soft);
		assertEquals(255, Color.alpha(soft.getPixel(50, 50)));
		// x=2 is 18 pixels outside the square and beyond the softened edge, so it stays fully
		// transparent.
		assertEquals(0, Color.alpha(soft.getPixel(2, 50)));
		// Counts partly transparent pixels on row 50 from the left edge to the centre; three or
		// more show a graded edge rather than a hard cut.
		int graded = 0;
		for (int x = 0; x < 50; x++) {
			int alpha = Color.alpha(soft.getPixel(x, 50));
			graded += alpha > 0 && alpha < 255 ? 1 : 0;
		}
		assertTrue("graded border pixels: " + graded, graded >= 3);
		a.findViewById(R.id.imageButtonOK).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.relFether4).getVisibility());

		// Colour: a swatch, then the picker with its hue moved to blue
		a.findViewById(R.id.relColor).performClick();
		View back = a.findViewById(R.id.relFeathers3);
		((ViewGroup) a.findViewById(R.id.relFether5)).findViewWithTag("#FF0000").performClick();
		assertEquals(Color.RED, ((ColorDrawable) back.getBackground()).getColor());
		a.findViewById(R.id.imageButtonFether).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1)).setProgress(240);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Color.BLUE, ((ColorDrawable) back.getBackground()).getColor());
		a.findViewById(R.id.imageButtonColor2).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.relFether5).getVisibility());

		// Save: Cancel keeps the screen, "Save & Edit" writes the PNG and returns
		a.findViewById(R.id.imageButtonSave).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ask.isShowing());
		assertFalse(a.isFinishing());
		a.findViewById(R.id.imageButtonSave).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The save's result arrives through the main looper, so the test polls until the activity
		// finishes.
		waitFor(a::isFinishing);
		Bitmap saved = savedFile(a);
		// With the blue background filled in there is no transparent border to crop, so (0,0) is a
		// former transparent corner that is now blue.
		assertEquals(Color.BLUE, saved.getPixel(0, 0));
		assertEquals(Color.RED, saved.getPixel(50, 50));
		// Any value other than 1 makes the share screen use the picture saved last rather than
		// imagePath.
		assertEquals(2, CreationApp.shareSource);
	}

	@Test
	public void erodeShrinkAndExpandMoveTheEdge() {
		Activity_Fether a = open(cutOut());
		Bitmap full = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		full.eraseColor(Color.RED);
		// erode keeps a frame 2*level wide: level 5 clears 10..89
		Bitmap frame = a.erodeBitmap(full, 5);
		assertEquals(255, Color.alpha(frame.getPixel(9, 50)));
		assertEquals(0, Color.alpha(frame.getPixel(10, 50)));
		assertEquals(0, Color.alpha(frame.getPixel(89, 50)));
		assertEquals(255, Color.alpha(frame.getPixel(90, 50)));
		// shrink by 10 pulls the square 20..79 in to 26..73, expand pushes it out to 14..85
		Bitmap in = a.shrinkBitmap(cutOut(), 10);
		Bitmap out = a.expandBitmap(cutOut(), 10);
		// These columns on row 50 bracket each expected edge (14, 26, 73 and 85).
		int[] xs = { 12, 16, 24, 28, 72, 76, 84, 88 };
		int[] inAlpha = { 0, 0, 0, 255, 255, 0, 0, 0 };
		int[] outAlpha = { 0, 255, 255, 255, 255, 255, 255, 0 };
		for (int i = 0; i < xs.length; i++) {
			assertEquals("shrink x=" + xs[i], inAlpha[i], Color.alpha(in.getPixel(xs[i], 50)));
			assertEquals("expand x=" + xs[i], outAlpha[i], Color.alpha(out.getPixel(xs[i], 50)));
		}
		// a hardness of half the size or more leaves nothing to shrink: the feather gives null
		assertNull(a.applyFeather(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), 5));
	}

	@Test
	public void saveCropsTheTransparentBorder() throws Exception {
		Activity_Fether a = open(cutOut());
		// Starts the save straight from a bitmap, without the confirm dialog.
		a.processImageAsync(cutOut());
		waitFor(a::isFinishing);
		// content spans 20..79; the crop keeps its first and last row and column
		Bitmap saved = savedFile(a);
		// 60 = 79 - 20 + 1, the square's width once the transparent margin is removed.
		assertEquals(60, saved.getWidth());
		assertEquals(60, saved.getHeight());
		assertEquals(Color.RED, saved.getPixel(0, 0));
		assertEquals(Color.RED, saved.getPixel(59, 59));

		// a picture with no content at all is saved uncropped
		Activity_Fether b = open(cutOut());
		b.processImageAsync(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
		waitFor(b::isFinishing);
		saved = savedFile(b);
		assertEquals(30, saved.getWidth());
		assertEquals(20, saved.getHeight());

		// saving again under the same name replaces the file; a name taken by a folder reports failure
		assertTrue(b.saveImage("", 100, cutOut()));
		assertEquals(100, savedFile(b).getWidth());
		CreationApp.imageName = "taken";
		// mkdirs makes a directory at the exact path taken.png, so the PNG cannot be written there
		// and saveImage returns false.
		new File(Environment.getExternalStorageDirectory(), "DCIM/" + b.getString(R.string.app_name) + "/taken.png").mkdirs();
		assertFalse(b.saveImage("", 100, cutOut()));
	}
}
