/*
 * Models a crop frame and its four corner handles for drawing on an Android canvas. The
 * constructor stores the frame rect, builds one square handle per corner, and creates white paints
 * for the frame, handles and grid plus a translucent black paint for the area outside the frame.
 * scale and setFrameRect change the frame and then rebuild the handles so they keep tracking its
 * corners.
 */
package im.valmeno.views.image.model;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class CropRectModel {


    private static final int FRAME_SIDE_ANCHOR_STROKE_WIDTH = 6;
    private static final int FRAME_SIDE_LINE_STROKE_WIDTH = 2;

    private static final int FRAME_GRID_STROKE_WIDTH = 1;

    /**
     * Half the side of each corner handle square, so each handle is 40 px wide;
     * ANCHOR_RECT_RADIUS_OFFSET then pulls every handle this far toward the frame's inside.
     */
    public static final int ANCHOR_RECT_RADIUS = 20;
    public static final int ANCHOR_RECT_RADIUS_OFFSET = 18;

    private float startX;
    private float startY;
    private float endX;
    private float endY;

    // 不进入四角的范围
    private RectF[] anchorPoints = new RectF[4];

    private RectF rectF;
    private Paint framePaint;
    private Paint anchorPaint;
    private Paint backgroundPaint;

    private Paint gridPaint;


    public CropRectModel(float startX, float startY, float endX, float endY) {
        this.rectF = new RectF(startX, startY, endX, endY);
        this.endX = endX;
        this.endY = endY;
        this.startX = startX;
        this.startY = startY;
        generateAnchorPoint();
        initPaint();
    }

    /**
     * Rebuilds all four handles from the current rectF, in the order left-top, right-top,
     * left-bottom, right-bottom. Each handle is a square centred on its corner and then shifted
     * inward. For a frame with left 100 and top 50, handle 0 starts as (80, 30, 120, 70) and ends
     * at (98, 48, 138, 88).
     */
    private void generateAnchorPoint() {
        for (int i = 0; i < anchorPoints.length; i++) {
            anchorPoints[i] = new RectF();
        }
        // left top
        anchorPoints[0].left = rectF.left - ANCHOR_RECT_RADIUS;
        anchorPoints[0].top = rectF.top - ANCHOR_RECT_RADIUS;
        anchorPoints[0].right = rectF.left + ANCHOR_RECT_RADIUS;
        anchorPoints[0].bottom = rectF.top + ANCHOR_RECT_RADIUS;

        anchorPoints[0].offset(ANCHOR_RECT_RADIUS_OFFSET, ANCHOR_RECT_RADIUS_OFFSET);

        // right top
        anchorPoints[1].left = rectF.right - ANCHOR_RECT_RADIUS;
        anchorPoints[1].top = rectF.top - ANCHOR_RECT_RADIUS;
        anchorPoints[1].right = rectF.right + ANCHOR_RECT_RADIUS;
        anchorPoints[1].bottom = rectF.top + ANCHOR_RECT_RADIUS;

        // The offset signs differ per corner so each handle moves toward the frame centre:
        // right-side corners move left and bottom corners move up.
        anchorPoints[1].offset(-ANCHOR_RECT_RADIUS_OFFSET, ANCHOR_RECT_RADIUS_OFFSET);

        // left bottom
        anchorPoints[2].left = rectF.left - ANCHOR_RECT_RADIUS;
        anchorPoints[2].top = rectF.bottom - ANCHOR_RECT_RADIUS;
        anchorPoints[2].right = rectF.left + ANCHOR_RECT_RADIUS;
        anchorPoints[2].bottom = rectF.bottom + ANCHOR_RECT_RADIUS;

        anchorPoints[2].offset(ANCHOR_RECT_RADIUS_OFFSET, -ANCHOR_RECT_RADIUS_OFFSET);

        // right bottom
        anchorPoints[3].left = rectF.right - ANCHOR_RECT_RADIUS;
        anchorPoints[3].top = rectF.bottom - ANCHOR_RECT_RADIUS;
        anchorPoints[3].right = rectF.right + ANCHOR_RECT_RADIUS;
        anchorPoints[3].bottom = rectF.bottom + ANCHOR_RECT_RADIUS;

        anchorPoints[3].offset(-ANCHOR_RECT_RADIUS_OFFSET, -ANCHOR_RECT_RADIUS_OFFSET);
    }

    /**
     * The frame paint draws outlines only, while the other three paints keep Paint's default fill
     * style.
     */
    private void initPaint() {
        this.framePaint = new Paint();
        this.framePaint.setStrokeWidth(FRAME_SIDE_LINE_STROKE_WIDTH);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setAntiAlias(true);
        this.framePaint.setStyle(Paint.Style.STROKE);

        this.anchorPaint = new Paint();
        this.anchorPaint.setAntiAlias(true);
        this.anchorPaint.setStrokeWidth(FRAME_SIDE_ANCHOR_STROKE_WIDTH);
        this.anchorPaint.setColor(Color.WHITE);

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.BLACK);
        // Alpha runs from 0 to 255, so 184 leaves the black overlay mostly opaque.
        this.backgroundPaint.setAlpha(184);

        this.gridPaint = new Paint();
        this.gridPaint.setStrokeWidth(FRAME_GRID_STROKE_WIDTH);
        this.gridPaint.setColor(Color.WHITE);
        this.gridPaint.setAntiAlias(true);
    }


    public Paint getAnchorPaint() {
        return anchorPaint;
    }

    public RectF[] getAnchorPoints() {
        return anchorPoints;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public Paint getFramePaint() {
        return framePaint;
    }

    public RectF getFrameRect() {
        return rectF;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    /**
     * Grows or shrinks the frame about its own centre by factor. For a 200-wide frame from 100 to
     * 300 with factor 1.5, dx = (300 - 200) / 2 = 50, so the frame spans 50 to 350. A factor below
     * 1 gives a negative dx and pulls the edges in.
     */
    public void scale(float factor) {
        float dx = (rectF.width() * factor - rectF.width()) / 2;
        float dy = (rectF.height() * factor - rectF.height()) / 2;
        // Rounding the left and top up and the right and bottom down keeps every edge on a whole
        // pixel at or inside the exact scaled position.
        rectF.left = (float) Math.ceil(rectF.left - dx);
        rectF.top = (float) Math.ceil(rectF.top - dy);
        rectF.right = (float) Math.floor(rectF.right + dx);
        rectF.bottom = (float) Math.floor(rectF.bottom + dy);
        generateAnchorPoint();
    }

    /**
     * Keeps the caller's RectF object itself, so after changing that rect the caller has to call
     * this again for the handles to follow.
     */
    public void setFrameRect(RectF rectF) {
        this.rectF = rectF;
        generateAnchorPoint();
    }
}
