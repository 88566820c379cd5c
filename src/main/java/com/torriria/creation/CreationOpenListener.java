/*
 * Takes the CreationItem at the tapped position from the grid's adapter and starts
 * Activity_Show_Image from the held activity, with the item's file path in the "imgPath" extra.
 */
package com.torriria.creation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.Activity_Show_Image;

/**
 * Opens the tapped picture of a creations grid in the viewer.
 */
class CreationOpenListener implements AdapterView.OnItemClickListener {

	final Activity activity;

	CreationOpenListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast needs the grid's adapter to hold CreationItem objects, which
		// GridImageAdapter.getItem returns.
		CreationItem item = (CreationItem) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity, Activity_Show_Image.class);
		intent.putExtra("imgPath", item.getPath());
		activity.startActivity(intent);
	}
}
