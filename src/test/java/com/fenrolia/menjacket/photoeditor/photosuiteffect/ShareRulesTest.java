/*
 * Checks what Activity_Share shows and sends after a save. The setup writes a 37 by 23 PNG under
 * saved/, points CreationApp.imageName and imagePath at it, and registers a fake media store. The
 * screen's image view is polled until it holds a bitmap of the PNG's width. The share button must
 * then send the media-store content Uri built from the id the fake store returns.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.torriria.creation.CreationApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The share screen after a save: it shows saved/<stem>.png and sends the media store's Uri for it. */
@RunWith(RobolectricTestRunner.class)
public class ShareRulesTest {

	/** A media store that knows only the picture at CreationApp.imagePath, as id 42. */
	public static class KnownPictureStore extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Returns one row holding 42 only when the first selection argument equals
		 * CreationApp.imagePath, and an empty cursor otherwise. The share screen therefore gets id
		 * 42 only when it asks by that exact path.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The cursor's columns come from the caller's projection, and the row gives one value,
			// so the lookup has to ask for a single column.
			MatrixCursor cursor = new MatrixCursor(projection);
			if (args[0].equals(CreationApp.imagePath)) {
				cursor.addRow(new Object[] { 42L });
			}
			return cursor;
		}
		/**
		 * The remaining provider methods are inert: no type, no insert, and nothing deleted or
		 * updated.
		 */
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void shareAfterSaveShowsAndSendsTheSavedPicture() throws Exception {
		// What a sticker screen's save leaves behind.
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Men Jacket Photo Suit/saved/Men Jacket Photo Suit_5.png");
		saved.getParentFile().mkdirs();
		// A width of 37 is odd enough that a shown width of 37 points to this file and not to some
		// default image.
		ImageIO.write(new BufferedImage(37, 23, BufferedImage.TYPE_INT_ARGB), "png", saved);
		CreationApp.imageName = "Men Jacket Photo Suit_5";
		CreationApp.imagePath = saved.getAbsolutePath();
		CreationApp.shareSource = 2;
		// The fake store is registered under MediaStore.AUTHORITY, so queries against the real
		// media Uris reach it.
		Robolectric.setupContentProvider(KnownPictureStore.class, MediaStore.AUTHORITY);

		Activity_Share share = Robolectric.buildActivity(Activity_Share.class).setup().get();
		ImageView image = share.findViewById(R.id.share_image_bitmaps);
		int width = 0;
		// The picture appears only after the main looper has run, so the loop sleeps 50 ms and
		// drains the looper up to 100 times, about 5 s. It stops as soon as a 37-pixel-wide
		// BitmapDrawable is shown.
		for (int i = 0; i < 100 && width != 37; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Drawable shown = image.getDrawable();
			width = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
		}
		assertEquals(37, width);

		share.findViewById(R.id.share_image_shareall).performClick();
		// The started intent carries the real send intent inside EXTRA_INTENT, and that inner
		// intent holds the stream Uri.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The Uri is the external images base with the fake store's id 42 appended.
		assertEquals(Uri.parse("content://media/external/images/media/42"), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
