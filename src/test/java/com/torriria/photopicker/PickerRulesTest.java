package com.torriria.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Bitmap pixels, JPEG compression and decoding real; the pixel checks
 * below depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerRulesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private AlbumBrowser browse() {
		LinearLayout root = (LinearLayout) LayoutInflater.from(app).inflate(R.layout.activity_album, null);
		// Picks are ignored; these tests read only the album list and its selection.
		return new AlbumBrowser(app, root, path -> { });
	}

	/**
	 * Gives null when no album is selected and comma-joined names when several are, so a second
	 * selection fails the equality checks.
	 */
	private static String selected(AlbumBrowser browser) {
		String name = null;
		for (Object album : browser.albums)
			if (((AlbumInfo) album).isSelected())
				name = (name == null ? "" : name + ",") + ((AlbumInfo) album).getName();
		return name;
	}

	@Test
	public void defaultAlbumIsCameraElseTheFullest() {
		// Registered under MediaStore's authority "media" so the browser's media queries reach
		// MediaRowsProvider.
		Robolectric.setupContentProvider(MediaRowsProvider.class, "media");
		// No albums: nothing is selected
		assertEquals(0, browse().albums.size());

		// Without a camera album the most photos win, the earlier name on a tie; a shared name keeps the newest bucket
		MediaRowsProvider.addPhoto(app, "Alps", "a", 10, "/x/1.jpg");
		MediaRowsProvider.addPhoto(app, "beach", "b", 11, "/x/2.jpg");
		MediaRowsProvider.addPhoto(app, "beach", "b", 12, "/x/3.jpg");
		MediaRowsProvider.addPhoto(app, "Zoo", "z", 13, "/x/4.jpg");
		MediaRowsProvider.addPhoto(app, "Zoo", "z", 14, "/x/5.jpg");
		MediaRowsProvider.addPhoto(app, "Alps", "a2", 15, "/x/6.jpg");
		AlbumBrowser browser = browse();
		assertEquals(3, browser.albums.size());
		assertEquals("a2", ((AlbumInfo) browser.albums.get(0)).bucketId);
		// Alps counts only its one a2 photo, so beach and Zoo tie at two. beach wins only if names
		// compare ignoring case, since 'Z' sorts before 'b' by char code.
		assertEquals("beach", selected(browser));

		// A camera album in any case wins over fuller ones
		MediaRowsProvider.addPhoto(app, "CAMERA", "c", 1, "/x/7.jpg");
		assertEquals("CAMERA", selected(browse()));
	}

	@Test
	public void calculateInSampleSizeSnapsTheSmallerRatio() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Orientation 6 swaps maxWidth and maxHeight. A result of 0 comes back as is, and
		// BitmapFactory treats an inSampleSize below 1 as 1.
		int[][] cases = {
			// width, height, maxWidth, maxHeight, orientation, expected
			{ 800, 600, 1000, 1000, 1, 1 },       // fits
			{ 4000, 3000, 1000, 1000, 1, 2 },     // ratios 4 and 3, min 3 snaps to 2
			{ 4000, 3000, 1000, 2000, 6, 2 },     // turned by EXIF: bounds swapped, min 2
			{ 8000, 2000, 1000, 2000, 6, 2 },     // turned: ratios 2 and 4
			{ 8000, 2000, 1000, 2000, 1, 1 },     // unturned: ratios 1 and 8
			{ 5000, 5000, 1000, 1000, 1, 4 },     // 5 snaps to 4
			{ 10000, 10000, 1000, 1000, 1, 8 },   // 10 snaps to 8
			{ 60000, 60000, 1000, 1000, 8, 16 },  // 60 capped at 16
			{ 1000, 100, 500, 1000, 1, 0 },       // one side far inside: 0
		};
		for (int[] c : cases) {
			options.outWidth = c[0];
			options.outHeight = c[1];
			// The array in the message names the failing case.
			assertEquals(java.util.Arrays.toString(c), c[5], BitmapUriDecoder.calculateInSampleSize(options, c[2], c[3], c[4]));
			// Both decoders must agree on every case.
			assertEquals(c[5], BitmapFileDecoder.calculateInSampleSize(options, c[2], c[3], c[4]));
		}
	}

	// Left half red, right half blue, in a JPEG whose EXIF block holds only the orientation
	private File tagged(String name, int orientation) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		new Canvas(bitmap).drawRect(0, 0, 60, 80, paint);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
		byte[] body = jpeg.toByteArray();
		// The length 34 counts its own 2 bytes, then 6 for Exif and two zeros, 8 for the TIFF
		// header, 2 for the entry count, 12 for the entry and 4 for the next-IFD offset.
		byte[] app1 = {
			(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
			'M', 'M', 0, 42, 0, 0, 0, 8,            // big-endian TIFF header, IFD at 8
			0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1,     // one entry: Orientation, SHORT, count 1
			0, (byte) orientation, 0, 0, 0, 0, 0, 0 // value, then no next IFD
		};
		File file = new File(app.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// APP1 goes right after the 2-byte start-of-image marker, ahead of the encoder's own
			// segments.
			out.write(body, 0, 2);
			out.write(app1);
			out.write(body, 2, body.length - 2);
		}
		return file;
	}

	private static boolean red(Bitmap bitmap, int x, int y) {
		// The thresholds leave room for JPEG colour bleed at quality 95.
		return Color.red(bitmap.getPixel(x, y)) > 200 && Color.blue(bitmap.getPixel(x, y)) < 60;
	}

	@Test
	public void decodeTurnsUprightByExif() throws Exception {
		// 6: a quarter clockwise, so the red left half becomes the top
		Bitmap turned = BitmapUriDecoder.decodeBitmap(app, 1000, 1000, false, null, tagged("six.jpg", 6).getPath());
		// At 120x80 against 1000x1000 bounds nothing is sampled, so the sizes are exact.
		assertEquals(80, turned.getWidth());
		assertEquals(120, turned.getHeight());
		// Rows 20 and 100 lie clear of the colour edge at row 60.
		assertTrue(red(turned, 40, 20));
		assertFalse(red(turned, 40, 100));
		// 8: three quarters, red at the bottom
		turned = BitmapUriDecoder.decodeBitmap(app, 1000, 1000, false, null, tagged("eight.jpg", 8).getPath());
		assertEquals(120, turned.getHeight());
		assertTrue(red(turned, 40, 100));
		// 3: half a turn, red on the right
		turned = BitmapUriDecoder.decodeBitmap(app, 1000, 1000, false, null, tagged("three.jpg", 3).getPath());
		assertEquals(120, turned.getWidth());
		assertTrue(red(turned, 100, 40));
		// 1 and mirrored values leave the bitmap as it is; an unreadable path too
		Bitmap plain = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
		// assertSame requires the very same instance back, not a copy.
		assertSame(plain, BitmapUriDecoder.rotateBitmapByExif(plain, tagged("one.jpg", 1).getPath()));
		assertSame(plain, BitmapUriDecoder.rotateBitmapByExif(plain, tagged("two.jpg", 2).getPath()));
		assertSame(plain, BitmapUriDecoder.rotateBitmapByExif(plain, "/no/such.jpg"));
		// A missing file decodes to null, and so does a content row with no path
		assertNull(BitmapUriDecoder.decodeBitmap(app, 1000, 1000, false, null, "/no/such.jpg"));
		Robolectric.setupContentProvider(MediaRowsProvider.class, "media");
		assertNull(BitmapUriDecoder.decodeBitmap(app, 1000, 1000, true, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
		// The sampled file decode turns the same way and leaves no descriptor open on the file
		File sampled = tagged("sampled.jpg", 6);
		assertEquals(120, BitmapFileDecoder.decodeSampledBitmap(sampled.getPath(), new Point(1000, 1000)).getHeight());
		assertEquals(0, descriptorsOn(sampled));
	}

	private static long descriptorsOn(File file) throws Exception {
		// The canonical path matches what the fd links resolve to, even if the cache dir lies
		// behind a symlink.
		Path target = file.getCanonicalFile().toPath();
		// /proc/self/fd exists only on Linux; elsewhere Files.list throws and the test fails.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(target);
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}
}
