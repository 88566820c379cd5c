/*
 * Negative button for a dialog on Activity_Fether. It only cancels the dialog, which also runs any
 * cancel listener set on it.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final Activity_Fether activity;

    CancelClickListener(Activity_Fether activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
