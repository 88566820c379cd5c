/*
 * Passes a tapped thumbnail's view id, which ThumbnailAdapter set to its drawable resource id, to
 * the adapter's callback through onThumbPicked.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
	final ThumbnailAdapter adapter;
	
	ThumbnailClickListener(ThumbnailAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}
	
    public void onClick(View view) {
    	adapter.listener.onThumbPicked(imageView.getId());
    }
    
	private final ImageView imageView;
}
