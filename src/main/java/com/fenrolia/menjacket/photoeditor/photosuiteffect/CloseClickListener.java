/*
 * Click handler on the exit screen that finishes Activity_Exit, returning to whatever sits below
 * it in the back stack.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final Activity_Exit activity;

    CloseClickListener(Activity_Exit activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
