/*
 * Passes a tapped sticker's view id, its drawable resource id, and the adapter's folder string at
 * tap time to the listener through onStickerPicked.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
	final StickerAdapter adapter;
	
	StickerClickListener(StickerAdapter a, ImageView iv) {
		adapter = a;
		imageView = iv;
	}
	
    public void onClick(View v) {
    	adapter.listener.onStickerPicked(imageView.getId(), adapter.folder);
    }

    private final ImageView imageView;
}
