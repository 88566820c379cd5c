/*
 * Fills a list with one sample row per font asset path in fonts. Each TextView is drawn in the
 * typeface loaded from that path and tagged with the path itself. A tap goes through
 * FontClickListener, which sends the tag to listener.onFontPicked, so the callback receives the
 * path as an Object, not a Typeface.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
	
	Context          context;
    PickerCallback   listener;
	private DisplayImageOptions options;
	private int layoutId;
	private String[] fonts;
	
	public FontAdapter(Context _context, int _layoutId, String[] _fonts,  PickerCallback pcl) {
		context = _context;
		listener = pcl;
		layoutId = _layoutId;
		fonts = _fonts;
		
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build()
                ;
	}
	
	@Override
	public int getCount() {
		return fonts.length;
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
	 * Shows a sample text in the font asset of the item, tagged with its path.
	 * */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// No recycled view is reused; each call inflates a new row.
		view = LayoutInflater.from(context).inflate(R.layout.item_text1, parent, false);
		TextView textView = (TextView) view.findViewById(R.id.textviewFont);
		textView.setTag(fonts[position]);
		// The typeface is loaded from assets again each time a row is bound, since none is cached
		// here.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		textView.setOnClickListener(new FontClickListener(this, textView));
		return view;
	}
	
}
