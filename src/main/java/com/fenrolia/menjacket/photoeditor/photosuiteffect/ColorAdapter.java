/*
 * Fills a grid with one tappable cell per entry of colors, each filled with its color, except cell
 * 0, which shows the all-colors drawable. Each cell's ImageView id is set to its color int. On a
 * tap, a ColorClickListener reads that id back and passes it to listener.onColorPicked, so the
 * color travels with the view rather than through getItem.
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

public class ColorAdapter extends BaseAdapter {
	
	Context          context;
    PickerCallback   listener;
	private DisplayImageOptions options;
	private ImageLoader loader;
	private int layoutId;
	private int[] colors;
	
	public ColorAdapter(Context _context, int _layoutId, int[] _colors, PickerCallback pcl) {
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
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * The first item shows the all-colors image, the others their color.
	 * */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
            // The passed view is ignored and a fresh row is inflated on every call, so no recycled
            // cell keeps an earlier color or listener.
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_img, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewItem);
		// The color int becomes the view id, e.g. 0xFFFF0000 gives id -65536. Cell 0 also carries
		// colors[0], so tapping it reports that value.
		imageView.setId(colors[position]);
        if(position==0)
        {
        	imageView.setImageResource(R.drawable.font_color_all);
        }
        else{
        	imageView.setBackgroundColor(colors[position]);
        }
          imageView.setOnClickListener(new ColorClickListener(this, imageView));
		return view;
	}
	
}
