package com.torriria.class1.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The face view's rules: suit fitted with its aspect, faces on top, drag, delete only the selected face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutFaceViewTest {

	@Test
	public void suitFitsFacesDragAndOnlyTheSelectedFaceIsDeleted() {
		CutFaceView view = new CutFaceView(RuntimeEnvironment.getApplication(), null);
		// Laid out at 200 x 200 with no parent, so the draws below have a fixed size.
		view.layout(0, 0, 200, 200);
		Bitmap suit = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		suit.eraseColor(Color.RED);
		view.setSuitDrawable(RuntimeEnvironment.getApplication(), new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), suit));
		Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		face.eraseColor(Color.GREEN);
		view.addFace(face);
		assertEquals(1, CutFaceView.faceCount);

		// The 2:1 suit fills the width and is centred (rows 50..150); the face sits on top in the middle.
		Bitmap shot = draw(view);
		// Row 40 lies above the suit, so it stays transparent (0).
		assertEquals(0, shot.getPixel(100, 40));
		assertEquals(Color.RED, shot.getPixel(10, 60));
		assertEquals(Color.GREEN, shot.getPixel(100, 100));

		// One finger drags the face 50 px to the right.
		touch(view, MotionEvent.ACTION_DOWN, 100, 100);
		touch(view, MotionEvent.ACTION_MOVE, 150, 100);
		touch(view, MotionEvent.ACTION_UP, 150, 100);
		shot = draw(view);
		assertEquals(Color.GREEN, shot.getPixel(160, 100));
		assertEquals(Color.RED, shot.getPixel(90, 100));

		// A touch beside the face selects nothing, so delete keeps it; a touch on it, then delete, removes it.
		touch(view, MotionEvent.ACTION_DOWN, 20, 20);
		view.deleteSelected();
		assertEquals(1, CutFaceView.faceCount);
		touch(view, MotionEvent.ACTION_DOWN, 150, 100);
		view.deleteSelected();
		assertEquals(0, CutFaceView.faceCount);
		assertEquals(Color.RED, draw(view).getPixel(160, 100));
	}

	private static void touch(CutFaceView view, int action, float x, float y) {
		// Times of 0 are enough because onTouchEvent is called directly, without dispatch.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static Bitmap draw(CutFaceView view) {
		Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}
}
