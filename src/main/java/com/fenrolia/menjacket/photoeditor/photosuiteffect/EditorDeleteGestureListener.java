/*
 * Gesture listener shared by the landscape and portrait editor activities. On a double tap, and
 * only while CutFaceView's static faceCount is above zero, it opens a Yes/No dialog: Yes goes to
 * EditorDeleteConfirmListener and No goes to EditorDeleteCancelListener.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.torriria.class1.view.CutFaceView;

class EditorDeleteGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final Activity activity;
    final CutFaceView cutFaceView;

    /**
     * Both constructors copy the activity's cutFaceView when the listener is built, so the
     * activity has to create that view first.
     */
    EditorDeleteGestureListener(Activity_Editor_Land activity)
    {
        this.activity = activity;
        this.cutFaceView = activity.cutFaceView;
    }

    EditorDeleteGestureListener(Activity_Editor_Port activity)
    {
        this.activity = activity;
        this.cutFaceView = activity.cutFaceView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        if (CutFaceView.faceCount > 0)
        {
            AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
            alt_bld.setMessage("Are you sure want to Delete ?");
            alt_bld.setCancelable(true);
            alt_bld.setPositiveButton("Yes", new EditorDeleteConfirmListener(this));
            alt_bld.setNegativeButton("No", new EditorDeleteCancelListener(this));
            AlertDialog alert = alt_bld.create();
            alert.show();
        }

        // Returns true even when no dialog is shown, so the double tap counts as handled either
        // way.
        return true;
    }
}
