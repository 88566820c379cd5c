package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The eraser screen as a user works it, on a blue figure standing on a white backdrop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseJobTest {
	private Activity_Erase a;
	private float k;

	@Test
	public void eraseTheBackdropAndHandOnTheCutOut() throws Exception {
		// Before the photo is loaded, a tool asks for one; "Yes" to going home closes the screen.
		Activity_Erase early = Robolectric.buildActivity(Activity_Erase.class).create().get();
		// "early" is only created, not set up with a photo, so a tool tap must refuse with a
		// toast.
		early.findViewById(R.id.maula_imgutton).performClick();
		assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
		early.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(early.isFinishing());

		// 100x100 white photo with a blue figure at x 35..64, y 20..89; every point used below is
		// in these photo-percent units.
		Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.WHITE);
		for (int x = 35; x < 65; x++)
			for (int y = 20; y < 90; y++)
				photo.setPixel(x, y, Color.BLUE);
		Activity_Slash.sharedBitmap = photo;
		a = Robolectric.buildActivity(Activity_Erase.class).setup().get();
		idle();
		EraseView v = a.eraseView;
		// k turns photo units into pixels of the edited bitmap, e.g. a 300 px wide result gives k
		// = 3; k > 1 means the photo was scaled up.
		k = v.getFinalBitmap().getWidth() / 100f;
		assertTrue(k > 1);
		assertFalse(a.undoButton.isEnabled());

		// Manual: a stroke across the backdrop, brush offset 0 (bar 300) and radius 4.
		click(R.id.maula_imgutton);
		((SeekBar) a.findViewById(R.id.skbar_offset)).setProgress(300);
		((SeekBar) a.findViewById(R.id.skbar_radius)).setProgress(4);
		// Row 10 lies above the figure, which starts at y 20, so the whole stroke is on backdrop.
		drag(v, 5, 10, 50, 10, 95, 10);
		for (int x = 5; x <= 95; x += 5)
			assertEquals("x=" + x, 0, Color.alpha(px(x, 10)));
		// Row 18 is 8 units off the stroke, outside a radius-4 brush, so it keeps its colour.
		assertEquals(Color.WHITE, px(50, 18));
		assertTrue(a.undoButton.isEnabled());
		assertFalse(a.redoButton.isEnabled());

		// Undo then redo, each on its worker thread behind a progress dialog.
		click(R.id.undoo_butnimgview);
		waitDialog();
		assertEquals(Color.WHITE, px(50, 10));
		assertFalse(a.undoButton.isEnabled());
		assertTrue(a.redoButton.isEnabled());
		click(R.id.redo_butn_imgview);
		waitDialog();
		assertEquals(0, Color.alpha(px(50, 10)));
		assertTrue(a.undoButton.isEnabled());
		assertFalse(a.redoButton.isEnabled());

		// Auto: one tap on the backdrop clears it and keeps the figure.
		click(R.id.auto_img_button);
		// A single point gives a DOWN and an UP at the same place: a tap.
		drag(v, 5, 95);
		assertEquals(0, Color.alpha(px(95, 95)));
		// (20, 50) was not touched but joins the tapped backdrop, so auto clears it too.
		assertEquals(0, Color.alpha(px(20, 50)));
		assertEquals(Color.BLUE, px(50, 50));

		// Restore paints the photo back along the stroke.
		click(R.id.btn_resote);
		// The stroke runs along y 95, below the figure's bottom edge at 89.
		drag(v, 5, 95, 95, 95);
		assertEquals(Color.WHITE, px(50, 95));
		// (20, 85) is off the restore stroke and stays cleared.
		assertEquals(0, Color.alpha(px(20, 85)));

		// Lasso inside cuts a hole in the figure; outside clears all around a bigger shape.
		click(R.id.lassoo_button);
		click(R.id.cut_insidetxtview);
		// A closed square from 45 to 55 lies wholly inside the figure; the first point is repeated
		// to close it.
		drag(v, 45, 45, 55, 45, 55, 55, 45, 55, 45, 45);
		assertEquals(0, Color.alpha(px(50, 50)));
		assertEquals(Color.BLUE, px(40, 40));
		click(R.id.cut_outsidelinyer);
		// This outline encloses the whole figure, so (50, 95) below it is outside and cleared
		// while the figure stays.
		drag(v, 30, 15, 70, 15, 70, 92, 30, 92, 30, 15);
		assertEquals(0, Color.alpha(px(50, 95)));
		assertEquals(Color.BLUE, px(40, 40));

		// Backdrop colour behind the erased pixels.
		click(R.id.color_imgbuttond);
		// The colour picker's OK is expected to give red, its starting colour.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, ((ColorDrawable) a.mainLayout.getBackground()).getColor());

		// Zoom: the image ignores touch, the container pans with one finger and scales with two.
		click(R.id.zoom_imgbuttond);
		View box = (View) v.getParent();
		// Touches start at the container's centre so they land on it after panning and scaling.
		float cx = box.getWidth() / 2f, cy = box.getHeight() / 2f;
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, cx, cy));
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, cx + 30, cy + 20));
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, cx + 30, cy + 20));
		assertEquals(30f, box.getTranslationX(), 0.01);
		assertEquals(20f, box.getTranslationY(), 0.01);
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, cx - 50, cy));
		// Pointer index 1 is packed into the action bits to mark the second finger going down.
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 50, cy, cx + 50, cy));
		// The fingers go from 100 to 200 apart, so the expected scale is 2.
		box.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, cx - 50, cy, cx + 150, cy));
		assertEquals(2f, box.getScaleX(), 0.01);
		assertEquals(2f, box.getScaleY(), 0.01);
		// Panning and scaling in zoom mode leave the pixels unchanged.
		assertEquals(Color.BLUE, px(40, 40));

		// Done hands the cut-out to the feather screen.
		click(R.id.ibDone123);
		assertEquals(Activity_Fether.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
		// finalBitmap is static, so it is still readable after the screen has finished.
		assertEquals(Color.BLUE, Activity_Erase.finalBitmap.getPixel((int) (40 * k), (int) (40 * k)));
		assertEquals(0, Color.alpha(Activity_Erase.finalBitmap.getPixel((int) (50 * k), (int) (95 * k))));
	}

	private int px(int x, int y) {
		return a.eraseView.getFinalBitmap().getPixel((int) (x * k), (int) (y * k));
	}

	private void click(int id) {
		a.findViewById(id).performClick();
		idle();
	}

	/**
	 * Finger down at the first point (photo percent), through the others, up at the last: sent to
	 * the window at the places the photo showed them when the finger went down, with layout run
	 * between the events as on a device.
	 */
	private void drag(View v, float... p) {
		// The view's window position is read once, before the first event, so later points stay
		// relative to where the photo was at DOWN.
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View window = a.getWindow().getDecorView();
		int n = p.length / 2;
		// The loop sends n + 1 events for n points, e.g. 3 points give DOWN p0, MOVE p1, MOVE p2,
		// UP p2.
		for (int i = 0; i <= n; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			int j = Math.min(i, n - 1);
			window.dispatchTouchEvent(ev(action, at[0] + p[2 * j] * k, at[1] + p[2 * j + 1] * k));
			// Running the main looper after each event lets posted layout and redraw happen
			// between events.
			idle();
		}
	}

	/**
	 * Builds a finger event with pointer ids 0..n-1 from x,y pairs; an odd trailing value is
	 * ignored.
	 */
	static MotionEvent ev(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
			pc[i].pressure = 1;
			pc[i].size = 1;
		}
		// Times, meta state and device fields are 0 and both precisions 1; only the action and
		// pointers matter here.
		return MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static void waitDialog() throws InterruptedException {
		Dialog d = ShadowDialog.getLatestDialog();
		// Waits at most 500 x 10 ms = 5 s for the worker thread, running the looper so the dismiss
		// it posts can happen.
		for (int i = 0; i < 500 && d.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertFalse(d.isShowing());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
