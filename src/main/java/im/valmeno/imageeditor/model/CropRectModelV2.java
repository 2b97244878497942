/*
 * Holds the crop frame, the paints used to draw it, and handle geometry whose sizes are given in
 * dp and converted to px through the Context. Each corner gets an L-shaped mark made of two thin
 * bars just outside the frame, plus a larger square used as its touch range. The constructor
 * converts the stroke widths before building the paints that use them. The handle arrays stay null
 * until setFrameRect is called, and every later setFrameRect rebuilds them from the new frame.
 */
package im.valmeno.imageeditor.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.common.utils.DensityUtils;

/**
 * 剪切矩形区域模型数据
 */
public class CropRectModelV2 {

    /**
     * 背景透明度
     */
    public static final int BACKGROUND_ALPHA = 184;

    /**
     * 边框与角点的距离 dp
     */
    private static final float ANCHOR_FRAME_DISTANCE = 2;

    /**
     * 角点线条长度 dp
     */
    private static final float ANCHOR_LINE_LENGTH = 18;

    /**
     * 点击范围扩大的长度
     */
    private static final float ANCHOR_RANGE_EXTEND = 3;

    /**
     * 边线粗细 dp
     */
    private static final float FRAME_SIDE_LINE_STROKE_WIDTH = 2;

    /**
     * 间隔线粗细 dp
     */
    private static final float FRAME_GRID_STROKE_WIDTH = 0.5F;

    /**
     * 外边框阴影宽度 dp
     */
    private static final float FRAME_SHADOW_RADIUS_WIDTH = 3;

    /**
     * 8 尺寸点粗细 dp
     */
    private static final float FRAME_SIDE_ANCHOR_STROKE_WIDTH = 4;

    /**
     * 裁剪框线条
     */
    private Paint framePaint;

    /**
     * 尺寸点
     */
    private Paint anchorPaint;

    /**
     * 矩形框外的背景
     */
    private Paint backgroundPaint;

    /**
     * 九宫格线条
     */
    private Paint gridPaint;

    /**
     * 8 尺寸点范围
     */
    private RectF[] anchorPoints;

    /**
     * 4 尺寸点范围
     */
    private RectF[] anchorPointsRect;

    /**
     * 裁剪框
     */
    private RectF rectF;

    /**
     * 边框绘制的宽度 px
     */
    private float frameSideLineStrokeWidth;

    /**
     * 尺寸点绘制的宽度 px
     */
    private float frameSideAnchorStrokeWidth;

    /**
     * 分割线宽度 px
     */
    private float frameGridStokeWidth;

    /**
     * Needed for each dp-to-px conversion, including the ones repeated in generateAnchorPointPath
     * and getMiniRectSize.
     */
    private Context context;

    public CropRectModelV2(Context context, float l, float t, float r, float b) {
        this.anchorPoints = new RectF[8];
        this.anchorPointsRect = new RectF[4];
        this.context = context;
        this.rectF = new RectF(l, t, r, b);
        // Must run before initPaint, which reads the px stroke widths this computes.
        initSizeValue();
        initPaint();
    }

    /**
     * Fills anchorPoints with two bars per corner, vertical then horizontal, in the order
     * top-left, top-right, bottom-left, bottom-right. Each bar is lineLength long and as thick as
     * distance. It also fills anchorPointsRect with one lineLength square per corner. Example: if
     * distance converts to 4 px and lineLength to 36 px, a frame corner at (100, 100) gives the
     * square (96, 96, 132, 132), the vertical bar (96, 96, 100, 132) and the horizontal bar (96,
     * 96, 132, 100).
     */
    private void generateAnchorPointPath() {
        // 生成各个角对应的角点范围等
        float distance = DensityUtils.dpToPx(context, ANCHOR_FRAME_DISTANCE);
        float lineLength = DensityUtils.dpToPx(context, ANCHOR_LINE_LENGTH);
        float extendRange = DensityUtils.dpToPx(context, ANCHOR_RANGE_EXTEND);

        // 左上角
        float startL = rectF.left - distance, startT = rectF.top - distance, endL = startL + lineLength, endT = startT + lineLength;
        anchorPointsRect[0] = new RectF(startL, startT, endL, endT);

        RectF rx = new RectF(startL, startT, rectF.left, endT);
        RectF ry = new RectF(startL, startT, endL, rectF.top);
        anchorPoints[0] = rx;
        anchorPoints[1] = ry;

        // The square used as a touch range is handed to BitmapUtils.expandRectF with the converted
        // extend value. The bars were built beforehand, so they do not depend on that call.
        BitmapUtils.expandRectF(anchorPointsRect[0], extendRange);

        // 右上角
        float startR = rectF.right + distance;
        startT = rectF.top - distance;
        startL = startR - lineLength;
        endT = startT + lineLength;
        anchorPointsRect[1] = new RectF(startL, startT, startR, endT);

        RectF rz = new RectF(rectF.right, startT, startR, endT);
        RectF rk = new RectF(startL, startT, startR, rectF.top);
        anchorPoints[2] = rz;
        anchorPoints[3] = rk;

        BitmapUtils.expandRectF(anchorPointsRect[1], extendRange);

        // 左下角
        float startB = rectF.bottom + distance;
        startL = rectF.left - distance;
        startT = startB - lineLength;
        endL = startL + lineLength;
        anchorPointsRect[2] = new RectF(startL, startT, endL, startB);

        RectF ly = new RectF(startL, startT, rectF.left, startB);
        RectF lx = new RectF(startL, rectF.bottom, endL, startB);
        anchorPoints[4] = ly;
        anchorPoints[5] = lx;

        BitmapUtils.expandRectF(anchorPointsRect[2], extendRange);

        // 右下角
        startR = rectF.right + distance;
        startB = rectF.bottom + distance;
        startL = startR - lineLength;
        startT = startB - lineLength;
        anchorPointsRect[3] = new RectF(startL, startT, startR, startB);

        RectF rg = new RectF(rectF.right, startT, startR, startB);
        RectF rx2 = new RectF(startL, rectF.bottom, startR, startB);
        anchorPoints[6] = rg;
        anchorPoints[7] = rx2;

        BitmapUtils.expandRectF(anchorPointsRect[3], extendRange);
    }

    private void initPaint() {
        // 矩形框线
        float shadowWidthPx = DensityUtils.dpToPx(context, FRAME_SHADOW_RADIUS_WIDTH);
        framePaint = new Paint();
        framePaint.setStrokeWidth(frameSideLineStrokeWidth);
        framePaint.setColor(Color.WHITE);
        framePaint.setAntiAlias(true);
        framePaint.setStyle(Paint.Style.STROKE);
        // The gray shadow has zero offset, so it spreads evenly around the white frame line.
        framePaint.setShadowLayer(shadowWidthPx, 0.0F, 0.0F, Color.GRAY);

        // 角点
        anchorPaint = new Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setColor(Color.WHITE);
        // Filled rather than stroked, so the bars in anchorPoints can be drawn as solid
        // rectangles.
        anchorPaint.setStyle(Paint.Style.FILL);

        // 背景
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(BACKGROUND_ALPHA);

        // 线条
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(frameGridStokeWidth);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setAntiAlias(true);
    }

    private void initSizeValue() {
        frameSideLineStrokeWidth = DensityUtils.dpToPx(context, FRAME_SIDE_LINE_STROKE_WIDTH);
        frameSideAnchorStrokeWidth = DensityUtils.dpToPx(context, FRAME_SIDE_ANCHOR_STROKE_WIDTH);
        frameGridStokeWidth = DensityUtils.dpToPx(context, FRAME_GRID_STROKE_WIDTH);
    }

    public Paint getAnchorPaint() {
        return anchorPaint;
    }

    public RectF[] getAnchorPoints() {
        return anchorPoints;
    }

    public RectF[] getAnchorPointsRangeRect() {
        return anchorPointsRect;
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
     * 获得最小的裁剪W/H
     */
    public float getMiniRectSize() {
        // Twice the arm length keeps the two corner marks on one side apart. The arms start
        // distance outside the frame, so at this width they still leave a gap of twice distance
        // between them.
        float lineLength = DensityUtils.dpToPx(context, ANCHOR_LINE_LENGTH);
        return lineLength * 2;
    }

    /**
     * Replaces the paint for the handles; later draws use the new object.
     */
    public void setAnchorPaint(Paint anchorPaint) {
        this.anchorPaint = anchorPaint;
    }

    /**
     * Keeps the caller's RectF itself and recomputes all twelve handle rectangles from it.
     */
    public void setFrameRect(RectF rectF) {
        this.rectF = rectF;
        generateAnchorPointPath();
    }

}
