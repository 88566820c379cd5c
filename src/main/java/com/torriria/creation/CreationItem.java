package com.torriria.creation;

/**
 * One picture of a creations grid: its date label and its file path.
 */
public class CreationItem {

	private final String date;
	private final String path;

	/**
	 * Immutable; date is a ready-made display label, not a parsed date.
	 */
	public CreationItem(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
