/*
 * Feeds a grid with one thumbnail per image path, loaded asynchronously through the owner's shared
 * ImageLoader with the owner's display options. The item count and the paths come from
 * owner.photoPaths rather than from the list passed to the constructor, so the grid follows
 * whichever list AlbumBrowser currently holds. checkedStates maps positions to checked flags and
 * is written by PhotoCheckListener.
 */
package com.torriria.photopicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter
{

	CompoundButton.OnCheckedChangeListener checkListener;
	final AlbumBrowser owner;
	Context context;
	ArrayList photoPaths;
	LayoutInflater inflater;
	SparseBooleanArray checkedStates;

	public PhotoGridAdapter(AlbumBrowser browser, Context context, ArrayList photoPaths)
	{
		super();
		checkListener = new PhotoCheckListener(this);
		owner = browser;
		this.context = context;
		inflater = LayoutInflater.from(context);
		checkedStates = new SparseBooleanArray();
		this.photoPaths = photoPaths;
	}

	@Override
	public int getCount()
	{
		return owner.photoPaths.size();
	}

	@Override
	public Object getItem(int i)
	{
		// Returns null rather than the path; click handling reads paths from owner.photoPaths by
		// position.
		return null;
	}

	@Override
	public long getItemId(int i)
	{
		return (long) i;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		if (view == null)
		{
			view = inflater.inflate(R.layout.item_img2, null);
		}
		ImageView imageview = (ImageView) view.findViewById(R.id.imageViewRow);
		owner.imageLoader.displayImage("file://" + owner.photoPaths.get(i), imageview, owner.displayOptions, new PhotoImageLoadListener(this));
		return view;
	}
}
