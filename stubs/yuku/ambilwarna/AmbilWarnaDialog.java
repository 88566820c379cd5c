/*
 * Stand-in for the AmbilWarna colour-picker library (yuku.ambilwarna), which no registry serves here.
 * A small working picker: hue, saturation and value bars (and alpha when asked for) over a preview
 * swatch; OK reports the picked colour, Cancel and Back report a cancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Splits the given colour into hue (0–360), saturation and value (0–100) and alpha (0–255) seek
 * bars; each bar change repaints the preview from all four. OK passes that colour to the listener,
 * while Cancel or a dialog cancel calls onCancel. Without alpha support the alpha bar is hidden
 * and held at 255, so the result is opaque.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final OnAmbilWarnaListener listener;
	private final View preview;
	private final SeekBar hue, saturation, value, alpha;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this(context, color, false, listener);
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
		this.listener = listener;
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		hue = addBar(layout, 360, Math.round(hsv[0]));
		saturation = addBar(layout, 100, Math.round(hsv[1] * 100));
		value = addBar(layout, 100, Math.round(hsv[2] * 100));
		alpha = addBar(layout, 255, supportsAlpha ? Color.alpha(color) : 255);
		alpha.setVisibility(supportsAlpha ? View.VISIBLE : View.GONE);
		updatePreview();
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						AmbilWarnaDialog.this.listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	private SeekBar addBar(LinearLayout layout, int max, int progress) {
		SeekBar bar = new SeekBar(layout.getContext());
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				updatePreview();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
		return bar;
	}

	private int getColor() {
		return Color.HSVToColor(alpha.getProgress(), new float[] { hue.getProgress(),
				saturation.getProgress() / 100f, value.getProgress() / 100f });
	}

	private void updatePreview() {
		if (preview != null && alpha != null) {
			preview.setBackgroundColor(getColor());
		}
	}

	public void show() {
		dialog.show();
	}
}
