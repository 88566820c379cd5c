/*
 * Checks the photo picker against a MediaStore table served by MediaRowsProvider under the "media"
 * authority. Three rows form two albums: two point to real JPEGs in DCIM/Camera and one to a file
 * that is never written. The test reads the album list, photo grid, crop dialog and preview
 * through package-level fields of Activity_Album and PhotoGridAdapter. The loaded photo comes from
 * the static Activity_Editor_Port.sharedBitmap. Loading ends off the main thread, so waitForLoad
 * must run before any loaded bitmap is read.
 */
package com.torriria.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Editor_Port;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Activity_AlbumTest {

	/**
	 * Writes a solid-colour JPEG. The format is lossy, so callers compare one channel above 200
	 * instead of exact colours.
	 */
	static File writeJpeg(File file, int width, int height, int color) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	// The load runs on the task's background thread; its result is posted to the main looper
	private static void waitForLoad(Activity_Album album) throws InterruptedException {
		View loading = album.cropDialog.findViewById(R.id.crop_image_linear);
		// Polls up to 500 times at 10 ms (about 5 s), idling the main looper each round so the
		// posted result can hide the loading view.
		for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, loading.getVisibility());
	}

	@Test
	public void pickRotateAndReturnPhoto() throws Exception {
		// The provider must be registered before the activity queries the media table in its
		// setup.
		Robolectric.setupContentProvider(MediaRowsProvider.class, "media");
		File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		File older = writeJpeg(new File(camera, "older.jpg"), 120, 80, Color.RED);
		File newer = writeJpeg(new File(camera, "newer.jpg"), 120, 80, Color.BLUE);
		Context app = RuntimeEnvironment.getApplication();
		// datetaken decides the photo order: newer.jpg (2000) comes before older.jpg (1000).
		MediaRowsProvider.addPhoto(app, "Camera", "cam", 2000, newer.getPath());
		MediaRowsProvider.addPhoto(app, "Camera", "cam", 1000, older.getPath());
		// This row's file is never written, so the Birthday album has no readable photo.
		MediaRowsProvider.addPhoto(app, "Birthday", "bday", 500, new File(camera, "deleted.jpg").getPath());

		Activity_Album album = Robolectric.buildActivity(Activity_Album.class).setup().get();
		ListView albums = album.findViewById(R.id.listviewAlbum);
		GridView photos = album.findViewById(R.id.gridviewAlbum);
		View empty = album.findViewById(R.id.textviewAlbum);

		// Albums sorted by name, Camera chosen, its photos newest first
		AlbumInfo first = (AlbumInfo) albums.getAdapter().getItem(0);
		AlbumInfo second = (AlbumInfo) albums.getAdapter().getItem(1);
		// Albums are sorted by name, so Birthday comes before Camera, yet Camera starts selected.
		assertEquals("Birthday", first.getName());
		assertEquals("Camera", second.getName());
		assertTrue(second.isSelected());
		assertFalse(first.isSelected());
		// The grid's paths come newest first.
		assertEquals(Arrays.asList(newer.getPath(), older.getPath()), ((PhotoGridAdapter) photos.getAdapter()).photoPaths);
		assertEquals(View.GONE, empty.getVisibility());

		// An album whose only file is gone shows the empty text
		albums.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(View.INVISIBLE, photos.getVisibility());
		// Picking Camera again shows its photos.
		albums.performItemClick(null, 1, 1);
		assertEquals(View.VISIBLE, photos.getVisibility());

		// Tapping the newest photo loads it into the preview
		photos.performItemClick(null, 0, 0);
		assertTrue(album.cropDialog.isShowing());
		waitForLoad(album);
		Bitmap loaded = Activity_Editor_Port.sharedBitmap;
		// A 120x80 photo is returned at full size.
		assertEquals(120, loaded.getWidth());
		assertEquals(80, loaded.getHeight());
		assertTrue(Color.blue(loaded.getPixel(60, 40)) > 200);
		// The preview shows the same bitmap object that is shared with the editor.
		assertSame(loaded, ((BitmapDrawable) album.previewImage.getDrawable()).getBitmap());

		// Rotate turns it a quarter
		album.cropDialog.findViewById(R.id.crop_image_rotate).performClick();
		Bitmap rotated = Activity_Editor_Port.sharedBitmap;
		// A quarter turn swaps the sides, and both the shared bitmap and the preview are replaced.
		assertEquals(80, rotated.getWidth());
		assertEquals(120, rotated.getHeight());
		assertSame(rotated, ((BitmapDrawable) album.previewImage.getDrawable()).getBitmap());

		// Cancel only closes the dialog; Done hands the photo back
		album.cropDialog.findViewById(R.id.crop_image_cancel).performClick();
		assertFalse(album.cropDialog.isShowing());
		// Cancel must leave the activity running so another photo can be chosen.
		assertFalse(album.isFinishing());
		photos.performItemClick(null, 1, 1);
		// The tapped path is held in imageSource.
		assertEquals(older.getPath(), album.imageSource);
		waitForLoad(album);
		// Position 1 is the older, red photo.
		assertTrue(Color.red(Activity_Editor_Port.sharedBitmap.getPixel(60, 40)) > 200);
		album.cropDialog.findViewById(R.id.crop_image_done).performClick();
		assertFalse(album.cropDialog.isShowing());
		// Done sets RESULT_OK and finishes, and the caller then reads the photo from sharedBitmap.
		assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
		assertTrue(album.isFinishing());
	}
}
