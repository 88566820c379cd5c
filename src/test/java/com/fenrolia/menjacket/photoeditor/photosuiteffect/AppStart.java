package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): launches the manifest's launcher activity in Robolectric, the
 * app's host here, and writes a picture of its screen to target/start-screen.png. Its name keeps it
 * out of the test suite; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	/**
	 * The app's launcher activity is resolved from the manifest rather than named, so the
	 * screenshot follows whatever the manifest marks as the launcher.
	 */
	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) throws when no activity answers the launcher intent; with several, the first one
		// returned is used.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// visible() attaches the window, so the decor view is laid out and has a real size before
		// it is drawn.
		Activity activity = Robolectric.buildActivity(type).setup().visible().get();
		View root = activity.getWindow().getDecorView();
		// Bitmap.createBitmap throws on a width or height of 0, which is what an unlaid-out view
		// would give.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File out = new File("target/start-screen.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Started " + type.getName() + "; screen written to " + out.getAbsolutePath());
	}
}
