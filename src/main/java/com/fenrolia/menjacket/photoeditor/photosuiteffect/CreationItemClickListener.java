/*
 * Decodes the file of the tapped creation, adds it to cutFaceView as a face and dismisses
 * creationDialog.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.torriria.creation.CreationItem;

/**
 * Puts the tapped saved face on the face view and closes the list.
 */
class CreationItemClickListener implements AdapterView.OnItemClickListener
{
    final Activity_Editor_Land activity;

    CreationItemClickListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes creationItems directly, so that list must hold items in the same order
        // as the rows shown in the list.
        CreationItem item = (CreationItem) activity.creationItems.get(position);
        activity.cutFaceView.addFace(BitmapFactory.decodeFile(item.getPath()));
        activity.creationDialog.dismiss();
    }
}
