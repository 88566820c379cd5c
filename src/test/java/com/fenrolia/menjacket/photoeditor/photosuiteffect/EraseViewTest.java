/*
 * Drives EraseView on its own, with no activity around it: view() hands it a bitmap, a mode, touch
 * on and a zero brush offset, and tap() sends a down and an up at view coordinates. Three cases
 * check the colour threshold of the connected auto-erase and which modes consume touches, the
 * lasso's inside and outside cuts, and the undo/redo ends together with the listener's flags. Each
 * case reads the result back through getFinalBitmap().
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the eraser rests on: colour threshold, lasso sides, undo/redo bounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseViewTest {

	@Test
	public void autoEraseClearsConnectedPixelsUpToTheThreshold() {
		// Columns of 10 px: the touched grey, exactly 20 off, 21 off, the touched grey again.
		int[] cols = { Color.rgb(100, 100, 100), Color.rgb(120, 80, 100), Color.rgb(121, 100, 100), Color.rgb(100, 100, 100) };
		// 40 by 10 pixels, so x / 10 picks one of the four columns: x 0 to 9 is column 0, x 10 to
		// 19 is column 1, and so on.
		Bitmap b = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 10; y++)
				b.setPixel(x, y, cols[x / 10]);
		EraseView v = view(b, 2);
		// With a threshold of 20, (120, 80, 100) is at most 20 off (100, 100, 100) in each channel
		// and gets cleared. (121, 100, 100) is 21 off in red and stays.
		v.setThreshold(20);
		tap(v, 5, 5);
		Bitmap r = v.getFinalBitmap();
		assertEquals(0, Color.alpha(r.getPixel(5, 5)));
		assertEquals(0, Color.alpha(r.getPixel(15, 5)));
		assertEquals(255, Color.alpha(r.getPixel(25, 5)));
		// Column 3 matches the touched grey, but the kept column 2 lies between it and the tap, so
		// the clearing never reaches it.
		assertEquals(255, Color.alpha(r.getPixel(35, 5))); // same grey, but cut off
		// Zoom and mask modes, and a disabled view, pass the touch on.
		v.setMODE(0);
		// A false return means the view did not consume the down event, so it passes to whatever
		// is underneath.
		assertFalse(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25, 5, 0)));
		v.setMODE(5);
		assertFalse(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25, 5, 0)));
		v.setMODE(2);
		// Mode 2 is the auto mode that did erase above, so the false here is caused only by
		// turning touch off.
		v.setTouchEnabled(false);
		assertFalse(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25, 5, 0)));
	}

	@Test
	public void lassoCutsInsideOrOutside() {
		for (boolean inside : new boolean[] { true, false }) {
			Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
			b.eraseColor(Color.RED);
			EraseView v = view(b, 3);
			v.setCutInside(inside);
			// The moves start and end at (10, 10), so the path closes back on itself before the
			// up. (20, 20) lies inside the 10 to 30 square and (3, 3) lies outside it.
			float[][] pts = { { 10, 10 }, { 30, 10 }, { 30, 30 }, { 10, 30 } };
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
			for (float[] p : pts)
				v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, p[0], p[1], 0));
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
			Bitmap r = v.getFinalBitmap();
			assertEquals(inside ? 0 : 255, Color.alpha(r.getPixel(20, 20)));
			assertEquals(inside ? 255 : 0, Color.alpha(r.getPixel(3, 3)));
		}
	}

	@Test
	public void undoRedoStopAtTheEndsAndKeepTenSteps() {
		Bitmap b = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		EraseView v = view(b, 1);
		// Radius 2 keeps each dot small next to the 8-pixel spacing, so neighbouring dots never
		// overlap.
		v.setRadius(2);
		final boolean[] state = new boolean[2];
		v.setUndoRedoListener((canUndo, canRedo) -> {
			state[0] = canUndo;
			state[1] = canRedo;
		});
		// Undo on empty history must change no pixel and leave both flags false.
		v.undo();
		v.refresh();
		assertArrayEquals(new boolean[] { false, false }, state);
		assertEquals(Color.RED, v.getFinalBitmap().getPixel(4, 5));
		// Twelve dots; only the last ten can be undone.
		for (int i = 0; i < 12; i++)
			tap(v, 4 + 8 * i, 5);
		assertArrayEquals(new boolean[] { true, false }, state);
		// The 12 dots sit at x = 4, 12, …, 92. Of 11 undos only 10 take effect, so the dots at 4
		// and 12 stay cleared and x = 20, the third dot, is red again.
		for (int i = 0; i < 11; i++)
			v.undo();
		v.refresh();
		assertArrayEquals(new boolean[] { false, true }, state);
		assertEquals(0, Color.alpha(v.getFinalBitmap().getPixel(12, 5)));
		assertEquals(Color.RED, v.getFinalBitmap().getPixel(20, 5));
		// 10 redos restore everything, and the 11th does nothing. The last dot at x = 92 is then
		// clear again.
		for (int i = 0; i < 11; i++)
			v.redo();
		v.refresh();
		assertArrayEquals(new boolean[] { true, false }, state);
		assertEquals(0, Color.alpha(v.getFinalBitmap().getPixel(92, 5)));
		// A new edit after an undo drops the redo steps.
		v.undo();
		v.refresh();
		assertTrue(state[1]);
		// A new dot after one undo must clear canRedo, even though that undo had set it.
		tap(v, 92, 5);
		assertArrayEquals(new boolean[] { true, false }, state);
	}

	private static EraseView view(Bitmap b, int mode) {
		EraseView v = new EraseView(RuntimeEnvironment.getApplication());
		v.setImageBitmap(b);
		v.setMODE(mode);
		v.setTouchEnabled(true);
		v.setOffset(0);
		return v;
	}

	private static void tap(EraseView v, float x, float y) {
		assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}
}
