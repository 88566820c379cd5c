/*
 * Drives both suit editor screens, portrait and landscape, with native graphics so drawn pixels
 * can be read back and compared. userPath seeds the app's DCIM folder with two PNG faces of
 * different ages. It then steps one activity through face, suit, background, colour, album photo,
 * blur and delete, in that order. Each step reads its result from the middle layout's background
 * bitmap, the cut-face view, or static fields such as CreationApp.bitmap and
 * CutFaceView.faceCount. Expected colours are the centre pixels of the drawables the editor should
 * show, and the BoxBlur shadow makes blurred pixels differ from their source.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torriria.class1.view.CutFaceView;
import com.torriria.creation.CreationApp;
import com.torriria.creation.CreationItem;
import com.torriria.photopicker.Activity_Album;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The two suit editors as a user goes through them: face, suit, background, colour, photo, blur, delete, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SuitEditorsTest.BoxBlur.class)
public class SuitEditorsTest {

	/** RenderScript kernels do nothing under Robolectric; this stand-in blurs with a 5x5 box. */
	@Implements(ScriptIntrinsicBlur.class)
	public static class BoxBlur {
		/**
		 * Gives the shadow the ScriptIntrinsicBlur it replaces, so the input allocation set on
		 * that script can be reached.
		 */
		@RealObject ScriptIntrinsicBlur real;

		@Implementation
		protected void forEach(Allocation out) {
			// Both bitmaps come from private fields read by reflection: the source through the
			// script's mInput allocation, the target from out.
			Bitmap src = ReflectionHelpers.getField(ReflectionHelpers.getField(real, "mInput"), "mBitmap");
			Bitmap dst = ReflectionHelpers.getField(out, "mBitmap");
			int w = src.getWidth(), h = src.getHeight();
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					int r = 0, g = 0, b = 0;
					// d runs 0..24, and d % 5 - 2 and d / 5 - 2 give offsets -2..2; for example d
					// = 0 gives (-2,-2) and d = 24 gives (2,2). Coordinates are clamped, so border
					// pixels reuse the nearest edge pixel.
					for (int d = 0; d < 25; d++) {
						int p = src.getPixel(Math.max(0, Math.min(w - 1, x + d % 5 - 2)), Math.max(0, Math.min(h - 1, y + d / 5 - 2)));
						r += Color.red(p);
						g += Color.green(p);
						b += Color.blue(p);
					}
					// Integer division averages the 25 samples, and Color.rgb drops alpha. For
					// example, 10 white and 15 black samples give 10 * 255 / 25 = 102 per channel.
					dst.setPixel(x, y, Color.rgb(r / 25, g / 25, b / 25));
				}
			}
		}
	}

	@Test
	public void portraitEditor() throws Exception {
		userPath(Activity_Editor_Port.class, Activity_Sticker_Port.class, 100, R.drawable.bg_small_3, R.drawable.large_bg_3);
	}

	@Test
	public void landscapeEditor() throws Exception {
		// Landscape uses its own drawables and expects request code 1008 for the album instead of
		// 100.
		userPath(Activity_Editor_Land.class, Activity_Sticker_Land.class, 1008, R.drawable.bg_small_land_3, R.drawable.large_bg_land_3);
	}

	@Test
	public void noCutOutsShowTheHintAndUnknownIdsFallBackToTheFirstPicture() throws Exception {
		// No faces are saved in this test, so each editor opens its face dialog with an empty
		// folder.
		for (Class<? extends Activity> screen : new Class[] { Activity_Editor_Port.class, Activity_Editor_Land.class }) {
			boolean port = screen == Activity_Editor_Port.class;
			Activity a = Robolectric.buildActivity(screen).setup().get();
			a.findViewById(R.id.imgSticker).performClick();
			Dialog faces = ShadowDialog.getLatestDialog();
			assertEquals(View.GONE, faces.findViewById(R.id.gv_viewcreation).getVisibility());
			TextView hint = faces.findViewById(R.id.text_viewcreation);
			assertEquals(View.VISIBLE, hint.getVisibility());
			assertTrue(hint.getText().toString().startsWith("Please click on start cut button"));
			// a folder path that can't be listed (a plain file there) shows the same hint
			File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + a.getString(R.string.app_name));
			folder.getParentFile().mkdirs();
			// createNewFile returns true only if nothing is at that path, which shows the first
			// click needed no folder.
			assertTrue(folder.createNewFile());
			a.findViewById(R.id.imgSticker).performClick();
			assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.text_viewcreation).getVisibility());
			// Without this delete, the second loop pass could not create the file again and its
			// assertion would fail.
			folder.delete();

			View middle = a.findViewById(R.id.middelLayout);
			// A background is picked first so the middle layout has a bitmap. An id not in the
			// list is then reported through PickerCallback and must fall back to the first large
			// background.
			pick(a, R.id.imgText, port ? R.drawable.bg_small_4 : R.drawable.bg_small_land_4);
			a.findViewById(R.id.imgText).performClick();
			((PickerCallback) a).onThumbPicked(12345);
			assertEquals(colour(port ? R.drawable.large_bg_1 : R.drawable.large_bg_land_1), backgroundPixel(middle));

			// The suit picker gets the same unknown id and must fall back to large_suit_1.
			a.findViewById(R.id.imgSuit).performClick();
			((PickerCallback) a).onThumbPicked(12345);
			View view = ((ViewGroup) a.findViewById(R.id.cutFace)).getChildAt(0);
			// The view is drawn into a bitmap of its laid-out size so its centre pixel can be
			// compared.
			Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(shot));
			assertEquals(colour(R.drawable.large_suit_1), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
		}
	}

	private void userPath(Class<? extends Activity> screen, Class<? extends Activity> sticker, int request, int bgThumb, int bgLarge) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
		// The saved subfolder and note.txt sit beside the PNGs, and the count of 2 below shows
		// that neither is listed.
		new File(dir, "saved").mkdirs();
		new File(dir, "note.txt").createNewFile();
		long now = System.currentTimeMillis();
		// The dates are a minute apart so the order is fixed: green 2.png (now) comes before blue
		// 1.png (now - 60000).
		File newer = saveFace(dir, "2.png", Color.GREEN, now);
		saveFace(dir, "1.png", Color.BLUE, now - 60000);
		Activity a = Robolectric.buildActivity(screen).setup().get();
		ShadowActivity shadow = shadowOf(a);
		View middle = a.findViewById(R.id.middelLayout);

		// The face dialog lists the two cut-outs, newest first; a tap puts that face on the view.
		a.findViewById(R.id.imgSticker).performClick();
		Dialog faces = ShadowDialog.getLatestDialog();
		GridView grid = faces.findViewById(R.id.gv_viewcreation);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(newer.getAbsolutePath(), ((CreationItem) grid.getAdapter().getItem(0)).getPath());
		// Position 0 is the newest, green face. The item view may be null because only the
		// position is used.
		grid.performItemClick(null, 0, 0);
		assertFalse(faces.isShowing());
		// faceCount is static, so it is read from the class and not from the view.
		assertEquals(1, CutFaceView.faceCount);

		// A suit and a background from the lists; done captures face over suit over background.
		pick(a, R.id.imgSuit, R.drawable.suit_small_3);
		pick(a, R.id.imgText, bgThumb);
		assertEquals(colour(bgLarge), backgroundPixel(middle));
		a.findViewById(R.id.imgdone).performClick();
		// Done must start the screen's own sticker activity and leave the capture in the static
		// CreationApp.bitmap.
		assertEquals(sticker.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Bitmap shot = CreationApp.bitmap;
		assertEquals(middle.getWidth(), shot.getWidth());
		int cx = shot.getWidth() / 2, cy = shot.getHeight() / 2;
		// The centre must show the face, 50 px lower the suit, and pixel (2,2) the background,
		// which gives the layer order face over suit over background.
		assertEquals(Color.GREEN, shot.getPixel(cx, cy));
		assertEquals(colour(R.drawable.large_suit_3), shot.getPixel(cx, cy + 50));
		assertEquals(colour(bgLarge), shot.getPixel(2, 2));

		// The colour entry opens the colour picker; OK paints the background.
		pick(a, R.id.imgText, R.drawable.img_color_erase);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs any work posted by the OK click before the background is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, backgroundPixel(middle));

		// The user's own photo: the picker is started for its request code and its result becomes the background.
		a.findViewById(R.id.imgRemove).performClick();
		// The album must be started for a result, with the request code passed in for this screen.
		ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
		assertEquals(Activity_Album.class.getName(), album.intent.getComponent().getClassName());
		assertEquals(request, album.requestCode);
		Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLACK);
		// Offset 0 and stride 50 write a 50x100 block at x = 50, so the right half is white and a
		// black/white edge runs down x = 50.
		photo.setPixels(whiteHalf(), 0, 50, 50, 0, 50, 100);
		// Both editors read the returned photo from this static field on Activity_Editor_Port, so
		// it is set before the result arrives.
		Activity_Editor_Port.sharedBitmap = photo;
		shadow.receiveResult(album.intent, Activity.RESULT_OK, null);
		// assertSame requires the shared bitmap object itself to become the background.
		assertSame(photo, ((BitmapDrawable) middle.getBackground()).getBitmap());

		// Blur at 10 shows a blurred copy (40% size, grey at the black/white edge); 0 puts the photo back.
		a.findViewById(R.id.imgBlurBG).performClick();
		Dialog blur = ShadowDialog.getLatestDialog();
		SeekBar bar = blur.findViewById(R.id.seekBar_blur);
		bar.setProgress(10);
		Bitmap blurred = ((BitmapDrawable) middle.getBackground()).getBitmap();
		// Progress 10 gives a copy 40 px wide from the 100 px photo. The edge then lands at x = 50
		// * 0.4 = 20, so (20,20) averages black and white.
		assertEquals(40, blurred.getWidth());
		int edge = Color.red(blurred.getPixel(20, 20));
		assertTrue(edge > 0 && edge < 255);
		bar.setProgress(0);
		// Progress 0 must restore the original photo object, not a blurred copy.
		assertSame(photo, ((BitmapDrawable) middle.getBackground()).getBitmap());
		blur.findViewById(R.id.txtDones).performClick();
		assertFalse(blur.isShowing());

		// Double tap on the face, Yes: the face is removed.
		View view = ((ViewGroup) a.findViewById(R.id.cutFace)).getChildAt(0);
		// The tap goes to the view's centre, where the chosen face was placed.
		doubleTap(view, view.getWidth() / 2f, view.getHeight() / 2f);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(prompt);
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The deletion runs after the Yes click's posted work, so the looper is idled before
		// faceCount is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, CutFaceView.faceCount);
	}

	/** Opens a picker with its button and taps the thumbnail with the given id. */
	private static void pick(Activity a, int button, int thumb) {
		a.findViewById(button).performClick();
		// Every picker dialog shows its thumbnails in a grid with this id.
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// A fresh cell is built for each position and searched for the drawable id used as a
			// view id. A match is found only when the adapter gives each thumbnail view its
			// drawable's id.
			View cell = grid.getAdapter().getView(i, null, grid).findViewById(thumb);
			if (cell != null) {
				cell.performClick();
				return;
			}
		}
		throw new AssertionError("thumbnail not listed");
	}

	private static void doubleTap(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP };
		long[] times = { 0, 20, 120, 140 };
		for (int i = 0; i < 4; i++) {
			// Events occur at 0, 20, 120 and 140 ms after t. times[i & 2] gives each event its
			// gesture's down time: for i = 0 and 1 that is times[0] = 0, and for i = 2 and 3 it is
			// times[2] = 120.
			v.dispatchTouchEvent(MotionEvent.obtain(t + times[i & 2], t + times[i], actions[i], x, y, 0));
		}
	}

	/**
	 * Writes a solid 60x60 PNG, which is lossless so colours read back exactly. The file time is
	 * then set, since the face list is sorted by it.
	 */
	private static File saveFace(File dir, String name, int color, long modified) throws Exception {
		Bitmap face = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		face.eraseColor(color);
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			face.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		file.setLastModified(modified);
		return file;
	}

	private static int[] whiteHalf() {
		// 5000 white pixels fill the 50 columns by 100 rows written by setPixels.
		int[] pixels = new int[50 * 100];
		java.util.Arrays.fill(pixels, Color.WHITE);
		return pixels;
	}

	private static int colour(int drawable) {
		// The decode may scale for screen density, but the centre pixel of a scaled drawable stays
		// comparable.
		Bitmap bmp = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
		return bmp.getPixel(bmp.getWidth() / 2, bmp.getHeight() / 2);
	}

	private static int backgroundPixel(View middle) {
		// This cast fails unless every step leaves a BitmapDrawable as the background, the colour
		// step included.
		return ((BitmapDrawable) middle.getBackground()).getBitmap().getPixel(1, 1);
	}
}
