/*
 * Drives an album picker inside a given layout. It reads every image row from the device's
 * external MediaStore, groups the rows into one album per bucket display name, shows those albums
 * in a list and the chosen album's images in a grid, and reports a tapped image's file path to a
 * PhotoSelectListener. The constructor loads and sorts the albums, wires the adapters and the
 * click and scroll listeners, then opens a default album. Album clicks and the default choice both
 * go through selectAlbum followed by loadPhotos. The adapters read albums, photoPaths,
 * imageLoader, displayOptions and scrollEnabled directly from this object.
 */
package com.torriria.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenrolia.menjacket.photoeditor.photosuiteffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumBrowser
{

	/**
	 * Receives the file path of the image tapped in the grid, through PhotoItemClickListener.
	 */
	PhotoSelectListener callback;
	ArrayList albums;
	ArrayList photoPaths;
	/**
	 * Set as soon as loadAlbums starts; AlbumItemClickListener ignores clicks while it is false.
	 */
	boolean albumsLoaded;
	private LinearLayout rootView;
	private AlbumListAdapter albumAdapter;
	private PhotoGridAdapter photoAdapter;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	ListView albumList;
	private GridView photoGrid;
	private TextView emptyText;
	private LinearLayout container;
	private ArrayList cachedItems = new ArrayList();
	/**
	 * When true, AlbumListAdapter loads cover thumbnails. An album click sets it to false so the
	 * redraw that click causes does not reload them, and any scroll state change sets it back to
	 * true.
	 */
	boolean scrollEnabled;

	public AlbumBrowser(Context context, LinearLayout layout, PhotoSelectListener listener)
	{
		scrollEnabled = true;
		// rootView must be set before loadAlbums, which queries through its Context.
		rootView = layout;
		imageLoader = ImageLoader.getInstance();
		callback = listener;
		loadAlbums();
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
		// The adapter keeps this same list object, so the sort below reorders what the list shows.
		albumAdapter = new AlbumListAdapter(this, layout.getContext(), albums);
		albumList = (ListView) layout.findViewById(R.id.listviewAlbum);
		photoGrid = (GridView) layout.findViewById(R.id.gridviewAlbum);
		emptyText = (TextView) layout.findViewById(R.id.textviewAlbum);
		albumList.setAdapter(albumAdapter);
		albumList.setOnScrollListener(new AlbumScrollListener(this));
		albumList.setOnItemClickListener(new AlbumItemClickListener(this));
		photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
		// Sorting happens before the default album is chosen, so the index picked below refers to
		// the sorted order.
		if (albums.size() > 0)
			Collections.sort(albums, new AlbumNameComparator(this));
		selectDefaultAlbum();
	}

	/**
	 * Marks only album i as selected, so AlbumListAdapter draws the border on that row. The scroll
	 * is posted so it runs after the list has handled the data change. Does nothing when albums is
	 * null or empty; otherwise i must be a valid index.
	 */
	void selectAlbum(int i)
	{
		if (albums != null && albums.size() > 0)
		{
			for (int j = 0; j < albums.size(); j++)
				((AlbumInfo) albums.get(j)).setSelected(false);

			((AlbumInfo) albums.get(i)).setSelected(true);
			if (albumAdapter != null && albumList != null)
			{
				albumAdapter.notifyDataSetChanged();
				albumList.post(new AlbumScrollRunnable(this, i));
				return;
			}
		}
	}

	/**
	 * Adds the path only when File.length is not 0. This skips empty files, and also paths that no
	 * longer exist, because length returns 0 for those.
	 */
	private void addPhotoPath(Cursor cursor, int columnIndex)
	{
		File file = new File(cursor.getString(columnIndex));
		if (file.length() != 0)
			photoPaths.add(cursor.getString(columnIndex));
	}

	/**
	 * Replaces photoPaths with one bucket's images, newest first, and installs a fresh grid
	 * adapter with its own empty checkedStates. When no usable image is left, the grid is hidden
	 * and the empty text is shown instead.
	 */
	void loadPhotos(String bucketId)
	{
		Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
			"_data", "_id"
		}, "bucket_id=?", new String[] {
			bucketId
		}, "datetaken DESC");
		photoPaths = new ArrayList();
		if (cursor != null)
		{
			for (int i = 0; i < cursor.getCount(); i++)
			{
				cursor.moveToPosition(i);
				int dataIndex = cursor.getColumnIndex("_data");
				addPhotoPath(cursor, dataIndex);
			}

			cursor.close();
		}
		emptyText.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);
		photoAdapter = new PhotoGridAdapter(this, rootView.getContext(), photoPaths);
		photoGrid.setAdapter(photoAdapter);
		if (photoPaths == null || photoPaths.size() <= 0)
		{
			emptyText.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the number of images in the bucket, or -1 when the query gives no cursor. A result
	 * of -1 never beats the starting maximum of 0 in selectDefaultAlbum.
	 */
	private int countPhotos(String bucketId)
	{
		Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
			"_data", "_id"
		}, "bucket_id=?", new String[] {
			bucketId
		}, "datetaken DESC");
		int i;
		if (cursor == null)
		{
			i = -1;
		}
		else
		{
			i = cursor.getCount();
			cursor.close();
		}
		return i;
	}

	/**
	 * Builds one AlbumInfo per distinct bucket display name. Rows arrive newest first, so the
	 * first row seen for a name supplies the album's cover path and bucket id, and later buckets
	 * with the same name are dropped.
	 */
	private void loadAlbums()
	{
		albumsLoaded = true;
		albums = new ArrayList();
		Cursor cursor = rootView.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
			"_data", "_id", "bucket_display_name", "bucket_id"
		}, null, null, "datetaken DESC ");
		HashSet hashset = new HashSet();
		if (cursor != null)
		{
			for (int i = 0; i < cursor.getCount(); i++)
			{
				AlbumInfo albuminfo = new AlbumInfo(this);
				cursor.moveToPosition(i);
				int dataIndex = cursor.getColumnIndex("_data");
				int nameIndex = cursor.getColumnIndex("bucket_display_name");
				int bucketIndex = cursor.getColumnIndex("bucket_id");
				@SuppressWarnings("unused")
				int idIndex = cursor.getColumnIndex("_id");
				String name = cursor.getString(nameIndex);
				albuminfo.setName(name);
				albuminfo.setPath(cursor.getString(dataIndex));
				albuminfo.bucketId = cursor.getString(bucketIndex);
				if (hashset.add(name))
					albums.add(albuminfo);
			}
			cursor.close();
		}
	}

	// Prefers the "camera" album, otherwise the album with the most photos
	private void selectDefaultAlbum()
	{
		// Example: for albums [Camera, Downloads], the loop stops at index 0. For [Downloads with
		// 5, Screenshots with 12] and no camera album, index ends at 1. The name match ignores
		// case. If no album has a count above 0, index stays -1 and no album is opened.
		int index;
		if (albums != null)
		{
			int maxCount = 0;
			int bestIndex = -1;
			index = 0;
			do
			{
				if (index >= albums.size())
				{
					index = bestIndex;
					break;
				}
				if (((AlbumInfo) albums.get(index)).getName().equalsIgnoreCase("camera"))
				{
					break;
				}
				if (countPhotos(((AlbumInfo) albums.get(index)).bucketId) > maxCount)
				{
					maxCount = countPhotos(((AlbumInfo) albums.get(index)).bucketId);
					bestIndex = index;
				}
				index++;
			} while (true);
		}
		else
		{
			index = -1;
		}
		if (index != -1 && albumList != null)
		{
			selectAlbum(index);
			loadPhotos(((AlbumInfo) albums.get(index)).bucketId);
			albumList.post(new DefaultAlbumScrollRunnable(this, index));
		}
	}

	/**
	 * Empties cachedItems and removes every child view from container, each only when that field
	 * is non-null.
	 */
	public void clear()
	{
		if (cachedItems != null)
			cachedItems.clear();
		if (container != null)
			container.removeAllViews();
	}
}
