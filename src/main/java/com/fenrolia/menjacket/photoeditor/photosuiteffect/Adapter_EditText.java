package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text dialog: a plain EditText under the name the layout gives.
 */
public class Adapter_EditText extends EditText {

	public Adapter_EditText(Context context) {
		super(context);
	}

	/**
	 * Layout inflation uses this constructor, so it must stay for the field to be declared in XML.
	 */
	public Adapter_EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Adapter_EditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
