/*
 * Models a crop frame for an Android canvas, with L-shaped corner handles, a larger touch area per
 * corner, and the paints used to draw them. The constructor stores the frame, works out stroke
 * widths through DensityUtils.dp2px, and then builds the paints; it must do them in that order
 * because initPaint reads those widths. The corner arrays are first filled when setFrameRect runs,
 * so callers need to set the frame before reading getAnchorPoints or getAnchorPointsRangeRect.
 * getMiniRectSize gives the smallest frame side for which handles on the same edge stay apart.
 */
package im.valmeno.views.image.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.util.BitmapUtils;

public class CropRectModelV2 {

    private static final float FRAME_SIDE_LINE_STROKE_WIDTH = 2;
    private static final float FRAME_SIDE_ANCHOR_STROKE_WIDTH = 4;

    private static final float FRAME_GRID_STROKE_WIDTH = 0.5f;

    private static final float FRAME_SHADOW_RADIUS_WIDTH = 3f;

    public static final int BACKGROUND_ALPHA = 184; // 裁剪剩余区域的透明度


    // 框边线和点的距离
    private static final float ANCHOR_FRAME_DISTANCE = 2;
    // 点的长度
    private static final float ANCHOR_LINE_LENGTH = 18;
    // 点的可选范围
    private static final float ANCHOR_RANGE_EXTEND = 3;


    // 绘制的八个点的范围，四个角，每个角的两边
    private RectF[] anchorPoints = new RectF[8];

    // 点击放大的范围
    private RectF[] anchorPointsRect = new RectF[4];


    private RectF rectF;
    private Paint framePaint;
    private Paint anchorPaint;
    private Paint backgroundPaint;

    private Paint gridPaint;

    /**
     * Pixel sizes taken from the dp constants once in initSizeValue.
     */
    private float frameGridStokeWidth;
    private float frameSideAnchorStrokeWidth;
    private float frameSideLineStrokeWidth;

    private Context context;


    /**
     * The context is kept for every later dp conversion.
     */
    public CropRectModelV2(Context context, float startX, float startY, float endX, float endY) {
        this.context = context;
        this.rectF = new RectF(startX, startY, endX, endY);

        initSizeValue();

        initPaint();
    }

    /**
     * Builds the two bars of each corner and that corner's touch square. Each square starts d
     * outside both frame edges and runs l along each edge. With d = 2, l = 18 and a frame corner
     * at (100, 50), the square is (98, 48, 116, 66). Its vertical bar is (98, 48, 100, 66) and its
     * horizontal bar is (98, 48, 116, 50), so both bars sit in the d-wide band just outside the
     * frame edge.
     */
    private void generateAnchorPointPath() {
        float d = DensityUtils.dp2px(context, ANCHOR_FRAME_DISTANCE);
        float l = DensityUtils.dp2px(context, ANCHOR_LINE_LENGTH);
        float r = DensityUtils.dp2px(context, ANCHOR_RANGE_EXTEND);


        // left top anchor point, path
        float left = rectF.left - d;
        float top = rectF.top - d;
        float right = left + l;
        float bottom = top + l;


        RectF lineX = new RectF(left, top, right, bottom);
        RectF lineL = new RectF(left, top, rectF.left, bottom);
        RectF lineT = new RectF(left, top, right, rectF.top);

        anchorPointsRect[0] = lineX;
        anchorPoints[0] = lineL;
        anchorPoints[1] = lineT;


        // The touch square goes to BitmapUtils.expandRectF with r after it is stored, so the drawn
        // bars keep their own unexpanded rects.
        BitmapUtils.expandRectF(anchorPointsRect[0], r);

        // right top anchor point, path
        right = rectF.right + d;
        top = rectF.top - d;
        left = right - l;
        bottom = top + l;


        lineX = new RectF(left, top, right, bottom);
        lineL = new RectF(rectF.right, top, right, bottom);
        lineT = new RectF(left, top, right, rectF.top);

        anchorPointsRect[1] = lineX;
        anchorPoints[2] = lineL;
        anchorPoints[3] = lineT;

        BitmapUtils.expandRectF(anchorPointsRect[1], r);



        // left bottom anchor point, path
        left = rectF.left - d;
        bottom = rectF.bottom + d;
        top = bottom - l;
        right = left + l;


        lineX = new RectF(left, top, right, bottom);
        lineL = new RectF(left, top, rectF.left, bottom);
        lineT = new RectF(left, rectF.bottom, right, bottom);

        anchorPointsRect[2] = lineX;
        anchorPoints[4] = lineL;
        anchorPoints[5] = lineT;

        BitmapUtils.expandRectF(anchorPointsRect[2], r);


        // right bottom anchor point, path
        right = rectF.right + d;
        bottom = rectF.bottom + d;
        top = bottom - l;
        left = right - l;


        lineX = new RectF(left, top, right, bottom);
        lineL = new RectF(rectF.right, top, right, bottom);
        lineT = new RectF(left, rectF.bottom, right, bottom);

        anchorPointsRect[3] = lineX;
        anchorPoints[6] = lineL;
        anchorPoints[7] = lineT;

        BitmapUtils.expandRectF(anchorPointsRect[3], r);

    }

    private void initPaint() {
        float radius = DensityUtils.dp2px(context, FRAME_SHADOW_RADIUS_WIDTH);

        this.framePaint = new Paint();
        this.framePaint.setStrokeWidth(frameSideLineStrokeWidth);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setAntiAlias(true);
        this.framePaint.setStyle(Paint.Style.STROKE);
        // The shadow has zero offset, so the gray blur spreads evenly on all sides of the frame
        // line.
        this.framePaint.setShadowLayer(radius,
                0, 0,
                Color.GRAY);

        this.anchorPaint = new Paint();
        this.anchorPaint.setAntiAlias(true);
        this.anchorPaint.setColor(Color.WHITE);
        this.anchorPaint.setStyle(Paint.Style.FILL);


        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.BLACK);
        // Same 184 value as BACKGROUND_ALPHA, which is 184 out of 255.
        this.backgroundPaint.setAlpha(184);

        this.gridPaint = new Paint();
        this.gridPaint.setStrokeWidth(frameGridStokeWidth);
        this.gridPaint.setColor(Color.WHITE);
        this.gridPaint.setAntiAlias(true);
    }


    private void initSizeValue() {
        this.frameSideLineStrokeWidth = DensityUtils.dp2px(context, FRAME_SIDE_LINE_STROKE_WIDTH);
        this.frameSideAnchorStrokeWidth = DensityUtils.dp2px(context, FRAME_SIDE_ANCHOR_STROKE_WIDTH);
        this.frameGridStokeWidth = DensityUtils.dp2px(context, FRAME_GRID_STROKE_WIDTH);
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
     * 最小的四边形，宽高
     */
    public float getMiniRectSize() {
        return DensityUtils.dp2px(context, ANCHOR_LINE_LENGTH) * 2;
    }


    /**
     * Replaces the handle paint that initPaint created.
     */
    public void setAnchorPaint(Paint anchorPaint) {
        this.anchorPaint = anchorPaint;
    }

    /**
     * Stores the caller's rect object itself and rebuilds all twelve corner rects from it. The
     * anchor rects are only refreshed here, so any later change to the rect needs another call.
     */
    public void setFrameRect(RectF rectF) {
        this.rectF = rectF;
        generateAnchorPointPath();
    }

}
