/*
 * Stores a compound button's checked flag in the adapter's checkedStates under the button's tag,
 * which must be an Integer position.
 */
package com.torriria.photopicker;

import android.widget.CompoundButton;

class PhotoCheckListener
	implements CompoundButton.OnCheckedChangeListener
{

	final PhotoGridAdapter adapter;

	PhotoCheckListener(PhotoGridAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		adapter.checkedStates.put(((Integer) button.getTag()).intValue(), isChecked);
	}
}
