package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the drawable resource id that the adapter stored on the clicked view.
 */
class ThumbnailClickListener implements View.OnClickListener {
	final ThumbnailAdapter adapter;
	
	ThumbnailClickListener(ThumbnailAdapter a, ImageView iv) {
		adapter = a;
		imageView = iv;
	}
	
    public void onClick(View paramView) {
    	adapter.listener.onThumbPicked(imageView.getId());
    }
    
	private final ImageView imageView;
}
