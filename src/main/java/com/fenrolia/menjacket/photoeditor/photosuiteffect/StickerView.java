package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A sticker on the sticker layer: a drawable, or the bitmap of a text, in a bordered image with a
 * delete handle (top left) and a scale/rotate handle (bottom right). Dragging it moves it; a touch
 * shows its controls and reports its image's id to the screen, which tints that image.
 */
public class StickerView extends FrameLayout implements View.OnClickListener, View.OnTouchListener {

	private final ImageView image, deleteHandle, scaleHandle;
	private final PaletteListener listener;
	private final String kind, resourceType;
	private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

	public StickerView(Context context, int resId, PaletteListener l, Bitmap textBitmap, String kind, String resourceType) {
		super(context);
		listener = l;
		this.kind = kind;
		this.resourceType = resourceType;
		int handle = (int) (32 * getResources().getDisplayMetrics().density);

		image = new ImageView(context);
		// A unique id, so the screen finds exactly this image with findViewById.
		image.setId(View.generateViewId());
		if (textBitmap != null) {
			image.setImageBitmap(textBitmap);
		} else {
			image.setImageResource(resId);
		}
		image.setPadding(handle / 8, handle / 8, handle / 8, handle / 8);
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		p.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
		addView(image, p);

		deleteHandle = new ImageView(context);
		deleteHandle.setImageResource(R.drawable.sticker_delete);
		deleteHandle.setOnClickListener(this);
		addView(deleteHandle, new FrameLayout.LayoutParams(handle, handle, Gravity.TOP | Gravity.LEFT));

		scaleHandle = new ImageView(context);
		scaleHandle.setImageResource(R.drawable.sticker_scale);
		scaleHandle.setOnTouchListener(this);
		addView(scaleHandle, new FrameLayout.LayoutParams(handle, handle, Gravity.BOTTOM | Gravity.RIGHT));

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(lp);
		showControls();
	}

	/** Hides the border and the handles, e.g. before the layer is captured. */
	public void hideControls() {
		image.setBackgroundDrawable(null);
		deleteHandle.setVisibility(View.INVISIBLE);
		scaleHandle.setVisibility(View.INVISIBLE);
	}

	private void showControls() {
		image.setBackgroundResource(R.drawable.sticker_border);
		deleteHandle.setVisibility(View.VISIBLE);
		scaleHandle.setVisibility(View.VISIBLE);
	}

	/** The delete handle removes the sticker from its layer. */
	@Override
	public void onClick(View v) {
		((ViewGroup) getParent()).removeView(this);
	}

	/** Drag on the body moves the sticker. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			showControls();
			listener.onImageSelected(image.getId(), "sticker".equals(kind), resourceType);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			setX(getX() + event.getRawX() - lastX);
			setY(getY() + event.getRawY() - lastY);
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}

	/** Drag on the scale handle scales and turns the sticker about its centre. */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int[] origin = new int[2];
		((View) getParent()).getLocationOnScreen(origin);
		float dx = event.getRawX() - origin[0] - (getX() + getWidth() / 2f);
		float dy = event.getRawY() - origin[1] - (getY() + getHeight() / 2f);
		float distance = (float) Math.hypot(dx, dy);
		float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startDistance = distance;
			startAngle = angle;
			startScale = getScaleX();
			startRotation = getRotation();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && startDistance > 0) {
			setScaleX(startScale * distance / startDistance);
			setScaleY(startScale * distance / startDistance);
			setRotation(startRotation + angle - startAngle);
		}
		return true;
	}
}
