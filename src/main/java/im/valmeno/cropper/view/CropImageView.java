/*
 * Keeps the crop frame in image pixels and maps it into view space only to draw the dimmed mask
 * and the border. Touches are mapped the other way, from view space back into image space. fit
 * sets imageToView whenever the bitmap or the view size changes, and both onDraw and onTouchEvent
 * rely on it. A rotation builds a new turned bitmap and passes it through setImageToCrop again,
 * which resets the frame. getCroppedBitmap cuts in the bitmap's own pixels, so the result does not
 * depend on the on-screen scale.
 */
package im.valmeno.cropper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image with a crop frame over it: the frame starts on the whole image, its corners are dragged
 * to narrow it, the image turns by quarter turns (the frame then starts over), and the part inside
 * the frame is cut out at the image's own size.
 */
public class CropImageView extends ImageView {

    /**
     * Half-width of the corner grab area in dp; nearestCorner converts it to image pixels.
     */
    private static final int TOUCH_SLOP_DP = 24;
    /**
     * Smallest frame side in image pixels: a drag stops a side at this distance, and isCropValid
     * rejects any smaller frame.
     */
    private static final int MIN_CROP_PX = 16;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    /**
     * Maps image pixels to view pixels; its inverse maps touches back.
     */
    private final Matrix imageToView = new Matrix();
    /**
     * The crop frame, always in image pixels.
     */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    /** The corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; -1 none. */
    private int dragged = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        maskPaint.setColor(Color.argb(0x88, 0, 0, 0));
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The overridden setImageBitmap runs fit, so imageToView matches the new bitmap's size.
        setImageBitmap(bitmap);
        frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        requestLayout();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isCropValid() {
        return bitmap != null && frame.width() >= MIN_CROP_PX && frame.height() >= MIN_CROP_PX;
    }

    public Bitmap getCroppedBitmap() {
        if (!isCropValid()) {
            return null;
        }
        Rect cut = new Rect();
        // intersect keeps the rounded rectangle inside the bitmap before createBitmap reads from
        // it.
        frame.round(cut);
        cut.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, cut.left, cut.top, cut.width(), cut.height());
    }

    public void rotateClockwise() {
        rotate(90);
    }

    public void rotateCounterClockwise() {
        rotate(-90);
    }

    private void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix turn = new Matrix();
        turn.postRotate(degrees);
        // The true flag filters the turned pixels. A quarter turn swaps width and height, and
        // setImageToCrop refits the turned image and resets the frame to its full bounds.
        setImageToCrop(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true));
    }

    /**
     * The image's four corner quarters, in image pixels: top-left, top-right, bottom-right,
     * bottom-left (where a code is looked for, and which quarter turn brings it to the top left).
     */
    public Rect[] getCornerRect() {
        // Integer halves: with w = 101, the left quarters span 0 to 50 and the right ones 50 to
        // 101, so no column is lost.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        return new Rect[]{new Rect(0, 0, w / 2, h / 2), new Rect(w / 2, 0, w, h / 2),
                new Rect(w / 2, h / 2, w, h), new Rect(0, h / 2, w / 2, h)};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** The whole image, centred in the view at the largest scale that fits. */
    private void fit() {
        // Before layout the view has no size; onSizeChanged calls fit again once it does.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio keeps both sides inside the view; a 2000 by 1000 image in a 1000 by
        // 1000 view gets scale 0.5 and is 500 tall.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageToView.setScale(scale, scale);
        // The leftover space is split evenly; in that example the image moves down by (1000 - 500)
        // / 2 = 250.
        imageToView.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        setImageMatrix(imageToView);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // A copy, so mapping it into view space leaves the image-space frame unchanged.
        RectF shown = new RectF(frame);
        imageToView.mapRect(shown);
        // Four bands dim everything outside the frame: one above, one below, then left and right
        // at the frame's own height so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), shown.top, maskPaint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, maskPaint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, maskPaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix viewToImage = new Matrix();
        // The inverse undoes fit's scale and offset, so a touch lands on the same image pixels the
        // frame uses.
        imageToView.invert(viewToImage);
        float[] at = {event.getX(), event.getY()};
        viewToImage.mapPoints(at);
        // Clamped to the image, so dragging past an edge holds the frame at the border.
        float x = Math.max(0, Math.min(bitmap.getWidth(), at[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), at[1]));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit testing uses the unclamped point, so a touch just outside the image can
                // still grab a corner that lies on its edge.
                dragged = nearestCorner(at[0], at[1]);
                return dragged != -1;
            case MotionEvent.ACTION_MOVE:
                // Each moved side stays at least MIN_CROP_PX from the opposite side; with right at
                // 200, left cannot pass 184.
                if (dragged == 0 || dragged == 3) frame.left = Math.min(x, frame.right - MIN_CROP_PX);
                if (dragged == 1 || dragged == 2) frame.right = Math.max(x, frame.left + MIN_CROP_PX);
                if (dragged == 0 || dragged == 1) frame.top = Math.min(y, frame.bottom - MIN_CROP_PX);
                if (dragged == 2 || dragged == 3) frame.bottom = Math.max(y, frame.top + MIN_CROP_PX);
                invalidate();
                return dragged != -1;
            // Up, cancel and any other action end the drag.
            default:
                dragged = -1;
                return true;
        }
    }

    private int nearestCorner(float x, float y) {
        float[] corners = {frame.left, frame.top, frame.right, frame.top, frame.right, frame.bottom, frame.left, frame.bottom};
        // The grab radius goes from view pixels to image pixels by dividing by the display scale:
        // 24 dp at density 2 is 48 view pixels, which is 96 image pixels at scale 0.5.
        float slop = TOUCH_SLOP_DP * getResources().getDisplayMetrics().density / imageToView.mapRadius(1);
        // Corners are tried from 0 to 3, so where two are within reach, as on a tiny frame, the
        // lower index wins.
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[2 * i]) <= slop && Math.abs(y - corners[2 * i + 1]) <= slop) {
                return i;
            }
        }
        return -1;
    }
}
