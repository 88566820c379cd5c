/*
 * Fills a grid with one square thumbnail per drawable resource id in thumbIds. Each is loaded
 * asynchronously through Universal Image Loader, with a stub while loading and a gallery icon when
 * the load is empty or fails. A tap goes through ThumbnailClickListener, which reads the view id
 * and passes it to listener.onThumbPicked. Each call inflates a new row rather than reusing the
 * passed view.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torriria.creation.CreationApp;

/**
 * Grid adapter for thumbnails. Each view id is the drawable resource id of its thumbnail.
 */
public class ThumbnailAdapter extends BaseAdapter {
	
	Context          context;
    PickerCallback   listener;
	private DisplayImageOptions options;
	private ImageLoader loader;
	private int layoutId;
	private int[] thumbIds;
	
	public ThumbnailAdapter(Context context, int layoutId, int[] thumbIds, PickerCallback listener) {
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.thumbIds = thumbIds;
		loader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build()
                ;
	}
	
	@Override
	public int getCount() {
		return thumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Loads the drawable of the item into a square image view sized from the screen width.
	 * */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_img, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewItem);
		// Both sides are CreationApp.screenWidth / 2.5 truncated to int, e.g. a 1080-pixel-wide
		// screen gives a 432 by 432 thumbnail.
		imageView.getLayoutParams().width = (int) (CreationApp.screenWidth / 2.5);
		imageView.getLayoutParams().height = (int) (CreationApp.screenWidth / 2.5);
		imageView.setId(thumbIds[position]);
        loader.displayImage("drawable://" + thumbIds[position], imageView, options);
        imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));
		return view;
	}
	
}
