package com.torriria.photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Preview that fits its image centre-inside and lets the user pinch, drag, double-tap and fling.
 * currentZoom is relative to the fitted size and stays between 1 and 3 once a gesture ends.
 */
public class TouchImageView extends ImageView
{

	/**
	 * Multiplies fitWidth and fitHeight; 1 means the fitted size.
	 */
	float currentZoom;
	float minZoom;
	float maxZoom;
	int viewWidth;
	int viewHeight;
	// Size of the image on screen at zoom 1
	float fitWidth;
	float fitHeight;
	Matrix matrix;
	/**
	 * Scratch array for Matrix.getValues, reused on every call.
	 */
	float values[];
	ImageState state;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	FlingRunnable fling;
	ZoomChangeListener zoomListener;

	public TouchImageView(Context context)
	{
		super(context);
		setup(context);
	}

	public TouchImageView(Context context, AttributeSet attributeset)
	{
		super(context, attributeset);
		setup(context);
	}

	private void setup(Context context)
	{
		matrix = new Matrix();
		values = new float[9];
		currentZoom = 1.0F;
		minZoom = 1.0F;
		maxZoom = 3F;
		state = ImageState.NONE;
		scaleDetector = new ScaleGestureDetector(context, new PreviewScaleListener(this));
		gestureDetector = new GestureDetector(context, new PreviewGestureListener(this));
		// Without MATRIX scale type the ImageView ignores the matrix.
		setScaleType(ImageView.ScaleType.MATRIX);
		setImageMatrix(matrix);
		setOnTouchListener(new PreviewTouchListener(this));
	}

	void setState(ImageState state)
	{
		this.state = state;
	}

	void postAnimation(Runnable runnable)
	{
		// Runs on the next animation frame.
		postOnAnimation(runnable);
	}

	float getImageWidth()
	{
		return fitWidth * currentZoom;
	}

	float getImageHeight()
	{
		return fitHeight * currentZoom;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		// A new bitmap resets the zoom to 1 and recentres.
		super.setImageBitmap(bitmap);
		fitImageToView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Refits only when the size changes, so a relayout keeps the user's zoom
		if (getMeasuredWidth() != viewWidth || getMeasuredHeight() != viewHeight)
		{
			viewWidth = getMeasuredWidth();
			viewHeight = getMeasuredHeight();
			// A first measurement also fits a bitmap set before layout.
			fitImageToView();
		}
	}

	/**
	 * Scales the drawable to fit the view centre-inside and resets the zoom to 1. Waits for a
	 * drawable and a measured size.
	 */
	void fitImageToView()
	{
		Drawable drawable = getDrawable();
		// Returns without change when the drawable or the measured size is missing; onMeasure
		// calls again once the size is known.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0)
			return;
		float drawableWidth = drawable.getIntrinsicWidth();
		float drawableHeight = drawable.getIntrinsicHeight();
		// For example, a 2000x1000 drawable in a 1080x1920 view: scale 0.54, fitted size 1080x540,
		// shifted down by 690.
		float scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);
		fitWidth = scale * drawableWidth;
		fitHeight = scale * drawableHeight;
		currentZoom = 1.0F;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2.0F, (viewHeight - fitHeight) / 2.0F);
		setImageMatrix(matrix);
	}

	/**
	 * Multiplies the zoom by deltaScale around (focusX, focusY), clamped to 1..3. With stretch, a
	 * pinch may overshoot to 0.75..3.75; the pinch's end animates back inside 1..3.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch)
	{
		float lower = minZoom;
		float upper = maxZoom;
		if (stretch)
		{
			lower = minZoom * 0.75F;
			upper = maxZoom * 1.25F;
		}
		float startZoom = currentZoom;
		// For example, a stretched pinch with a factor of 1.5 at zoom 3 gives 4.5, which is
		// clamped to 3.75, so the matrix scales by 1.25.
		currentZoom = (float) (currentZoom * deltaScale);
		if (currentZoom > upper)
		{
			currentZoom = upper;
			deltaScale = upper / startZoom;
		}
		else if (currentZoom < lower)
		{
			currentZoom = lower;
			deltaScale = lower / startZoom;
		}
		// The matrix is scaled by the same clamped factor, so currentZoom and the matrix scale
		// stay in step.
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		// Scaling around the focus can open a gap at an edge or move the image off centre.
		fixTranslation();
	}

	/**
	 * Centres an axis on which the image is smaller than the view; otherwise keeps the view's
	 * edges covered.
	 */
	void fixTranslation()
	{
		matrix.getValues(values);
		float dx = fixOffset(values[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float dy = fixOffset(values[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (dx != 0.0F || dy != 0.0F)
			matrix.postTranslate(dx, dy);
	}

	private float fixOffset(float trans, float viewSize, float imageSize)
	{
		// For example, a 600-pixel image in a 1000-pixel view must sit at 200, whatever its
		// current translation.
		if (imageSize <= viewSize)
			return (viewSize - imageSize) / 2.0F - trans;
		if (trans > 0.0F)
			return -trans;
		// For example, a 3000-pixel image in a 1000-pixel view at -2500 is moved by 500, to -2000.
		if (trans < viewSize - imageSize)
			return viewSize - imageSize - trans;
		return 0.0F;
	}

	/**
	 * Turns a view point into drawable coordinates; with clip the result stays inside the
	 * drawable.
	 */
	PointF viewToBitmap(float x, float y, boolean clip)
	{
		matrix.getValues(values);
		float drawableWidth = getDrawable().getIntrinsicWidth();
		float drawableHeight = getDrawable().getIntrinsicHeight();
		// Ignores the matrix scale and derives it from the fitted size times the zoom; needs a
		// drawable to be set.
		float bitmapX = ((x - values[Matrix.MTRANS_X]) * drawableWidth) / getImageWidth();
		float bitmapY = ((y - values[Matrix.MTRANS_Y]) * drawableHeight) / getImageHeight();
		if (clip)
		{
			bitmapX = Math.min(Math.max(bitmapX, 0.0F), drawableWidth);
			bitmapY = Math.min(Math.max(bitmapY, 0.0F), drawableHeight);
		}
		return new PointF(bitmapX, bitmapY);
	}

	PointF bitmapToView(float x, float y)
	{
		matrix.getValues(values);
		// Inverse of viewToBitmap, without clipping.
		float viewX = values[Matrix.MTRANS_X] + (getImageWidth() * x) / getDrawable().getIntrinsicWidth();
		float viewY = values[Matrix.MTRANS_Y] + (getImageHeight() * y) / getDrawable().getIntrinsicHeight();
		return new PointF(viewX, viewY);
	}
}
