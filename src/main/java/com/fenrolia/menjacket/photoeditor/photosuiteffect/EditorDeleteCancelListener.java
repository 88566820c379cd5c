/*
 * Cancels the dialog it is attached to and changes nothing else, so the face stays on the picture.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

/**
 * Closes the delete prompt and keeps the face.
 */
class EditorDeleteCancelListener implements DialogInterface.OnClickListener
{
    final EditorDeleteGestureListener parent;

    EditorDeleteCancelListener(EditorDeleteGestureListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
