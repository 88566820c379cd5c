/*
 * Supplies one row per AlbumInfo to the album list. The list is shared by reference with
 * AlbumBrowser.albums, so sorting it or changing a selection there shows up after
 * notifyDataSetChanged.
 */
package com.torriria.photopicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter
{

	final AlbumBrowser browser;
	Context context;
	ArrayList albums;
	LayoutInflater inflater;

	public AlbumListAdapter(AlbumBrowser browser, Context context, ArrayList albums)
	{
		super();
		this.browser = browser;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.albums = albums;
	}

	public AlbumInfo getAlbum(int i)
	{
		return (AlbumInfo) albums.get(i);
	}

	@Override
	public int getCount()
	{
		return albums.size();
	}

	@Override
	public Object getItem(int i)
	{
		return getAlbum(i);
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
			view = inflater.inflate(R.layout.item_gallery, null);
		}
		LinearLayout linearlayout = (LinearLayout) view.findViewById(R.id.row_lin);
		ImageView imageview = (ImageView) view.findViewById(R.id.imageViewRow);
		TextView textview = (TextView) view.findViewById(R.id.row_text);
		// The selected album gets the border drawable and every other row is reset to transparent,
		// which matters because rows are recycled.
		if (((AlbumInfo) albums.get(i)).isSelected())
		{
			linearlayout.setBackgroundResource(R.drawable.img_album_border);
		}
		else
		{
			linearlayout.setBackgroundColor(Color.TRANSPARENT);
		}
		// Skipped while scrollEnabled is false, which is right after an album click, so that
		// redraw only updates borders and text.
		if (browser.scrollEnabled)
		{
			browser.imageLoader.displayImage("file://" + ((AlbumInfo) albums.get(i)).path, imageview, browser.displayOptions, new AlbumImageLoadListener(this));
		}
		textview.setText(((AlbumInfo) albums.get(i)).name);
		return view;
	}
}
