/*
 * Abstract FrameLayout that puts an image view inside an inner container and zooms that container
 * with a pinch. The constructor creates a private EventBus, registers itself, then builds subclass
 * views, the container and image view, the scale detector and the animator, in that order. While
 * pinching, the container's scale follows the gesture. When the pinch ends, the scale animates
 * back into the minScale to maxScale range.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.event.ImageScaleEvent;
import im.valmeno.imageeditor.manager.EditAnimator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseZoomImageView extends FrameLayout {
    protected RootImageView rootImageView;
    protected EventBus eventBus;
    protected Context context;
    protected FrameLayout frameRoot;
    protected EditAnimator zoomHelper;
    /**
     * Both limits default to 1, so a subclass that leaves them alone gets every zoom animated back
     * to 1.
     */
    protected float maxScale = 1f;
    protected float minScale = 1f;
    protected ScaleGestureDetector scaleDetector;

    //region 自定义View
    protected abstract void initCustomViews();
    //endregion

    public BaseZoomImageView(@NonNull Context context) {
        this(context, null);
    }

    public BaseZoomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseZoomImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.eventBus = new EventBus();
        eventBus.register(this);
        // Runs before initViews, so frameRoot and rootImageView are still null inside
        // initCustomViews.
        initCustomViews();
        initViews();
        initGestures();
        initZoomHelper();
    }

    protected void initZoomHelper() {
        zoomHelper = new EditAnimator(context);
    }

    protected void initScaleDetector() {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            private float startScale;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // 缩放根据手势因子计算
                float scaleFactor = detector.getScaleFactor();
                // Pinches below half of minScale are ignored. For example, with minScale 1, start
                // 1 and factor 0.4 the result is 0.4 < 0.5, so the container keeps its last
                // applied scale.
                if (startScale * scaleFactor > minScale / 2) {
                    frameRoot.setScaleX(startScale * scaleFactor);
                    frameRoot.setScaleY(startScale * scaleFactor);
                }
                // Returning false stops the detector from resetting its reference span, so the
                // factor stays cumulative since onScaleBegin, which is why it multiplies
                // startScale.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Only X is read, since scaling is always applied equally to X and Y.
                startScale = frameRoot.getScaleX();
                eventBus.post(new ImageScaleEvent());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                float currentScale = frameRoot.getScaleX();
                // Out-of-range scales are animated back to the nearer limit.
                if (currentScale < minScale) {
                    zoomHelper.animateScale(frameRoot, currentScale, minScale);
                } else if (currentScale > maxScale) {
                    zoomHelper.animateScale(frameRoot, currentScale, maxScale);
                }
            }
        });
    }

    protected void initGestures() {
        initScaleDetector();
    }

    protected void initViews() {
        frameRoot = new FrameLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        frameRoot.setLayoutParams(layoutParams);
        this.addView(frameRoot);
        // The image view gets the same bus, so posted events can reach it.
        rootImageView = new RootImageView(eventBus, context);
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootImageView.setLayoutParams(layoutParams2);
        frameRoot.addView(rootImageView);
    }

    //region setter、getter
    public FrameLayout getFrameRootView() {
        return frameRoot;
    }

    //endregion
}
