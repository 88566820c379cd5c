/*
 * "No" button of the delete prompt that DeleteClickListener builds. It cancels the dialog and
 * leaves the creation file untouched.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener owner;

    CancelDeleteListener(DeleteClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
