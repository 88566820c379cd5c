/*
 * Runs the creations screens end to end on the emulated external storage under "DCIM/Men Jacket
 * Photo Suit". It checks the saved list and the cut-out list, opens the viewer from the grid,
 * follows the share intents through Activity_Share to a chooser, and deletes through the viewer's
 * dialog. The steps share files and the crop controller, so their order matters. The saved list is
 * first built before its "saved" subfolder exists, and the crop list is refreshed by pause and
 * resume after the delete.
 */
package com.torriria.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Share;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Show_Image;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The two creations lists, viewing, deleting and sharing a picture. */
@RunWith(RobolectricTestRunner.class)
public class CreationsJobTest {

	private static File picture(File folder, String name, long modified) throws Exception {
		folder.mkdirs();
		File file = new File(folder, name);
		// Three bytes are enough, since the lists and the viewer's share and delete steps shown
		// here use only the file's name, date and path.
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		// The list orders and labels pictures by this time.
		file.setLastModified(modified);
		return file;
	}

	private static void answerDelete(Activity_Show_Image viewer, int button) {
		viewer.findViewById(R.id.imageView_share_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs the work posted by the button click before the caller checks the file.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listViewDeleteAndShare() throws Exception {
		File cutOuts = new File(Environment.getExternalStorageDirectory(), "DCIM/Men Jacket Photo Suit");
		// Rounding down to whole seconds lets a file system that keeps seconds only still return
		// exactly now, so the date label matches.
		long now = System.currentTimeMillis() / 1000 * 1000;
		// 86400000 ms puts old.png a full day before new.png.
		File older = picture(cutOuts, "old.png", now - 86400000L);
		File newer = picture(cutOuts, "new.png", now);
		// notes.txt is written with the PNGs and must be left out of the cut-out list.
		picture(cutOuts, "notes.txt", now);

		// An empty folder shows the hint.
		Activity_Creation_Saved saved = Robolectric.buildActivity(Activity_Creation_Saved.class).setup().get();
		// The "saved" subfolder does not exist yet, so this list is empty.
		assertEquals(View.VISIBLE, saved.findViewById(R.id.text_viewcreation).getVisibility());
		assertEquals(View.GONE, saved.findViewById(R.id.gv_viewcreation).getVisibility());
		File mine = picture(new File(cutOuts, "saved"), "mine.png", now);
		// A new activity is built because the list is read at setup, after mine.png exists.
		ActivityController<Activity_Creation_Saved> savedCtl = Robolectric.buildActivity(Activity_Creation_Saved.class).setup();
		GridView savedGrid = savedCtl.get().findViewById(R.id.gv_viewcreation);
		assertEquals(1, savedGrid.getAdapter().getCount());
		assertEquals(mine.getAbsolutePath(), ((CreationItem) savedGrid.getAdapter().getItem(0)).getPath());

		// Cut-outs: only the .png files, newest first, labelled with their dates.
		ActivityController<Activity_Creation_Crop> cropCtl = Robolectric.buildActivity(Activity_Creation_Crop.class).setup();
		GridView grid = cropCtl.get().findViewById(R.id.gv_viewcreation);
		// Only old.png and new.png count; notes.txt and the saved folder are excluded.
		assertEquals(2, grid.getAdapter().getCount());
		CreationItem first = (CreationItem) grid.getAdapter().getItem(0);
		assertEquals(newer.getAbsolutePath(), first.getPath());
		// The label uses this pattern in the default locale, so the expected text is built the
		// same way.
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(now)), first.getDate());
		assertEquals(View.GONE, cropCtl.get().findViewById(R.id.text_viewcreation).getVisibility());

		// A tap opens the viewer on the second (older) picture.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent view = shadowOf(cropCtl.get()).getNextStartedActivity();
		assertEquals(Activity_Show_Image.class.getName(), view.getComponent().getClassName());
		// The viewer receives the picture's absolute path in the "imgPath" extra.
		assertEquals(older.getAbsolutePath(), view.getStringExtra("imgPath"));
		Activity_Show_Image viewer = Robolectric.buildActivity(Activity_Show_Image.class, view).setup().get();

		// Share sends the picture through a chooser.
		viewer.findViewById(R.id.imageView_share_btn).performClick();
		Intent shareScreen = shadowOf(viewer).getNextStartedActivity();
		// The share screen is built from the very intent the viewer started, so its extras reach
		// it unchanged.
		Activity_Share share = Robolectric.buildActivity(Activity_Share.class, shareScreen).setup().get();
		share.findViewById(R.id.share_image_shareall).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// EXTRA_STREAM must be a file Uri of the picture being viewed.
		assertEquals(Uri.fromFile(older), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Delete → No keeps the file; Delete → Yes removes it and the list drops it on return.
		answerDelete(viewer, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(older.exists());
		answerDelete(viewer, AlertDialog.BUTTON_POSITIVE);
		assertFalse(older.exists());
		// A confirmed delete also finishes the viewer.
		assertTrue(viewer.isFinishing());
		// Pause and resume make the list read the folder again; the same grid is kept and its
		// adapter now holds one item.
		cropCtl.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(newer.getAbsolutePath(), ((CreationItem) grid.getAdapter().getItem(0)).getPath());
		cropCtl.destroy();
	}
}
