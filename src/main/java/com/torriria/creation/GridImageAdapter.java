package com.torriria.creation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of saved pictures: a small thumbnail and the date of each file.
 */
public class GridImageAdapter extends BaseAdapter {

	/** Thumbnails are decoded down to about this many pixels a side. */
	private static final int THUMB_SIZE = 200;

	private final Context context;
	private final int layoutId;
	/**
	 * Not final: updateItems replaces the whole list.
	 */
	private ArrayList<CreationItem> items;
	/** Decoded thumbnails by path, kept until releaseResources. */
	private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

	public GridImageAdapter(Context context, int layoutId, ArrayList<CreationItem> items) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
	}

	/** Shows the given list in place of the current one. */
	public void updateItems(ArrayList<CreationItem> items) {
		this.items = items;
		// Thumbnails of paths no longer listed stay cached until releaseResources.
		notifyDataSetChanged();
	}

	/** Recycles every thumbnail; call when the grid goes away. */
	public void releaseResources() {
		for (Bitmap bitmap : thumbnails.values()) {
			// A file that failed to decode is cached as null.
			if (bitmap != null) {
				bitmap.recycle();
			}
		}
		thumbnails.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across updateItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		CreationItem item = items.get(position);
		// containsKey rather than a null check, so a file that failed to decode is not decoded
		// again on every scroll.
		if (!thumbnails.containsKey(item.getPath())) {
			thumbnails.put(item.getPath(), decodeThumbnail(item.getPath()));
		}
		((ImageView) view.findViewById(R.id.item_gv_image)).setImageBitmap(thumbnails.get(item.getPath()));
		((TextView) view.findViewById(R.id.item_gv_date)).setText(item.getDate());
		return view;
	}

	/** Decodes the file at a power-of-two sample size that keeps both sides near THUMB_SIZE. */
	private static Bitmap decodeThumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds only: no pixels are allocated. An unreadable file leaves the sizes non-positive
		// and the sample at 1.
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles while both halved sides stay at or above 200. For example, a 1000x800 file gives
		// sample 4 and a 250x200 thumbnail; a side under 400 keeps sample 1.
		while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
