/*
 * Hands a tapped swatch cell's view id, which SwatchAdapter set to the cell's color int, to the
 * adapter's callback through onSwatchPicked.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

class SwatchClickListener implements View.OnClickListener {
	final SwatchAdapter adapter;
	
	SwatchClickListener(SwatchAdapter a, ImageView iv) {
		adapter = a;
		imageView = iv;
	}
	
    public void onClick(View v) {
    	adapter.listener.onSwatchPicked(imageView.getId());
    }
    
	private final ImageView imageView;
}
