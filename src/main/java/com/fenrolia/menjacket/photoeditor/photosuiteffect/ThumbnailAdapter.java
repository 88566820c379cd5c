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
 * Grid adapter for thumbnails. Each view id is a drawable resource id, despite the array being
 * named colors.
 */
public class ThumbnailAdapter extends BaseAdapter {
	
	Context          context;
    PickerCallback   listener;
	private DisplayImageOptions options;
	private ImageLoader loader;
	private int layoutId;
	private int[] colors;
	
	public ThumbnailAdapter(Context _context, int _layoutId, int[] _colors, PickerCallback pcl) {
		context = _context;
		listener = pcl;
		this.layoutId = _layoutId;
		this.colors = _colors;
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
		return colors.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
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
		// Each cell is square with a side of screenWidth divided by 2.5, for example 432 px on a
		// 1080 px wide screen.
		imageView.getLayoutParams().width = (int) (CreationApp.screenWidth / 2.5);
		imageView.getLayoutParams().height = (int) (CreationApp.screenWidth / 2.5);
		imageView.setId(colors[position]);
        loader.displayImage("drawable://" + colors[position], imageView, options);
        imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));
		return view;
	}
	
}
