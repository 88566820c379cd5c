/*
 * Sends the tapped row's tag, the font asset path FontAdapter stored, to the adapter's callback
 * through onFontPicked.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;
    private final TextView textView;
	
	FontClickListener(FontAdapter a, TextView tv) {
		adapter = a;
		textView = tv;
	}

	public void onClick(View v) {
		adapter.listener.onFontPicked(textView.getTag());
	}
}
