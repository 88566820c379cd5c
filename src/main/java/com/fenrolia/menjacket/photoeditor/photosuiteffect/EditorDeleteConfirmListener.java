/*
 * Positive-button handler for the delete confirmation built by EditorDeleteGestureListener: it
 * reaches the editor's CutFaceView through that gesture listener, calls deleteSelected on it and
 * then closes the dialog.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class EditorDeleteConfirmListener implements DialogInterface.OnClickListener
{
    final EditorDeleteGestureListener parent;

    EditorDeleteConfirmListener(EditorDeleteGestureListener parent)
    {
        this.parent = parent;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            parent.cutFaceView.deleteSelected();
            dialog.cancel();
        }
        catch (Exception e)
        {
        }
    }
}
