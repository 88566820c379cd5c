/*
 * Done handler of the landscape text dialog that turns the typed text into a sticker. With an
 * empty field it only shows a toast. Otherwise it locks the field, highlights the done tab, hides
 * the keyboard and captures the field as a bitmap for a new StickerView. It then adds that view to
 * the shared sticker layer and closes the dialog.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.Toast;

class LandTextAddConfirmListener implements View.OnClickListener
{
    final Activity_Sticker_Land activity;

    LandTextAddConfirmListener(Activity_Sticker_Land activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only a zero-length string is refused; text made only of spaces passes and is captured.
        if (activity.textField.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Focus is removed before the capture further down, so the field is captured after it
            // has left its editing state.
            activity.textField.setFocusableInTouchMode(false);
            activity.textField.setFocusable(false);
            activity.textField.clearFocus();

            activity.keyboardTabButton.setBackgroundResource(R.drawable.font_no_used);
            activity.fontTabButton.setBackgroundResource(R.drawable.font_no_used);
            activity.colorTabButton.setBackgroundResource(R.drawable.font_no_used);
            activity.swatchTabButton.setBackgroundResource(R.drawable.font_no_used);
            activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
            activity.doneTabButton.setBackgroundResource(R.color.imgcolor2);

            Activity_Sticker_Land.hideKeyboard(activity, activity.textField);
            // The sticker is a bitmap captured from the field once the keyboard is hidden.
            activity.currentSticker = new StickerView(activity, 0, activity, Activity_Sticker_Land.captureView(activity.textField), "text", "vector_color");

            // stickerLayer is static on Activity_Sticker_Land, and the new view also stays
            // referenced from currentSticker.
            Activity_Sticker_Land.stickerLayer.addView(activity.currentSticker);

            if (activity.textDialog.isShowing())
            {
                activity.textDialog.dismiss();
            }
        }
    }
}
