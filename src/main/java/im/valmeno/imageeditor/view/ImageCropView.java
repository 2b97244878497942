/*
 * An image view for cropping, built on ZoomImageView and paired with a CropSelectView overlay.
 * onGlobalLayout fits the drawable into the overlay's area, centers it with scaleMatrix, and asks
 * the overlay to build its frame for the image size. The superclass zooms and pans on touch. At
 * ACTION_DOWN the matrix is saved and the overlay mask hidden; at ACTION_UP the saved matrix comes
 * back if the overlay's frame is no longer valid, then a 2-second timer shows the mask and refits
 * the overlay. Conversions between view and bitmap pixels read the image matrix, and
 * getCroppedBitmap uses them to cut the frame from sourceBitmap. setCropSelectView must be called
 * before layout or touch.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ImageCropView extends ZoomImageView implements View.OnTouchListener {

    /**
     * Bitmap of the last BitmapDrawable set; cropping and rotation read from it.
     */
    private Bitmap sourceBitmap;
    private CropSelectView cropSelectView;
    /**
     * Drawable size in its own pixels; the view-to-image conversions clamp their results to it.
     */
    public int imageWidth, imageHeight;

    /**
     * Scratch buffer for matrix reads; savedMatrixValues holds the matrix from ACTION_DOWN so an
     * invalid gesture can be undone.
     */
    float[] currentMatrixValues = new float[9];
    float[] savedMatrixValues = new float[9];
    /**
     * Sum of rotations modulo 360: 270 then 90 gives 0.
     */
    private int rotation = 0;
    /**
     * Only onFinish does work: 2 seconds after start it restores the overlay mask and refits the
     * frame.
     */
    private CountDownTimer delayTimer = new CountDownTimer(2000, 2001) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            cropSelectView.showBackgroundMask();
            cropSelectView.fitToView();
        }
    };
    
    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Double-tap zoom is turned off for cropping.
        setCanDoubleClickScale(false);
    }

    /**
     * 坐标系转换，屏幕像素——>图片像素
     * @param screenY 相对于View左上角的上边界y坐标
     */
    public float screenYToImageY(float screenY) {
        // The result is (screenY minus image top) divided by the scale, clamped to 0..imageHeight;
        // with translation 100, padding 0 and scale 0.5, screen 150 maps to 100.
        getImageMatrix().getValues(currentMatrixValues);
        float scaleY = currentMatrixValues[Matrix.MSCALE_X];
        float transY = currentMatrixValues[Matrix.MTRANS_Y];

        float imageTop = transY + getPaddingTop();
        float res = (screenY - imageTop) / scaleY;
        return res < 0 ? 0 : res > imageHeight ? imageHeight : res;
    }
    
    /**
     * Same as the vertical conversion but with no padding term, clamped to 0..imageWidth.
     */
    public float screenXToImageX(float screenX) {
        getImageMatrix().getValues(currentMatrixValues);
        float scaleX = currentMatrixValues[Matrix.MSCALE_X];
        float transX = currentMatrixValues[Matrix.MTRANS_X];

        float imageLeft = transX;
        float res = (screenX - imageLeft) / scaleX;
        return res < 0 ? 0 : res > imageWidth ? imageWidth : res;
    }

    /**
     * Inverse of screenXToImageX, with no clamping.
     */
    public float imageToScreenX(float imageX) {
        getImageMatrix().getValues(currentMatrixValues);
        float scaleX = currentMatrixValues[Matrix.MSCALE_X];
        float transX = currentMatrixValues[Matrix.MTRANS_X];
        return imageX * scaleX + transX;
    }

    public float imageToScreenY(float imageY) {
        getImageMatrix().getValues(currentMatrixValues);
        float scaleY = currentMatrixValues[Matrix.MSCALE_X];
        float transY = currentMatrixValues[Matrix.MTRANS_Y];

        // Adds the top padding, matching screenYToImageY.
        return imageY * scaleY + (transY + getPaddingTop());
    }

    public int getCurrentRotation() {
        return rotation;
    }

    public CountDownTimer getDelayCountDown() {
        return delayTimer;
    }

    /**
     * Screen area the image covers; onTouch ignores presses outside it.
     */
    public RectF getImageScreenRect() {
        RectF imageScreenRect = new RectF();
        imageScreenRect.left = imageToScreenX(0);
        imageScreenRect.top = imageToScreenY(0);
        imageScreenRect.right = imageToScreenX(imageWidth);
        imageScreenRect.bottom = imageToScreenY(imageHeight);

        return imageScreenRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onGlobalLayout() {
        // Layout callbacks can come before a drawable or a size exists; nothing runs until both
        // do.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        //初始化缩放比例和位置以居中显示
        if (!initialized) {
            // Available area is the overlay size minus 80 pixels on each axis.
            int viewCropAreaWidth = cropSelectView.getWidth() - 80;
            int viewCropAreaHeight = cropSelectView.getHeight() - 80;

            int drawableHeight = getDrawable().getIntrinsicHeight();
            int drawableWidth = getDrawable().getIntrinsicWidth();
            float oldScale = 1f;

            //图片宽小于ViewCropArea, 长大于ViewCropArea, 缩小图片
            if (drawableHeight > viewCropAreaHeight && drawableWidth < viewCropAreaWidth) {
                oldScale = (float) viewCropAreaHeight * 1.0f / (float) drawableHeight;
            }

            //图片长小于ViewCropArea, 宽大于ViewCropArea, 缩小图片
            if (drawableHeight < viewCropAreaHeight && drawableWidth > viewCropAreaWidth) {
                oldScale = (float) viewCropAreaWidth * 1.0f / (float) drawableWidth;
            }

            //图片长宽均大于ViewCropArea, 缩小可以放下
            if (drawableHeight > viewCropAreaHeight && drawableWidth > viewCropAreaWidth) {
                oldScale = Math.min((float) viewCropAreaWidth * 1.0f / (float) drawableWidth,
                        (float) viewCropAreaHeight * 1.0f / (float) drawableHeight);
                ZoomImageView.log("max scale:" + oldScale);
            }

            //图片长宽均小于ViewCropArea
            if (drawableHeight < viewCropAreaHeight && drawableWidth < viewCropAreaWidth) {
                oldScale = Math.min((float) viewCropAreaWidth * 1.0f / (float) drawableWidth,
                        (float) viewCropAreaHeight * 1.0f / (float) drawableHeight);
                ZoomImageView.log("min scale:" + oldScale);
            }

            // Later zoom levels are 2 and 4 times the fitted scale.
            initScale = oldScale;
            midScale = oldScale * 2;
            maxScale = oldScale * 4;
            int dwidth = drawableWidth;
            int dheight = drawableHeight;
            // Moves the drawable's center to the view's center, raised 40 pixels; for example, a
            // view 1080 wide and a drawable 800 wide give 140. Scaling about the view center then
            // keeps it centered.
            int translateXToCenter = getWidth() / 2 - dwidth / 2;
            int translateYToCenter = getHeight() / 2 - dheight / 2 - 40;

            scaleMatrix.postTranslate(translateXToCenter , translateYToCenter);
            scaleMatrix.postScale(initScale, initScale, getWidth() / 2, getHeight() / 2);
            setImageMatrix(scaleMatrix);
            // The flag stops the fitting from running again, but initFrame still runs on every
            // layout.
            initialized = true;
        }

        cropSelectView.initFrame(imageWidth, imageHeight);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The superclass zooms and pans first; x and y are relative to this view.
        super.onTouch(view, motionEvent);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                cropSelectView.hideBackground();
                delayTimer.cancel();
                getImageMatrix().getValues(savedMatrixValues);
                // A press outside the image returns without the check and the timer restart done
                // at ACTION_UP.
                if (!getImageScreenRect().contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Undoes the whole gesture, putting the ACTION_DOWN matrix back into both the view
                // and scaleMatrix.
                if (!cropSelectView.isFrameValid()) {
                    Matrix resetMatrix = new Matrix();
                    resetMatrix.setValues(savedMatrixValues);
                    setImageMatrix(resetMatrix);
                    scaleMatrix.set(resetMatrix);
                }
                // ACTION_DOWN cancels the timer, so the mask returns only 2 seconds after the last
                // lift.
                delayTimer.start();
        }
        return true;
    }

    public void setCropSelectView(CropSelectView cropSelectView) {
        this.cropSelectView = cropSelectView;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Only bitmap drawables update sourceBitmap and the size; other drawables leave the
        // previous values.
        if (drawable instanceof BitmapDrawable) {
            sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
            imageWidth = getDrawable().getMinimumWidth();
            imageHeight = getDrawable().getMinimumHeight();
        }
    }
    
    /**
     * The overlay frame in image pixels as floats, each edge clamped to the image.
     */
    public RectF getCropRect() {
        RectF screenRect = cropSelectView.getCropRectModel().getFrameRect();
    
        float croppedImageRectLeft = screenXToImageX(screenRect.left);
        float croppedImageRectTop = screenYToImageY(screenRect.top);
        float croppedImageRectRight = screenXToImageX(screenRect.right);
        float croppedImageRectBottom = screenYToImageY(screenRect.bottom);
    
        RectF croppedRectF = new RectF(croppedImageRectLeft, croppedImageRectTop, croppedImageRectRight, croppedImageRectBottom);
        return croppedRectF;
    }
    
    /**
     * Redraws a copy of sourceBitmap through a zero rotation and reruns onGlobalLayout; because
     * initialized is already set, only the overlay frame is rebuilt. The rotation counter is left
     * as it is.
     */
    public void resetImageBitmap() {
        Matrix matrix = new Matrix();
        matrix.setRotate(0);
        Bitmap rotatedSourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        setImageBitmap(rotatedSourceBitmap);

        onGlobalLayout();
    }
    
    public Bitmap getCroppedBitmap() {
        RectF screenRect = cropSelectView.getCropRectModel().getFrameRect();
        
        // Edges are truncated to ints: 10.7 to 210.2 becomes 10 to 210, a width of 200.
        int croppedImageRectLeft = (int) screenXToImageX(screenRect.left);
        int croppedImageRectTop = (int) screenYToImageY(screenRect.top);
        int croppedImageRectRight = (int) screenXToImageX(screenRect.right);
        int croppedImageRectBottom = (int) screenYToImageY(screenRect.bottom);

        Bitmap croppedBitmap = Bitmap.createBitmap(sourceBitmap, croppedImageRectLeft, croppedImageRectTop,
                croppedImageRectRight - croppedImageRectLeft,
                croppedImageRectBottom - croppedImageRectTop);
        
        return croppedBitmap;
    }
    
    /**
     * Filtered rotation about the origin; createBitmap sizes the result to the rotated bounds, so
     * 90 degrees swaps width and height. With Java's remainder, -90 stays -90.
     */
    public void rotateBitmap(int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedSourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
        setImageBitmap(rotatedSourceBitmap);
        rotation += degree;
        rotation = rotation % 360;
    }

    /**
     *
     * @param dx translateX
     * @param dy translateY
     * @param scale scaleSize
     * @param focusX focalX
     * @param focusY focalY
     */
    public void transformImage(float dx, float dy, float scale, float focusX, float focusY) {
        // Both steps are appended after the current matrix: the pan first, then scaling about the
        // focus point.
        scaleMatrix.postTranslate(dx, dy);
        scaleMatrix.postScale(scale, scale, focusX, focusY);
        setImageMatrix(scaleMatrix);
    }
}
