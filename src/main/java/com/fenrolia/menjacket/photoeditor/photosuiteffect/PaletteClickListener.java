/*
 * Reports a tapped palette image to its PaletteListener through onPaletteColorPicked, passing the
 * view id, which PaletteBuilder set to that image's drawable resource id.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

class PaletteClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final PaletteListener listener;
    
    PaletteClickListener(PaletteListener listener, ImageView iv) {
    	this.listener = listener;
    	imageView = iv;
    }
    
    public void onClick(View v) {
    	listener.onPaletteColorPicked(imageView.getId());
    }
}
