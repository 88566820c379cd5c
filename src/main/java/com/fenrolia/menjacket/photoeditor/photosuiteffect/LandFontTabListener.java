/*
 * Click handler for the font tab of the landscape text dialog. It highlights the font tab, hides
 * the soft keyboard, shows textListView while hiding the colour and swatch panels, and loads the
 * activity's fontNames into that list.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

class LandFontTabListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandFontTabListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.fontTabButton.setBackgroundResource(R.color.imgcolor2);
        activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
        activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
        activity.doneTabButton.setBackgroundResource(R.drawable.font_no_used);

        Activity_Sticker_Land.hideKeyboard(activity, activity.textField);

        activity.textListView.setVisibility(View.VISIBLE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.swatchGridView.setVisibility(View.GONE);
        activity.swatchGridLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on each click and kept in activity.fontAdapter, so any code that
        // later reads that field gets this instance.
        activity.fontAdapter = new FontAdapter(activity, R.layout.item_text1, activity.fontNames, activity);
        activity.textListView.setAdapter(activity.fontAdapter);
    }
}
