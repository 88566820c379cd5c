/*
 * Hands a tapped color cell's view id, which ColorAdapter set to the cell's color int, to the
 * adapter's callback through onColorPicked.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
	final ColorAdapter adapter;
	
	ColorClickListener(ColorAdapter a, ImageView iv) {
		adapter = a;
		imageView = iv;
	}
	
    public void onClick(View v) {
    	adapter.listener.onColorPicked(imageView.getId());
    }
    
	private final ImageView imageView;
}
