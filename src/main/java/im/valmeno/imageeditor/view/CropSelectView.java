/*
 * Draws a crop frame over an image, with corner anchors, a 3×3 grid and a mask outside the frame,
 * and lets the user resize the frame by dragging a corner. Frame geometry lives in a CropRectModel
 * that initFrame builds from the ImageCropView's image-to-screen mapping, so setImageCropView and
 * then initFrame must run before the view draws or is touched. A down on an anchor fixes the
 * opposite corner and enters CONTROLLING, each move rebuilds the frame from that corner to the
 * finger and reverts it if invalid, and release returns to IDLE and restarts the shared countdown.
 * fitToView centres and enlarges the frame and moves the image with it.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import im.valmeno.imageeditor.common.ImageCropState;
import im.valmeno.imageeditor.model.CropRectModel;
import im.valmeno.imageeditor.util.BitmapUtils;

public class CropSelectView extends View implements View.OnTouchListener {

    /**
     * Holds the frame, anchor rects and paints; drawing and touch handling both read it.
     */
    private CropRectModel cropRectModel;

    private ImageCropState cropState = ImageCropState.IDLE;
    private boolean showBackground = true;
    /**
     * Screen position of the corner opposite the dragged anchor; it stays fixed while the frame is
     * resized.
     */
    private float anchorX;
    private float anchorY;
    private ImageCropView imageCropView;
    /**
     * Shared with the ImageCropView; a drag cancels it and a release starts it again.
     */
    private CountDownTimer delayCountDown;

    /**
     * No-op default, so fitToView can notify without a null check.
     */
    private CropEditListener editListener = new CropEditListener() {
        @Override
        public void onCropEdited() {

        }
    };

    public CropSelectView(Context context) {
        this(context, null);
    }

    public CropSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    /**
     * Draws two sides of the anchor rect as an L: 0 top and left, 1 top and right, 2 bottom and
     * left, 3 bottom and right, the same corners selectAnchor treats as being dragged.
     */
    private void drawAnchor(RectF rect, Canvas canvas, int anchorIndex) {
        Paint anchorPaint = cropRectModel.getAnchorPaint();
        switch (anchorIndex) {
            case 0:
                canvas.drawLine(rect.left, rect.top, rect.right, rect.top, anchorPaint);
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, anchorPaint);
                break;
            case 1:
                canvas.drawLine(rect.left, rect.top, rect.right, rect.top, anchorPaint);
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, anchorPaint);
                break;
            case 2:
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, anchorPaint);
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, anchorPaint);
                break;
            case 3:
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, anchorPaint);
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, anchorPaint);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the first four anchor rects and draws a copy of each.
     */
    private void drawAnchors(Canvas canvas) {
        RectF[] anchorPoints = cropRectModel.getAnchorPoints();
        RectF[] rectFS = new RectF[4];
        for (int i = 0; i < 4; i++) {
            rectFS[i] = new RectF(anchorPoints[i]);
            drawAnchor(rectFS[i], canvas, i);
        }
    }

    private void drawFrame(Canvas canvas) {
        RectF frameRect = new RectF(cropRectModel.getFrameRect());
        canvas.drawRect(frameRect, cropRectModel.getFramePaint());

        // The mask is four rectangles: full-width bands above and below the frame and side pieces
        // at the frame's height, so they cover all but the frame without overlapping.
        if (showBackground) {
            canvas.drawRect(0, 0, getRight(), frameRect.top, cropRectModel.getBackgroundPaint());
            canvas.drawRect(0, frameRect.bottom, getRight(), getBottom(), cropRectModel.getBackgroundPaint());
            canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, cropRectModel.getBackgroundPaint());
            canvas.drawRect(frameRect.right, frameRect.top, getRight(), frameRect.bottom, cropRectModel.getBackgroundPaint());
        }
    }

    public void showBackgroundMask() {
        showBackground = true;
        invalidate();
    }

    public CropRectModel getCropRectModel() {
        return cropRectModel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame and mask are drawn first, so the anchors and grid lie on top of them.
        drawFrame(canvas);
        drawAnchors(canvas);
        drawGrid(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        int actionMask = event.getAction() & MotionEvent.ACTION_MASK;
        switch (actionMask) {
            case MotionEvent.ACTION_DOWN:
                // A down on an anchor hides the mask, stops the countdown and consumes the event;
                // a down anywhere else is not handled here.
                if (hitAnchor(eventX, eventY)) {
                    hideBackground();
                    delayCountDown.cancel();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (cropState == ImageCropState.CONTROLLING) {
                    // The new frame is set first so that isFrameValid can check it, and the
                    // previous frame is restored if the check fails; the move is consumed either
                    // way.
                    RectF newRect = BitmapUtils.makeRect(anchorX, anchorY, eventX, eventY);
                    RectF originRect = cropRectModel.getFrameRect();
                    cropRectModel.setFrameRect(newRect);
                    if (!isFrameValid()) {
                        cropRectModel.setFrameRect(originRect);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release or cancel ends the drag in IDLE and starts the countdown, then drops
                // through so the event is reported as not consumed.
                cropState = ImageCropState.CONTROLLING;
                cropState = ImageCropState.IDLE;
                delayCountDown.start();
            default:
                break;
        }
        return false;
    }

    /**
     * Judge whether hit one of the four anchor points
     *
     * @param eventX x coordinate of the down touch event
     * @param eventY y coordinate of the down touch event
     * @return whether hit one of the four anchors
     */
    private boolean hitAnchor(float eventX, float eventY) {
        // Anchors are tested in index order, and the first rect containing the point wins.
        RectF[] rects = cropRectModel.getAnchorPoints();
        for (int i = 0; i < rects.length; i++) {
            RectF rect = rects[i];
            if (rect.contains(eventX, eventY)) {
                selectAnchor(i, rect);
                return true;
            }
        }
        return false;
    }

    /**
     * Fixes the corner opposite the touched anchor: 0 fixes right-bottom, 1 left-bottom, 2
     * right-top, 3 left-top.
     */
    private void selectAnchor(int anchorId, RectF hitRect) {
        switch (anchorId) {
            case 0:
                anchorX = cropRectModel.getFrameRect().right;
                anchorY = cropRectModel.getFrameRect().bottom;
                break;
            case 1:
                anchorX = cropRectModel.getFrameRect().left;
                anchorY = cropRectModel.getFrameRect().bottom;
                break;
            case 2:
                anchorX = cropRectModel.getFrameRect().right;
                anchorY = cropRectModel.getFrameRect().top;
                break;
            case 3:
                anchorX = cropRectModel.getFrameRect().left;
                anchorY = cropRectModel.getFrameRect().top;
                break;
            default:
                break;
        }
        cropState = ImageCropState.CONTROLLING;
    }

    /**
     * Init a frame model with original frameRect object
     *
     * @param frameWidth  width of the original frameRect
     * @param frameHeight height of the original frameRect
     */
    public void initFrame(int frameWidth, int frameHeight) {
        // The frame starts as the whole image, mapped to screen from image point (0,0) to
        // (frameWidth, frameHeight).
        cropRectModel = new CropRectModel(
                imageCropView.imageToScreenX(0), // left
                imageCropView.imageToScreenY(0), // top
                imageCropView.imageToScreenX(frameWidth), // right
                imageCropView.imageToScreenY(frameHeight)
        );
        invalidate();
    }

    /**
     * Checks that the frame lies within the image, is larger than the minimum size
     * and keeps its margin from the left, right and top edges of this view.
     *
     * @return whether the current frame is valid
     */
    public boolean isFrameValid() {
        RectF currentFrame = cropRectModel.getFrameRect();
        boolean validateFit = imageCropView.getImageScreenRect().contains(currentFrame);
        // Example: with this view spanning x 0 to 1080, a frame inside the image from x=40 to
        // x=1040 with top at least 40 passes; a left edge of 30 breaks the 40 px margin, and a
        // width of exactly 60 fails because it must exceed 60.
        boolean validateMinEdge = currentFrame.width() > 60 && currentFrame.height() > 60;
        boolean validateMaxLeftEdge = currentFrame.left >= getLeft() + 40;
        boolean validateMaxRightEdge = currentFrame.right <= getRight() - 40;
        boolean validateMaxTopEdge = currentFrame.top >= getTop() + 40;
        return validateFit && validateMaxLeftEdge && validateMaxRightEdge && validateMaxTopEdge && validateMinEdge;
    }

    public void hideBackground() {
        showBackground = false;
        invalidate();
    }

    private void drawGrid(Canvas canvas) {
        RectF mainRect = cropRectModel.getFrameRect();
        float thirdX = mainRect.left + (mainRect.right - mainRect.left) / 3;
        float doubleThirdX = mainRect.left + (mainRect.right - mainRect.left) / 3 * 2;
        float thirdY = mainRect.top + (mainRect.bottom - mainRect.top) / 3;
        float doubleThirdY = mainRect.top + (mainRect.bottom - mainRect.top) / 3 * 2;
        canvas.drawLine(thirdX, mainRect.top, thirdX, mainRect.bottom, cropRectModel.getGridPaint());
        canvas.drawLine(doubleThirdX, mainRect.top, doubleThirdX, mainRect.bottom, cropRectModel.getGridPaint());
        canvas.drawLine(mainRect.left, thirdY, mainRect.right, thirdY, cropRectModel.getGridPaint());
        canvas.drawLine(mainRect.left, doubleThirdY, mainRect.right, doubleThirdY, cropRectModel.getGridPaint());
    }

    public void setImageCropView(ImageCropView imageCropView) {
        this.imageCropView = imageCropView;
        // The countdown comes from the crop view, so this must run before any touch reaches
        // onTouch.
        this.delayCountDown = imageCropView.getDelayCountDown();
    }

    public void fitToView() {
        // Centres the frame in this view, then takes the largest scale that fits it inside the
        // view less 40 px per side: a 500×250 frame in a 1080×1920 view gives min(1000/500,
        // 1840/250) = 2.
        RectF safeFrame = cropRectModel.getFrameRect();
        float dx = getWidth() * 0.5f - safeFrame.centerX();
        float dy = getHeight() * 0.5f - safeFrame.centerY();
        safeFrame.offset(dx, dy);
        float scale = Math.min(
                (getWidth() - 80) / safeFrame.width(),
                (getHeight() - 80) / safeFrame.height()
        );
        // The image is shifted by the same dx and dy and scaled by the same factor about the
        // frame's new centre, so it moves together with the frame.
        imageCropView.transformImage(dx, dy, scale, safeFrame.centerX(), safeFrame.centerY());
        cropRectModel.setFrameRect(safeFrame);
        cropRectModel.scale(scale);
        // The listener is told only after the frame has been moved and scaled.
        editListener.onCropEdited();

        invalidate();
    }

    public void setOnCropEditListener(CropEditListener listener) {
        this.editListener = listener;
    }

    public interface CropEditListener {
        void onCropEdited();
    }

}
