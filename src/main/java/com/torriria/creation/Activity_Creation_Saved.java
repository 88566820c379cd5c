package com.torriria.creation;

/**
 * Lists the finished pictures (DCIM/<app_name>/saved/*.png), newest first; a tap opens the viewer.
 */
public class Activity_Creation_Saved extends Activity_Creation_Crop {

	/**
	 * Runs before onCreate, so the parent's screen picks up these values.
	 */
	public Activity_Creation_Saved() {
		title = "My creations";
		hint = "No creations yet. Save a picture from a sticker screen first.";
		subFolder = "saved/";
	}
}
