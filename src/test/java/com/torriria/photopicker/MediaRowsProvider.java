/*
 * Serves one in-memory SQLite table, images, with the _id, _data, bucket_id, bucket_display_name
 * and datetaken columns. The tests register it under the "media" authority, so resolver calls on
 * MediaStore image URIs reach it. Query, insert and delete go straight to that table whatever the
 * URI. Update changes nothing and returns 0, and getType returns null. addPhoto inserts one row
 * through the context's resolver.
 */
package com.torriria.photopicker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** Test stand-in for the MediaStore images table: an in-memory table with the columns the picker reads. */
public class MediaRowsProvider extends ContentProvider {

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// A null path gives an in-memory database that lasts only as long as this provider.
		db = SQLiteDatabase.create(null);
		// _id INTEGER PRIMARY KEY lets SQLite assign row ids on insert.
		db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		// Projection, selection, arguments and sort order are passed through unchanged, with no
		// grouping.
		return db.query("images", projection, selection, args, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The new row id, or -1 if the insert fails, is appended to the calling URI.
		return ContentUris.withAppendedId(uri, db.insert("images", null, values));
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete("images", selection, args);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/** Adds one photo row through the content resolver. */
	static void addPhoto(android.content.Context context, String album, String bucketId, long dateTaken, String path) {
		ContentValues values = new ContentValues();
		values.put("_data", path);
		values.put("bucket_id", bucketId);
		values.put("bucket_display_name", album);
		values.put("datetaken", dateTaken);
		// This URI uses the "media" authority, so the row lands here only after
		// setupContentProvider has registered this class.
		context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
}
