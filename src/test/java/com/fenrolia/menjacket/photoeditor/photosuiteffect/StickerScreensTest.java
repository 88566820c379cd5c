/*
 * Runs the sticker screens, Activity_Sticker_Land and Activity_Sticker_Port, end to end on a green
 * background put into CreationApp.bitmap before launch. Stickers are added from the tattoo and man
 * picker dialogs and text from the text dialog. Once added, a sticker is dragged, tinted, deleted
 * and finally saved. Stickers live in the static Activity_Sticker_Land.stickerLayer, child 0 of a
 * StickerView is its image and child 1 is a handle whose click deletes it. save() clicks Save and
 * polls until Activity_Share starts, then decodes the PNG written under DCIM/<app name>/saved/ and
 * checks the path in CreationApp.imagePath. The last case checks that a save keeps only the opaque
 * area and that saveBitmap reports false when the target name is taken by a folder.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriria.creation.CreationApp;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerScreensTest {

	/**
	 * Parallel to TATTOO_PACKS: button i must fill the grid from pack i.
	 */
	private static final int[] TATTOO_BUTTONS = { R.id.imgExtra, R.id.imgBull, R.id.imgColor, R.id.imgDragon, R.id.imgHorse, R.id.imgLion, R.id.imgLove, R.id.imgTribel };
	private static final int[][] TATTOO_PACKS = { TattooImages.PACK_ONE, TattooImages.PACK_TWO, TattooImages.PACK_THREE, TattooImages.PACK_FOUR, TattooImages.PACK_FIVE, TattooImages.PACK_SIX, TattooImages.PACK_SEVEN, TattooImages.PACK_EIGHT };
	private static final int[] MAN_BUTTONS = { R.id.imgBeard, R.id.imgCap, R.id.imgEye, R.id.imgHair, R.id.imgMustache, R.id.imgGlasses, R.id.imgSticker };
	/**
	 * Parallel to MAN_BUTTONS. The last button draws on StickerColorCategory and not on
	 * BackgroundCategory.
	 */
	private static final int[][] MAN_PACKS = { BackgroundCategory.firstStickers, BackgroundCategory.secondStickers, BackgroundCategory.thirdStickers, BackgroundCategory.fourthStickers, BackgroundCategory.fifthStickers, BackgroundCategory.sixthStickers, StickerColorCategory.secondStickers };

	/** A 100x100 opaque green picture, with a transparent border of the given width. */
	private static Bitmap background(int border) {
		// A new ARGB_8888 bitmap starts fully transparent, so only the painted square is opaque. A
		// border of 25 leaves an opaque 50 by 50 middle.
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		for (int x = border; x < 100 - border; x++)
			for (int y = border; y < 100 - border; y++)
				b.setPixel(x, y, 0xFF2E7D32);
		return b;
	}

	private static <T extends Activity_Sticker_Land> T open(Class<T> type, Bitmap bg) {
		// Permissions are granted before launch because the save writes to external storage.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		CreationApp.bitmap = bg;
		// visible() attaches the window so layout runs. Without it, the widths and heights read by
		// touch() and the save checks would be zero.
		T a = Robolectric.buildActivity(type).setup().visible().get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	private static void click(Object in, int id) {
		// The same helper serves views inside a dialog and views of the activity. Either way,
		// queued main-looper work runs after the click.
		View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((Activity_Sticker_Land) in).findViewById(id);
		v.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps item i of a picker grid (the item view its adapter gives). */
	private static void tapItem(GridView grid, int i) {
		// A null convertView makes the adapter build a fresh item. The click goes to the item's
		// first child when the item is a group, otherwise to the item itself.
		View item = grid.getAdapter().getView(i, null, grid);
		(item instanceof ViewGroup ? ((ViewGroup) item).getChildAt(0) : item).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static void pickerOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** A touch on the sticker's middle (its corners hold the handles). */
	private static void touch(StickerView v, int action, float dx, float dy) {
		// The coordinates are in the sticker's own frame: its centre plus (dx, dy), kept away from
		// the corner handles.
		float x = v.getWidth() / 2f + dx, y = v.getHeight() / 2f + dy;
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static ImageView image(StickerView s) {
		return (ImageView) s.getChildAt(0);
	}

	/** Saves, waits for the share screen, and returns the saved picture. */
	private static Bitmap save(Activity_Sticker_Land a) throws Exception {
		click(a, R.id.imgSave);
		Intent next = null;
		// The save finishes through the main looper, so the loop sleeps 10 ms and drains it up to
		// 500 times, about 5 s, until a started intent shows up.
		for (int i = 0; i < 500 && next == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
			next = shadowOf(a).getNextStartedActivity();
		}
		assertNotNull(next);
		assertEquals(Activity_Share.class.getName(), next.getComponent().getClassName());
		// The file is expected at DCIM/<app_name>/saved/<CreationApp.imageName>.png, and
		// CreationApp.imagePath must hold the same path.
		File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + a.getString(R.string.app_name) + "/saved/" + CreationApp.imageName + ".png");
		assertEquals(f.getPath(), CreationApp.imagePath);
		assertTrue(f.isFile());
		byte[] png = Files.readAllBytes(f.toPath());
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	/**
	 * Scans every pixel and returns on the first exact ARGB match. A colour blended with anything
	 * else, or with partial alpha, does not count.
	 */
	private static boolean contains(Bitmap b, int color) {
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if (b.getPixel(x, y) == color)
					return true;
		return false;
	}

	@Test
	public void landscapeStickersMoveTintDeleteAndSave() throws Exception {
		Activity_Sticker_Land a = open(Activity_Sticker_Land.class, background(0));
		ViewGroup layer = Activity_Sticker_Land.stickerLayer;

		// the tattoo dialog shows the tattoo strip; each button swaps the grid to its pack
		click(a, R.id.imgTattoo);
		Dialog d = ShadowDialog.getLatestDialog();
		// The tattoo dialog hides the man strip. The man dialog further down hides the tattoo
		// strip in the same way.
		assertEquals(View.GONE, d.findViewById(R.id.hscViewMan1).getVisibility());
		GridView grid = d.findViewById(R.id.tattostickeras);
		assertEquals(TattooImages.images.length, grid.getAdapter().getCount());
		for (int i = 0; i < TATTOO_BUTTONS.length; i++) {
			click(d, TATTOO_BUTTONS[i]);
			// Item 2 of the grid must contain a view whose id is entry 2 of the chosen pack, so
			// the pack's values show up as view ids in the items.
			assertNotNull(grid.getAdapter().getView(2, null, grid).findViewById(TATTOO_PACKS[i][2]));
		}
		// the man dialog likewise; a tap on a sticker adds it and closes the dialog
		click(a, R.id.imgManSticker);
		d = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, d.findViewById(R.id.hscViewTattoo).getVisibility());
		grid = d.findViewById(R.id.tattostickeras);
		assertEquals(StickerImages.images.length, grid.getAdapter().getCount());
		for (int i = 0; i < MAN_BUTTONS.length; i++) {
			click(d, MAN_BUTTONS[i]);
			assertNotNull(grid.getAdapter().getView(1, null, grid).findViewById(MAN_PACKS[i][1]));
		}
		// Item 0 of the last pack shown adds exactly one sticker and dismisses the dialog.
		tapItem(grid, 0);
		assertFalse(d.isShowing());
		assertEquals(1, layer.getChildCount());
		StickerView s = (StickerView) layer.getChildAt(0);

		// drag moves it and opens the palette; a swatch tints it
		float x = s.getX(), y = s.getY();
		touch(s, MotionEvent.ACTION_DOWN, 0, 0);
		touch(s, MotionEvent.ACTION_MOVE, 30, 20);
		touch(s, MotionEvent.ACTION_UP, 30, 20);
		ShadowLooper.idleMainLooper();
		// A 30, 20 finger move shifts the sticker by exactly 30, 20, so the drag adds the finger
		// delta to its position unscaled.
		assertEquals(x + 30, s.getX(), 0.01);
		assertEquals(y + 20, s.getY(), 0.01);
		assertEquals(View.VISIBLE, a.stickerPanel.getVisibility());
		int tint = Color.parseColor(ColorPalette.colorHexes[4]);
		((LinearLayout) a.findViewById(R.id.lincols)).getChildAt(4).performClick();
		// PorterDuffColorFilter equality compares colour and mode, so this pins both the tint and
		// SRC_ATOP.
		assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), image(s).getColorFilter());

		// a second sticker goes with its delete handle
		click(a, R.id.imgTattoo);
		tapItem((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.tattostickeras), 3);
		assertEquals(2, layer.getChildCount());
		((StickerView) layer.getChildAt(1)).getChildAt(1).performClick();
		assertEquals(1, layer.getChildCount());

		// save: handles hidden, the tinted sticker in the picture, the share screen opened on the file
		touch(s, MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals(View.VISIBLE, s.getChildAt(1).getVisibility());
		Bitmap saved = save(a);
		assertEquals(View.INVISIBLE, s.getChildAt(1).getVisibility());
		// With border 0 the whole background is opaque, so the trimmed save keeps the full
		// middelLayout width.
		assertEquals(a.findViewById(R.id.middelLayout).getWidth(), saved.getWidth());
		assertTrue(contains(saved, tint));
		assertFalse(contains(saved, 0xFFFF00FF) || contains(saved, 0xFF00FFFF) || contains(saved, 0xFFFFFF00));
	}

	@Test
	public void portraitTextWithFontColoursAlphaAlignmentAndSave() throws Exception {
		Activity_Sticker_Port a = open(Activity_Sticker_Port.class, background(0));
		click(a, R.id.imgText);
		Dialog d = ShadowDialog.getLatestDialog();
		click(d, R.id.imgDone);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Activity_Sticker_Land.stickerLayer.getChildCount());
		a.textField.setText("Hello\nsuit");

		// every font asset loads; a tap sets one on the text
		click(d, R.id.imgFont);
		assertEquals(View.VISIBLE, a.textListView.getVisibility());
		Typeface before = a.textField.getTypeface();
		// Building the item view for every index of fontNames makes each font load.
		for (int i = 0; i < a.fontNames.length; i++)
			a.textListView.getAdapter().getView(i, null, a.textListView);
		tapItem(a.textListView, 2);
		assertNotSame(before, a.textField.getTypeface());

		click(d, R.id.imgTextColor);
		tapItem(a.colorGridView, 4);
		// Grid position 4 maps straight to ImageAssets.colors[4].
		assertEquals(ImageAssets.colors[4], a.textField.getCurrentTextColor());

		click(d, R.id.imgTextBgColor);
		assertEquals(View.VISIBLE, a.swatchGridLayout.getVisibility());
		tapItem(a.swatchGridView, 6);
		assertEquals(ImageAssets.colors[6], ((ColorDrawable) a.textField.getBackground()).getColor());
		((android.widget.SeekBar) d.findViewById(R.id.textSeekbar)).setProgress(128);
		// A progress of 128 becomes alpha 0x80 on the same RGB: for example 0xFFrrggbb becomes
		// 0x80rrggbb.
		assertEquals((ImageAssets.colors[6] & 0xFFFFFF) | 0x80000000, ((ColorDrawable) a.textField.getBackground()).getColor());
		// "no colour" after the bar has moved leaves no background; a colour swatch then starts opaque
		tapItem(a.swatchGridView, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.textField.getBackground()).getColor());
		tapItem(a.swatchGridView, 6);
		assertEquals(ImageAssets.colors[6], ((ColorDrawable) a.textField.getBackground()).getColor());

		// The first press gives left alignment and the second gives right alignment.
		click(d, R.id.imgALighn);
		assertEquals(Gravity.LEFT, a.textField.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(d, R.id.imgALighn);
		assertEquals(Gravity.RIGHT, a.textField.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		click(d, R.id.imgDone);
		assertFalse(d.isShowing());
		StickerView s = (StickerView) Activity_Sticker_Land.stickerLayer.getChildAt(0);
		Bitmap text = ((android.graphics.drawable.BitmapDrawable) image(s).getDrawable()).getBitmap();
		// The text sticker's bitmap must carry the text colour picked earlier.
		assertTrue(contains(text, ImageAssets.colors[4]));

		Bitmap saved = save(a);
		assertTrue(contains(saved, ImageAssets.colors[4]));
		assertFalse(contains(saved, 0xFFFF00FF) || contains(saved, 0xFFFFFF00));
	}

	@Test
	public void tintModeFollowsTheStickersResourceType() {
		Activity_Sticker_Land a = open(Activity_Sticker_Land.class, background(0));
		int[] modes = new int[2];
		// Pass 0 uses the grid the tattoo dialog opens with. Pass 1 first switches to the Lion
		// pack. Each pass adds a sticker and tints it with swatch 9.
		for (int k = 0; k < 2; k++) {
			click(a, R.id.imgTattoo);
			Dialog d = ShadowDialog.getLatestDialog();
			if (k == 1)
				click(d, R.id.imgLion);
			tapItem((GridView) d.findViewById(R.id.tattostickeras), 0);
			StickerView s = (StickerView) Activity_Sticker_Land.stickerLayer.getChildAt(k);
			touch(s, MotionEvent.ACTION_DOWN, 0, 0);
			((LinearLayout) a.findViewById(R.id.lincols)).getChildAt(9).performClick();
			int c = Color.parseColor(ColorPalette.colorHexes[9]);
			// the first grid ("imagestrfile") multiplies, a category ("vectorstrfile") paints over
			PorterDuff.Mode mode = k == 0 ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_ATOP;
			assertEquals(new PorterDuffColorFilter(c, mode), image(s).getColorFilter());
		}
		// a text sticker closes the palette
		StickerView text = new StickerView(a, 0, a, background(0), "text", "vector_color");
		Activity_Sticker_Land.stickerLayer.addView(text);
		touch(text, MotionEvent.ACTION_DOWN, 0, 0);
		assertEquals(View.GONE, a.stickerPanel.getVisibility());
	}

	@Test
	public void swatchAndColourSpecialValues() {
		Activity_Sticker_Land a = open(Activity_Sticker_Land.class, background(0));
		click(a, R.id.imgText);
		Dialog d = ShadowDialog.getLatestDialog();
		click(d, R.id.imgTextBgColor);
		// 0 (#123123): no colour
		tapItem(a.swatchGridView, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.textField.getBackground()).getColor());
		// 1 (#f2f1f0): the picker; OK takes its colour (red to start with)
		tapItem(a.swatchGridView, 1);
		pickerOk();
		// OK also stores the colour in backgroundColor, as well as painting the text background.
		assertEquals(Color.RED, a.backgroundColor);
		assertEquals(Color.RED, ((ColorDrawable) a.textField.getBackground()).getColor());
		// on the colour list, 0 (#123123) is the picker too, and 1 (#f2f1f0) a plain colour
		click(d, R.id.imgTextColor);
		tapItem(a.colorGridView, 1);
		// On the colour list, index 1 is applied as the plain colour 0xFFF2F1F0. On the swatch
		// list, the same index opens the picker.
		assertEquals(0xFFF2F1F0, a.textField.getCurrentTextColor());
		tapItem(a.colorGridView, 0);
		pickerOk();
		assertEquals(Color.RED, a.textField.getCurrentTextColor());
	}

	@Test
	public void savedPictureIsTrimmedToItsOpaqueArea() throws Exception {
		// A border of 25 leaves the opaque middle at half the size in each direction. The saved
		// picture should then be about half of middelLayout, within 4 pixels for the edge blur
		// from scaling.
		Activity_Sticker_Land a = open(Activity_Sticker_Land.class, background(25));
		View middle = a.findViewById(R.id.middelLayout);
		Bitmap saved = save(a);
		// the opaque half in the middle is kept (give or take the filtered edge), the border dropped
		assertEquals(middle.getWidth() / 2, saved.getWidth(), 4);
		assertEquals(middle.getHeight() / 2, saved.getHeight(), 4);
		assertEquals(0xFF2E7D32, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

		// saving again under the same name replaces the file; a name taken by a folder reports failure
		Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// saveBitmap returns true and overwrites the file at CreationApp.imagePath. The red middle
		// pixel read back shows the new content replaced the old.
		assertTrue(a.saveBitmap("", 100, red));
		assertEquals(Color.RED, BitmapFactory.decodeFile(CreationApp.imagePath).getPixel(5, 5));
		CreationApp.imageName = "taken";
		// A directory named taken.png in the saved folder blocks the file saveBitmap would write,
		// so the call must return false.
		new File(new File(CreationApp.imagePath).getParentFile(), "taken.png").mkdir();
		assertFalse(a.saveBitmap("", 100, red));
	}
}
