/*
 * Keeps a mutable working copy of the picked bitmap, edits it in place on touch and holds a
 * bounded list of snapshots for undo and redo. onTouchEvent shifts each touch point up by offset /
 * scale so the finger does not cover the spot being edited, then sends it by mode to stroke,
 * autoErase or the lasso path. On finger up it stores a snapshot and notifies both listeners. undo
 * and redo only copy pixels into work under the history lock, and refresh must then run on the UI
 * thread. setImageBitmap must come first, because touches are refused while work is null.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The eraser's image layer. The bitmap is drawn 1:1, so touch x/y are bitmap pixels. Modes: 0 none
 * (zoom), 1 manual erase, 2 auto erase of the touched colour, 3 lasso, 4 restore, 5 display only.
 */
class EraseView extends ImageView
{
    interface UndoRedoListener
    {
        void onUndoRedoChanged(boolean canUndo, boolean canRedo);
    }

    interface ActionListener
    {
        void onActionStart(int mode);

        void onActionCompleted(int mode);
    }

    // Undo steps kept; the history holds the starting state plus this many edits.
    private static final int MAX_UNDO = 10;

    private int mode;
    private boolean touchEnabled;
    /**
     * Shift in screen pixels between finger and edit point; with the default 200 at zoom 2 the
     * edit lands 100 bitmap pixels above the finger.
     */
    private int offset = 200;
    /**
     * Brush radius in screen pixels; the default 18 at zoom 1 gives a stroke 36 pixels wide.
     */
    private int radius = 18;
    private int threshold = 20;
    /**
     * Lasso clears inside the closed path when true, and everything outside it when false.
     */
    private boolean cutInside = true;
    private float scale = 1.0F;

    /**
     * original stays unedited as the source for restore; work is the copy that is edited and
     * displayed.
     */
    private Bitmap original;
    private Bitmap work;
    private Canvas workCanvas;
    private final List<Bitmap> history = new ArrayList<Bitmap>();
    /**
     * Between gestures, history.get(historyIndex) holds the same pixels as work. The list is its
     * own lock because undo and redo run off the UI thread.
     */
    private int historyIndex;

    private final Path lassoPath = new Path();
    private boolean touching;
    private float fingerX, fingerY, lastX, lastY;
    /**
     * -1 means no fill has run yet in this gesture, so the first autoErase call is never skipped.
     */
    private int lastFillX = -1, lastFillY = -1;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lassoFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private UndoRedoListener undoRedoListener;
    private ActionListener actionListener;

    EraseView(Context context)
    {
        super(context);
        // CLEAR makes the stroked pixels fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokeStyle(erasePaint);
        // SRC with the original as an unscaled shader paints the original pixels back at the same
        // positions, since both bitmaps share coordinates.
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        strokeStyle(restorePaint);
        lassoFillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        lassoFillPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2.0F);
        outlinePaint.setColor(Color.RED);
        dotPaint.setColor(Color.BLUE);
    }

    private static void strokeStyle(Paint paint)
    {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        original = bitmap;
        // A mutable ARGB_8888 copy lets the canvas draw on it and keep alpha for erased pixels,
        // while the bitmap passed in is left unedited.
        work = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        workCanvas = new Canvas(work);
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        synchronized (history)
        {
            history.clear();
            // The start state is entry 0, so canUndo is false until the first gesture ends.
            history.add(work.copy(Bitmap.Config.ARGB_8888, false));
            historyIndex = 0;
        }
        super.setImageBitmap(work);
    }

    void setMODE(int mode)
    {
        this.mode = mode;
    }

    void setTouchEnabled(boolean touchEnabled)
    {
        this.touchEnabled = touchEnabled;
    }

    int getOffset()
    {
        return offset;
    }

    void setOffset(int offset)
    {
        this.offset = offset;
    }

    void setRadius(int radius)
    {
        this.radius = radius;
    }

    void setThreshold(int threshold)
    {
        this.threshold = threshold;
    }

    void setCutInside(boolean cutInside)
    {
        this.cutInside = cutInside;
    }

    /** The container's zoom; the brush and offset are divided by it to keep their on-screen size. */
    void updateScale(float scale)
    {
        this.scale = scale;
    }

    void setUndoRedoListener(UndoRedoListener listener)
    {
        this.undoRedoListener = listener;
    }

    void setActionListener(ActionListener listener)
    {
        this.actionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // False lets the gesture fall through to the container (zoom mode, mask, no image yet).
        if (!touchEnabled || mode == 0 || mode == 5 || work == null)
        {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        float x = fingerX;
        // Edits apply above the finger; the offset is divided by the zoom so the gap looks the
        // same on screen at any zoom.
        float y = fingerY - offset / scale;
        switch (event.getActionMasked())
        {
        case MotionEvent.ACTION_DOWN:
            touching = true;
            if (actionListener != null)
            {
                actionListener.onActionStart(mode);
            }
            lastX = x;
            lastY = y;
            lastFillX = -1;
            lastFillY = -1;
            if (mode == 1 || mode == 4)
            {
                // On down lastX equals x, so stroke draws a single dot and a tap still edits.
                stroke(x, y);
            }
            else if (mode == 2)
            {
                autoErase(x, y);
            }
            else if (mode == 3)
            {
                lassoPath.reset();
                // While the finger moves, the path is only drawn as an outline in onDraw.
                lassoPath.setFillType(Path.FillType.WINDING);
                lassoPath.moveTo(x, y);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (mode == 1 || mode == 4)
            {
                stroke(x, y);
            }
            else if (mode == 2)
            {
                autoErase(x, y);
            }
            else if (mode == 3)
            {
                lassoPath.lineTo(x, y);
            }
            break;
        case MotionEvent.ACTION_UP:
            touching = false;
            if (mode == 1 || mode == 4)
            {
                stroke(x, y);
            }
            else if (mode == 3)
            {
                lassoPath.lineTo(x, y);
                lassoPath.close();
                // The fill type is chosen only at close: INVERSE_WINDING clears everything outside
                // the loop.
                lassoPath.setFillType(cutInside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
                workCanvas.drawPath(lassoPath, lassoFillPaint);
                lassoPath.reset();
            }
            // Each completed gesture in an edit mode becomes one undo step.
            pushSnapshot();
            if (undoRedoListener != null)
            {
                undoRedoListener.onUndoRedoChanged(canUndo(), canRedo());
            }
            if (actionListener != null)
            {
                actionListener.onActionCompleted(mode);
            }
            break;
        default:
            break;
        }
        invalidate();
        // Returning true claims the gesture so the container does not pan or zoom on it.
        return true;
    }

    // Manual erase (clear) or restore (paint the original back), from the last point to this one.
    private void stroke(float x, float y)
    {
        Paint paint = mode == 4 ? restorePaint : erasePaint;
        // Dividing by scale keeps the brush the same size on screen; radius 18 at zoom 3 gives a
        // 12-pixel stroke.
        paint.setStrokeWidth(2.0F * radius / scale);
        if (x == lastX && y == lastY)
        {
            workCanvas.drawPoint(x, y, paint);
        }
        else
        {
            workCanvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
    }

    // Flood fill (4-connected) from the touched pixel, clearing every pixel whose channels are each
    // within the threshold of the touched colour.
    private void autoErase(float fx, float fy)
    {
        int x = (int) fx;
        int y = (int) fy;
        int w = work.getWidth();
        int h = work.getHeight();
        // Skips a repeat fill on the same pixel during a drag, and points off the bitmap, which
        // the offset can cause near the top edge.
        if ((x == lastFillX && y == lastFillY) || x < 0 || y < 0 || x >= w || y >= h)
        {
            return;
        }
        lastFillX = x;
        lastFillY = y;
        int[] pixels = new int[w * h];
        work.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[y * w + x];
        // A transparent seed has nothing to fill.
        if (Color.alpha(seed) == 0)
        {
            return;
        }
        // Explicit stack instead of recursion; seen is set before each push, so a pixel enters the
        // stack at most once and w * h slots are enough.
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        seen[y * w + x] = true;
        while (top > 0)
        {
            int i = stack[--top];
            // Neighbours are compared with the seed colour, not with this pixel, so tolerance does
            // not drift along the fill.
            pixels[i] = Color.TRANSPARENT;
            int cx = i % w;
            int cy = i / w;
            // -1 marks a neighbour past an edge; with w = 100, pixel 199 has cx 99, so i + 1 would
            // wrap to the next row and is blocked.
            int[] next = { cx > 0 ? i - 1 : -1, cx < w - 1 ? i + 1 : -1, cy > 0 ? i - w : -1, cy < h - 1 ? i + w : -1 };
            for (int n : next)
            {
                if (n >= 0 && !seen[n] && matches(pixels[n], seed))
                {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        work.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private boolean matches(int color, int seed)
    {
        // Only already-transparent pixels are excluded by alpha; each of red, green and blue must
        // be within threshold.
        return Color.alpha(color) != 0
                && Math.abs(Color.red(color) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(color) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
    }

    // Drops any redo tail, then keeps at most MAX_UNDO steps back.
    private void pushSnapshot()
    {
        synchronized (history)
        {
            // Drops the redo tail. Example: undone to index 7 of 11 entries, a new gesture trims
            // to 8 entries, adds one and sets the index to 8.
            while (history.size() > historyIndex + 1)
            {
                history.remove(history.size() - 1);
            }
            history.add(work.copy(Bitmap.Config.ARGB_8888, false));
            if (history.size() > MAX_UNDO + 1)
            {
                // Drops the oldest entry, so the list is capped at 11 entries and undo can go back
                // at most 10 steps.
                history.remove(0);
            }
            historyIndex = history.size() - 1;
        }
    }

    private boolean canUndo()
    {
        synchronized (history)
        {
            return historyIndex > 0;
        }
    }

    private boolean canRedo()
    {
        synchronized (history)
        {
            return historyIndex < history.size() - 1;
        }
    }

    /** Runs on a worker thread: no view or listener calls here; refresh() follows on the UI thread. */
    void undo()
    {
        synchronized (history)
        {
            // At index 0 nothing changes.
            if (historyIndex > 0)
            {
                historyIndex--;
                copyToWork(history.get(historyIndex));
            }
        }
    }

    /** Runs on a worker thread, like undo(). */
    void redo()
    {
        synchronized (history)
        {
            if (historyIndex < history.size() - 1)
            {
                historyIndex++;
                copyToWork(history.get(historyIndex));
            }
        }
    }

    /**
     * Copies pixels into the existing work bitmap rather than replacing it, so workCanvas and the
     * displayed bitmap stay the same object. Snapshots always match work's size because each one
     * is copied from work.
     */
    private void copyToWork(Bitmap snapshot)
    {
        int w = snapshot.getWidth();
        int h = snapshot.getHeight();
        int[] pixels = new int[w * h];
        snapshot.getPixels(pixels, 0, w, 0, 0, w, h);
        work.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** UI thread: redraws and reports the undo/redo state. */
    void refresh()
    {
        invalidate();
        if (undoRedoListener != null)
        {
            undoRedoListener.onUndoRedoChanged(canUndo(), canRedo());
        }
    }

    Bitmap getFinalBitmap()
    {
        // Returns a copy, so later edits do not change it; before any image it returns null.
        return work == null ? null : work.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The brush ring and lasso outline show only while a finger is down.
        if (!touching)
        {
            return;
        }
        if (mode == 1 || mode == 2 || mode == 4)
        {
            // The red ring marks the edit point at radius / scale, and the blue dot marks the
            // finger itself.
            canvas.drawCircle(fingerX, fingerY - offset / scale, radius / scale, outlinePaint);
            canvas.drawCircle(fingerX, fingerY, 4.0F, dotPaint);
        }
        else if (mode == 3)
        {
            canvas.drawPath(lassoPath, outlinePaint);
        }
    }
}
