/*
 * Keeps an ordered list of edit actions over a bitmap. Actions are drawn in list order, so later
 * ones cover earlier ones, and hit-tested in reverse, so the topmost wins. Callers add, replace
 * and remove actions by index, and each such call invalidates the drawable for a redraw.
 * imageScale divides the screen-pixel anchor and tolerance sizes into image units. draw paints
 * anchors and stores their rectangles on the selected actions, while renderBitmap makes a copy
 * without anchors.
 */
package im.valmeno.imageeditor.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The edited image: the bitmap with the user's lines, rectangles and texts drawn over it, in image
 * coordinates, from their current state at each draw (undo animations change them in place). A
 * selected line gets an anchor at each end, a selected rectangle one at its bottom-right corner;
 * ImageEditView stretches the action when a press lands on one.
 */
public class ActionDrawable extends BitmapDrawable {

    /** Anchor half-size and hit tolerance, in screen pixels. */
    private static final float ANCHOR_SIZE = 24f;
    private static final float HIT_TOLERANCE = 24f;

    private final List<Action2> actions = new ArrayList<>();
    private final Paint anchorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Screen pixels per image pixel. At 2, the 24-pixel tolerance covers 12 image pixels.
     */
    private float imageScale = 1f;

    public ActionDrawable(BitmapDrawable source, Context context) {
        super(context.getResources(), source.getBitmap());
        anchorPaint.setColor(Color.WHITE);
        anchorPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The image's scale on screen, so anchors and tolerances keep their size on screen.
     */
    public void setImageScale(float imageScale) {
        // Zero or negative values fall back to 1, so the later divisions stay positive and finite.
        this.imageScale = imageScale > 0 ? imageScale : 1f;
    }

    public List<Action2> getActions() {
        return actions;
    }

    public int addAction(Action2 action) {
        actions.add(action);
        invalidateSelf();
        // The returned index is the action's position when it is added; it shifts down when an
        // earlier action is removed.
        return actions.size() - 1;
    }

    public void updateAction(int index, Action2 action) {
        // An out-of-range index is ignored, but the drawable is still invalidated.
        if (index >= 0 && index < actions.size()) {
            actions.set(index, action);
        }
        invalidateSelf();
    }

    public void removeActionAt(int index) {
        if (index >= 0 && index < actions.size()) {
            actions.remove(index);
        }
        invalidateSelf();
    }

    public void removeAction(Action2 action) {
        // Removes the first element equal to the action, by equals.
        actions.remove(action);
        invalidateSelf();
    }

    /**
     * The finished action becomes the selected one.
     */
    public void confirmAction(int index) {
        // Passing -1, or any index out of range, deselects every action.
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setSelected(i == index);
        }
        invalidateSelf();
    }

    /**
     * The topmost action at the point (image coordinates): {action, index}, or {null, -1}.
     */
    public Object[] findActionAt(float x, float y) {
        for (int i = actions.size() - 1; i >= 0; i--) {
            Action2 action = actions.get(i);
            boolean hit = false;
            if (action instanceof LineAction) {
                hit = hitTest(x, y, (LineAction) action);
            } else if (action instanceof RectAction) {
                hit = onRectBorder(x, y, (RectAction) action);
            } else if (action instanceof TextAction) {
                TextAction text = (TextAction) action;
                // Takes the position as the left and top corner and the origin as the right and
                // bottom corner. If the box is empty, RectF.contains returns false.
                hit = new RectF(text.getPositionX(), text.getPositionY(), text.getOriginX(), text.getOriginY())
                        .contains(x, y);
            }
            if (hit) {
                return new Object[]{action, i};
            }
        }
        return new Object[]{null, -1};
    }

    /**
     * Whether the point (image coordinates) lies on the line, within half its width or the touch
     * tolerance.
     */
    public boolean hitTest(float x, float y, LineAction line) {
        // For example, a stroke of 10 at imageScale 2 gives max(5, 12), which is 12 image pixels.
        float tolerance = Math.max(line.getStrokeWidth() / 2, HIT_TOLERANCE / imageScale);
        return distanceToSegment(x, y, line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY()) <= tolerance;
    }

    private boolean onRectBorder(float x, float y, RectAction action) {
        float tolerance = Math.max(action.getStrokeWidth() / 2, HIT_TOLERANCE / imageScale);
        RectF rect = action.getRect();
        RectF outer = new RectF(rect.left - tolerance, rect.top - tolerance, rect.right + tolerance, rect.bottom + tolerance);
        RectF inner = new RectF(rect.left + tolerance, rect.top + tolerance, rect.right - tolerance, rect.bottom - tolerance);
        // The hit area is the band between the outer and inner rectangles. For a rectangle from
        // 0,0 to 100,50 with tolerance 12, the inner rectangle runs from 12,12 to 88,38: the point
        // (50,25) misses and (5,25) hits. If the inner rectangle is empty, the whole outer
        // rectangle counts.
        return outer.contains(x, y) && !(inner.width() > 0 && inner.height() > 0 && inner.contains(x, y));
    }

    private static float distanceToSegment(float px, float py, float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float lengthSquared = dx * dx + dy * dy;
        // t is the projection of the point onto the segment, in segment lengths. A zero-length
        // segment uses t = 0, so the distance is measured to the start.
        float t = lengthSquared == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / lengthSquared;
        // Clamping t keeps the nearest point on the segment. For the segment (0,0) to (10,0) and
        // the point (15,3), t goes from 1.5 to 1, and the distance is about 5.83.
        t = Math.max(0, Math.min(1, t));
        float cx = x1 + t * dx - px;
        float cy = y1 + t * dy - py;
        return (float) Math.sqrt(cx * cx + cy * cy);
    }

    @Override
    public void draw(Canvas canvas) {
        // super draws the bitmap into the bounds, and the actions are then drawn on the same
        // canvas with no further transform.
        super.draw(canvas);
        for (Action2 action : actions) {
            drawAction(canvas, action, true);
        }
    }

    /**
     * The image with every action drawn in, without selection anchors, at the drawable's size.
     */
    public Bitmap renderBitmap() {
        int width = getIntrinsicWidth();
        int height = getIntrinsicHeight();
        // Bitmap.createBitmap throws if the width or height is not positive.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is stretched to the intrinsic size before the actions are drawn over it.
        canvas.drawBitmap(getBitmap(), null, new Rect(0, 0, width, height), bitmapPaint);
        for (Action2 action : actions) {
            drawAction(canvas, action, false);
        }
        return bitmap;
    }

    public Bitmap getCurrentBitmap() {
        // Each call renders a new Bitmap.
        return renderBitmap();
    }

    private void drawAction(Canvas canvas, Action2 action, boolean withAnchors) {
        // At imageScale 2 the anchor is 12 image pixels: the rectangle spans 12 pixels each way
        // and the circle's radius is 6.
        float anchor = ANCHOR_SIZE / imageScale;
        if (action instanceof LineAction) {
            LineAction line = (LineAction) action;
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), line.getPaint());
            if (withAnchors && line.isSelected()) {
                Rect start = anchorRect(line.getStartX(), line.getStartY(), anchor);
                Rect end = anchorRect(line.getEndX(), line.getEndY(), anchor);
                // Anchor rectangles are refreshed only here, during a draw while the action is
                // selected, so they lag behind a change until the next draw.
                line.setAnchorPoints(new Rect[]{start, end});
                canvas.drawCircle(line.getStartX(), line.getStartY(), anchor / 2, anchorPaint);
                canvas.drawCircle(line.getEndX(), line.getEndY(), anchor / 2, anchorPaint);
            }
        } else if (action instanceof RectAction) {
            RectAction rectAction = (RectAction) action;
            RectF rect = rectAction.getRect();
            canvas.drawRect(rect, rectAction.getPaint());
            if (withAnchors && rectAction.isSelected()) {
                rectAction.setAnchorPointRect(anchorRect(rect.right, rect.bottom, anchor));
                canvas.drawCircle(rect.right, rect.bottom, anchor / 2, anchorPaint);
            }
        } else if (action instanceof TextAction) {
            TextAction text = (TextAction) action;
            if (text.getBitmap() != null) {
                RectF dst = new RectF(text.getPositionX(), text.getPositionY(), text.getOriginX(), text.getOriginY());
                canvas.drawBitmap(text.getBitmap(), null, dst, bitmapPaint);
            } else if (text.getText() != null) {
                // The baseline sits at positionY plus the font size, so positionY acts roughly as
                // the top of the text.
                canvas.drawText(text.getText(), text.getPositionX(),
                        text.getPositionY() + text.getFontSize(), text.getPaint());
            }
        }
    }

    private static Rect anchorRect(float x, float y, float size) {
        // Gives a square of side 2 × size centred on the point; the int casts truncate toward
        // zero.
        return new Rect((int) (x - size), (int) (y - size), (int) (x + size), (int) (y + size));
    }
}
