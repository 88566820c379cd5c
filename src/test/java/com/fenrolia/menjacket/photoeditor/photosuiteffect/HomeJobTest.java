/*
 * Walks Activity_Slash the way a first-time user would, reading each started intent from
 * Robolectric's ShadowActivity. First a tap with no storage permission only asks for it. After the
 * grant, each button opens its own screen or a market or web link. Cut photo goes through the
 * album picker, whose result leads to the eraser. Back confirmed with Yes opens Activity_Exit, and
 * both of its buttons are then tried on separate instances.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;

import com.torriria.creation.Activity_Creation_Crop;
import com.torriria.creation.Activity_Creation_Saved;
import com.torriria.creation.CreationApp;
import com.torriria.photopicker.Activity_Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen as a new user meets it: buttons, picking a photo, leaving through the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

	@Test
	public void homeButtonsPickAndLeave() {
		Activity_Slash home = Robolectric.buildActivity(Activity_Slash.class).setup().get();
		ShadowActivity shadow = shadowOf(home);

		// Without storage permission a tap asks for it and opens nothing else.
		home.findViewById(R.id.home_port).performClick();
		// Robolectric records a permission request as a started intent with this action. The null
		// on the next read shows that no screen opened as well.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
		assertNull(shadow.getNextStartedActivity());
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);

		// Both storage permissions are granted, so every button after this point goes past the
		// permission check.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// ids and screens are parallel arrays: tapping ids[i] must start screens[i].
		int[] ids = { R.id.home_port, R.id.home_land, R.id.home_cutouts, R.id.home_creations };
		Class<?>[] screens = { Activity_Editor_Port.class, Activity_Editor_Land.class, Activity_Creation_Crop.class,
				Activity_Creation_Saved.class };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		}
		home.findViewById(R.id.home_rate).performClick();
		Intent rate = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The store link is built from the app's own package name.
		assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
		home.findViewById(R.id.home_more).performClick();
		assertEquals(CreationApp.moreAppsUrl, shadow.getNextStartedActivity().getDataString());

		// Cut photo: the picker's result hands its photo to the eraser.
		home.findViewById(R.id.home_cut).performClick();
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Activity_Album.class.getName(), pick.intent.getComponent().getClassName());
		Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		// The photo goes into Activity_Editor_Port.sharedBitmap before the result is delivered.
		// assertSame later shows that Activity_Slash.sharedBitmap then refers to that same object.
		Activity_Editor_Port.sharedBitmap = photo;
		// The picker's own intent is replayed as an OK result with no data, so the photo can only
		// arrive through the static field.
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, null);
		assertEquals(Activity_Erase.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertSame(photo, Activity_Slash.sharedBitmap);

		// Back → Yes opens the exit screen; its Home goes back home, Close just ends it.
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Draining the main looper runs the tasks queued by the dialog button before the started
		// intent and the finishing state are read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent exit = shadow.getNextStartedActivity();
		assertEquals(Activity_Exit.class.getName(), exit.getComponent().getClassName());
		assertTrue(home.isFinishing());
		// Each exit button finishes its screen, so a fresh Activity_Exit is built from the same
		// intent for each button.
		Activity_Exit exitScreen = Robolectric.buildActivity(Activity_Exit.class, exit).setup().get();
		exitScreen.findViewById(R.id.editAds3).performClick();
		assertEquals(Activity_Slash.class.getName(), shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exitScreen.isFinishing());
		Activity_Exit closing = Robolectric.buildActivity(Activity_Exit.class, exit).setup().get();
		closing.findViewById(R.id.editAds2).performClick();
		assertTrue(closing.isFinishing());
	}
}
