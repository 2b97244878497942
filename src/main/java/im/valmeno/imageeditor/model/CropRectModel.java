/*
 * Holds the crop frame rectangle, four square corner handles derived from it, and the paints for
 * frame lines, handles, the dimmed outside area and grid lines. The constructor builds the
 * rectangle, then the handles, then the paints. Each later change to the frame through scale or
 * setFrameRect rebuilds the handles, so they follow the current frame. The getters return the live
 * fields themselves.
 */
package im.valmeno.imageeditor.model;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 剪切矩形区域模型数据
 */
public class CropRectModel {

    public static final int ANCHOR_RECT_RADIUS = 20;

    /**
     * Handles are first centred on their corner as squares of twice the radius, then moved this
     * far toward the frame's inside.
     */
    public static final int ANCHOR_RECT_RADIUS_OFFSET = 18;

    private static final int FRAME_SIDE_LINE_STROKE_WIDTH = 2;

    private static final int FRAME_SIDE_ANCHOR_STROKE_WIDTH = 6;

    /**
     * 1px
     */
    private static final int FRAME_GRID_STROKE_WIDTH = 1;

    private float startX;
    private float startY;
    private float endX;
    private float endY;

    private Paint framePaint;
    private Paint anchorPaint;
    private Paint backgroundPaint;
    private Paint gridPaint;
    private RectF[] anchorPoints;
    private RectF rectF;

    public CropRectModel(float startX, float startY, float endX, float endY) {
        this.anchorPoints = new RectF[4];
        this.rectF = new RectF(startX, startY, endX, endY);
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        generateAnchorPoint();
        initPaint();
    }

    /**
     * Rebuilds the handles from rectF in the order top-left, top-right, bottom-left, bottom-right.
     * Example: a top-left corner at (100, 100) gives 80..120 on each axis, shifted to 98..138, so
     * only 2 px stick out of the frame.
     */
    private void generateAnchorPoint() {
        // New RectF objects go into the same array, so a single handle kept from an earlier call
        // keeps its old position.
        for (int i = 0; i < anchorPoints.length; i++) {
            anchorPoints[i] = new RectF();
        }
        // 左上角
        anchorPoints[0].left = rectF.left - ANCHOR_RECT_RADIUS;
        anchorPoints[0].top = rectF.top - ANCHOR_RECT_RADIUS;
        anchorPoints[0].right = rectF.left + ANCHOR_RECT_RADIUS;
        anchorPoints[0].bottom = rectF.top + ANCHOR_RECT_RADIUS;
        anchorPoints[0].offset(ANCHOR_RECT_RADIUS_OFFSET, ANCHOR_RECT_RADIUS_OFFSET);
        // 右上角
        anchorPoints[1].left = rectF.right - ANCHOR_RECT_RADIUS;
        anchorPoints[1].top = rectF.top - ANCHOR_RECT_RADIUS;
        anchorPoints[1].right = rectF.right + ANCHOR_RECT_RADIUS;
        anchorPoints[1].bottom = rectF.top + ANCHOR_RECT_RADIUS;
        // Right-side handles shift left and bottom ones shift up, so each handle moves toward the
        // frame's centre.
        anchorPoints[1].offset(-ANCHOR_RECT_RADIUS_OFFSET, ANCHOR_RECT_RADIUS_OFFSET);
        // 左下角
        anchorPoints[2].left = rectF.left - ANCHOR_RECT_RADIUS;
        anchorPoints[2].top = rectF.bottom - ANCHOR_RECT_RADIUS;
        anchorPoints[2].right = rectF.left + ANCHOR_RECT_RADIUS;
        anchorPoints[2].bottom = rectF.bottom + ANCHOR_RECT_RADIUS;
        anchorPoints[2].offset(ANCHOR_RECT_RADIUS_OFFSET, -ANCHOR_RECT_RADIUS_OFFSET);
        // 右下角
        anchorPoints[3].left = rectF.right - ANCHOR_RECT_RADIUS;
        anchorPoints[3].top = rectF.bottom - ANCHOR_RECT_RADIUS;
        anchorPoints[3].right = rectF.right + ANCHOR_RECT_RADIUS;
        anchorPoints[3].bottom = rectF.bottom + ANCHOR_RECT_RADIUS;
        anchorPoints[3].offset(-ANCHOR_RECT_RADIUS_OFFSET, -ANCHOR_RECT_RADIUS_OFFSET);
    }

    private void initPaint() {
        // 矩形框线
        framePaint = new Paint();
        framePaint.setStrokeWidth(FRAME_SIDE_LINE_STROKE_WIDTH);
        framePaint.setColor(Color.WHITE);
        framePaint.setAntiAlias(true);
        framePaint.setStyle(Paint.Style.STROKE);
        // 角点
        anchorPaint = new Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setStrokeWidth(FRAME_SIDE_ANCHOR_STROKE_WIDTH);
        anchorPaint.setColor(Color.WHITE);
        // 背景
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(184);
        // 线条
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(FRAME_GRID_STROKE_WIDTH);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setAntiAlias(true);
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
     * Scales the frame about its centre in place, then rebuilds the handles. Example: width 200,
     * left 50, right 250 and scale 1.1 give offsetX 10, so left becomes 40 and right 260. A factor
     * below 1 gives a negative offset and pulls the edges in.
     */
    public void scale(float scale) {
        float offsetX = (rectF.width() * scale - rectF.width()) / 2;
        float offsetY = (rectF.height() * scale - rectF.height()) / 2;
        // Rounding left and top up and right and bottom down snaps the edges to whole pixels
        // without making the frame wider than the exact scaled size.
        rectF.left = (float) Math.ceil(rectF.left - offsetX);
        rectF.top = (float) Math.ceil(rectF.top - offsetY);
        rectF.right = (float) Math.floor(rectF.right + offsetX);
        rectF.bottom = (float) Math.floor(rectF.bottom + offsetY);
        generateAnchorPoint();
    }

    /**
     * Stores the caller's object itself, so later edits to it move the frame, but the handles only
     * follow on the next scale or setFrameRect.
     */
    public void setFrameRect(RectF rectF) {
        this.rectF = rectF;
        generateAnchorPoint();
    }
}
