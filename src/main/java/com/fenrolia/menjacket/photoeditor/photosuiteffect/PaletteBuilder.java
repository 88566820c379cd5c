/*
 * Rebuilds a LinearLayout as a row of square color buttons, one ImageView per
 * ColorPalette.imageIds entry, sized from R.dimen.tattoo_btn_size. Each image is tinted by
 * multiplying with the hex at the same index in colorHexes. Each is wired to a
 * PaletteClickListener that reports the view id to the given PaletteListener.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PaletteBuilder {

	public PaletteBuilder() { }

	public static void populatePalette(Context context, LinearLayout palette, PaletteListener listener, int selectedColor) {
		LinearLayout.LayoutParams p;
		ImageView temp;
		
		int size = (int)context.getResources().getDimension(R.dimen.tattoo_btn_size);
		
		if(palette != null)
			palette.removeAllViewsInLayout();
		
		for(int i = 0; i < ColorPalette.imageIds.length; i++) {
			// Parameters for display.
			p = new LinearLayout.LayoutParams(size, size);
			p.setMargins(5, 5, 5, 5);
			
			temp = new ImageView(context);
			temp.setLayoutParams(p);
			
			// Set image properties.
			temp.setImageResource(ColorPalette.imageIds[i]);
			// The id is the drawable resource id, not the color, so picks report imageIds[i].
			temp.setId(ColorPalette.imageIds[i]);
			// Color each one.
			temp.setColorFilter(Color.parseColor(ColorPalette.colorHexes[i]), PorterDuff.Mode.MULTIPLY);

			// Set listener (wrapped in new class).
			temp.setOnClickListener(new PaletteClickListener(listener, temp));
			
			// Add to palette.
			palette.addView(temp);
		}
	}
}
