/*
 * Fills a grid with one image per drawable resource id in images, loaded through Universal Image
 * Loader with a stub while loading and a gallery icon for empty or failed loads. Each ImageView's
 * id is its resource id. A StickerClickListener hands that id plus the current folder string to
 * listener.onStickerPicked. setImages swaps both the ids and the folder in place and notifies the
 * grid, so one adapter can show different sets.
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

public class StickerAdapter extends BaseAdapter {
	
	Context          context;
        PaletteListener   listener;
	private DisplayImageOptions options;
	private ImageLoader loader;
	private int layoutId;
	private int[] images;
	String folder;
	
	public StickerAdapter(Context _context, int _layoutId, int[] _images, PaletteListener pcl, String _folder) {
		folder = _folder;
		context = _context;
		listener = pcl;
		this.layoutId = _layoutId;
		this.images = _images;
		loader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build()
                ;
	}
	
	public void setImages(int[] _images, String _folder) {
		this.images = _images;
		folder = _folder;
		// Without this notify, the grid would keep showing rows built from the old array.
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return images.length;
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
	 * Loads the drawable of the item into a new image view.
	 * */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = LayoutInflater.from(context).inflate(R.layout.item_image3, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.imgphotovws);
		imageView.setId(images[position]);
        loader.displayImage("drawable://" + images[position], imageView, options);
        imageView.setOnClickListener(new StickerClickListener(this,imageView));
		return view;
	}
	
}
