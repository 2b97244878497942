/*
 * Wraps a PhotoView so that a bitmap is zoomed according to its shape relative to a window size.
 * setPhotoEntity reads the window size held in fields, which init seeds and setWindowSize can
 * replace. It picks a scale type and three zoom levels, switches to a software layer when the
 * bitmap exceeds the GPU texture limit, and shows the bitmap at its base scale. A delayed step
 * then shifts very tall images so that they open at their top. The listener setters are passed to
 * the inner PhotoView rather than to this layout.
 */
package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;

import uk.co.senab.photoview.PhotoView;

public class BigPhotoView extends LinearLayout {
    public PhotoView photoView;
    /**
     * These zoom levels are handed to the PhotoView by setPhotoEntity. Every branch there resets
     * all three, and only the landscape branch changes midScale and possibly maxScale.
     */
    private float maxScale = 3f;
    private float midScale = 1.75f;
    private float minScale = 1f;
    private int windowWidth;// 窗口宽
    private int windowHeight;// 窗口高
    private Context context;
    /**
     * Set by setPhotoEntity, but read when the delayed runnable runs, not when it is posted.
     */
    private boolean tallImage = false;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Set 100 ms after a tall image is shown, to that image's height when scaled to the window
     * width; for a 1000x5000 image and a 1080 px window that is 5400.
     */
    private float initialOffset = 0;

    public BigPhotoView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BigPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BigPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Each listener setter below goes to the inner PhotoView, which fills this layout, instead of
     * to the LinearLayout itself.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        photoView.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        photoView.setOnKeyListener(onKeyListener);
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener onLongClickListener) {
        photoView.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        photoView.setOnTouchListener(onTouchListener);
    }

    public void setPicViewListener(PicViewListener listener) {
    }

    /**
     * Uses windowWidth and windowHeight as they stand at the call, so the window size must be set
     * first; a null bitmap returns at once and leaves the current image in place.
     */
    public void setPhotoEntity(Bitmap photoEntity) {
        if (photoEntity == null) {
            return;
        }
        float imgWidth = Float.parseFloat(photoEntity.getWidth() + "");//图片的宽
        float imgHeight = Float.parseFloat(photoEntity.getHeight() + "");//图片的高
        float W = windowWidth;// 窗口的宽
        float H = windowHeight;// 窗口的高
        // For a 1080x2271 window this is about 2.10.
        float windowRatio = H / W; // 窗口的高宽比
        float imgRatio = imgHeight / imgWidth;// 图片的高宽比
        // With that window, a 1000x5000 image (ratio 5 > 4.2) counts as tall, while 1000x3000
        // (ratio 3) falls to the portrait branch with default levels.
        if (imgRatio > windowRatio * 2) {// 图片长 要特殊处理
            tallImage = true;
            maxScale = 3.0f;
            midScale = 1.75f;
            minScale = 1.0f;
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (imgHeight > imgWidth) {//图片高大于宽
            tallImage = false;
            maxScale = 3.0f;
            midScale = 1.75f;
            minScale = 1.0f;
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else {
            tallImage = false;
            maxScale = 3.0f;
            midScale = 1.75f;
            minScale = 1.0f;
            scaleType = ImageView.ScaleType.FIT_CENTER;
            // Landscape case: midScale becomes H over the image's height when scaled to width W.
            // For 2000x1000 in 1080x2271 that is 2271 / 540, about 4.21, so maxScale becomes about
            // 4.41.
            if (imgRatio <= windowRatio) {
                float imgMiddleWidth = imgHeight * W / imgWidth;//窗口不变时，填满窗口宽时的图片高度
                midScale = H / imgMiddleWidth;
            } else {
                // Reached only when the window is proportionally wider than the image; midScale is
                // then W over the image's width when fitted to height H.
                float imgMiddleHeight = H * imgWidth / imgHeight;
                midScale = W / imgMiddleHeight;
            }
            if (midScale >= maxScale) {//中间缩放不小于最大缩放时，最大缩放取中间缩放加0.2f
                maxScale = midScale + 0.2f;
            }
        }
        if (isExceedingTextureLimit((int) imgWidth, (int) imgHeight)) {//图片太大，需要软绘制
            photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        photoView.setScaleLevels(minScale, midScale, maxScale);
        photoView.setScaleType(scaleType);

        photoView.setImageBitmap(photoEntity);
        // Animates to minScale, so a bitmap that replaces a zoomed one starts at its base scale.
        photoView.setScale(minScale, true);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the UI thread; the runnable captures this call's sizes.
        new Handler().postDelayed(new Runnable() {//需要在图片加载之后
            @Override
            public void run() {
                if (tallImage) {
                    initialOffset = imgHeight * W / imgWidth;
                    // The cropped tall image opens at its top: move it down by what is cut above.
                    Matrix matrix = new Matrix(photoView.getDisplayMatrix());
                    matrix.postTranslate(0, -photoView.getDisplayRect().top);
                    photoView.setDisplayMatrix(matrix);
                }
            }
        }, 100);
    }

    /**
     * The 43dp is rounded to the nearest pixel: at density 3 it is 129 px, so 2400 becomes 2271.
     */
    public void setWindowHight(int hight) {
        // 减去43dp
        windowHeight = hight - (int) (context.getResources().getDisplayMetrics().density * 43 + 0.5f);
    }

    public void setWindowWhdith(int width) {
        this.windowWidth = width;
    }

    /**
     * The width is stored as given; only the height has the 43dp taken off.
     */
    public void setWindowSize(int width, int height) {
        setWindowWhdith(width);
        setWindowHight(height);

    }

    // 调整图片到原来大小
    public void resetScale() {
        // Scale 1 equals minScale in every branch of setPhotoEntity, so this animates back to the
        // base view.
        photoView.setScale(1.0f, true);
    }

    private void init() {
        // The PhotoView is built in code and fills this layout, so the listener overrides have a
        // target once construction finishes.
        photoView = new PhotoView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(params);
        addView(photoView);
        // Seeds the window size from DensityUtils; setWindowSize can replace it before a bitmap is
        // set.
        setWindowSize(DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context));
    }

    /**
     * Returns true only when a nonzero limit is known and either side exceeds it. For example, a
     * limit of 4096 with a 1000x5000 bitmap gives true, and a limit left at 0 gives false.
     */
    public boolean isExceedingTextureLimit(int W, int H) {
        int[] textureLimitSize = new int[1];
        // Queries whatever GL context is current on this thread; if that leaves 0, the API 17+
        // path below asks a temporary context instead.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, textureLimitSize, 0);
        if (textureLimitSize[0] == 0 && Build.VERSION.SDK_INT >= 17) {
            // EGL14 exists from API 17. This block builds a temporary display, pbuffer surface and
            // context from raw EGL attribute values. It keeps them current only for the GLES20
            // query, then unbinds and releases them.
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] vers = new int[2];
            EGL14.eglInitialize(display, vers, 0, vers, 1);
            int[] eglAttributes = new int[]{12351, 12430, 12329, 0,
                    12352, 4,
                    12339, 1,
                    12344};
            EGLConfig[] configs = new EGLConfig[1];
            int[] configNum = new int[1];
            EGL14.eglChooseConfig(display, eglAttributes, 0, configs, 0, configs.length, configNum, 0);
            int configNums = configNum[0];
            EGLConfig config = configs[0];
            int[] attrs = new int[]{12375, 64, 12374, 64, 12344};
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, attrs, 0);
            int[] contextAttrs = new int[]{12440, 2, 12344};
            // This local EGLContext named context shadows the Context field for the rest of the
            // block.
            EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttrs, 0);
            EGL14.eglMakeCurrent(display, surface, surface, context);
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, textureLimitSize, 0);
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }

        int sdkTextureSupportLimit = textureLimitSize[0];
        return sdkTextureSupportLimit != 0 && (sdkTextureSupportLimit < H || sdkTextureSupportLimit < W);
    }

    public interface PicViewListener {
    }
}
