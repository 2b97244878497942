/*
 * Zoomable editing surface that stacks an image view and a CommonActionView overlay inside
 * frameRoot, with an optional bottom control panel. Single-finger events reach child views through
 * the superclass dispatch. Events with two or more pointers pan frameRoot by hand and feed the
 * scale detector. When an ImageChangeEvent arrives, frameRoot is sized to the bitmap, scaled to
 * fit, and all listed actions are cleared. allActions is the same list instance handed to
 * CommonActionView.
 */
package im.valmeno.imageeditor.view.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.manager.EditAnimator;
import im.valmeno.imageeditor.event.EditModeChangeEvent;
import im.valmeno.imageeditor.event.ImageChangeEvent;
import im.valmeno.imageeditor.event.LoadImageCompleteEvent;
import im.valmeno.imageeditor.model.EditModeModel;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;
import im.valmeno.imageeditor.view.v2.action.TextActionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageEditViewV2 extends BaseZoomImageView {
    /**
     * When false, dispatchTouchEvent swallows every event, so neither gestures nor child views
     * react.
     */
    private boolean touchEnabled = true;
    private ImageChangeListener imageChangeListener;

    private List<Action2> allActions;
    private Map<TextAction, TextActionView> textActionViews;
    private EditActionHelper touchHandler;
    private CommonActionView actionView;
    private BottomControlPanelViewV2 bottomControlPanel;
    /**
     * Focus point from the previous multi-touch event, so each move pans by the delta since the
     * last event.
     */
    PointF lastFocusPoint;

    public ImageEditViewV2(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Creates the panel only once. It is built with touchHandler and zoomHelper, so both must
     * already exist.
     */
    public void addBottomControlPanel() {
        if (bottomControlPanel != null) return;
        bottomControlPanel = new BottomControlPanelViewV2(getContext(), eventBus, touchHandler, zoomHelper);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        bottomControlPanel.setLayoutParams(layoutParams);
        addView(bottomControlPanel);
    }

    /**
     * 处理双指平移手势
     */
    private void handleMultiTouch(MotionEvent event) {
        // Only reached with two or more pointers, so the last finger's ACTION_UP takes the
        // single-pointer path instead.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastFocusPoint = touchHandler.getTouchCenter(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // When a finger lifts or the gesture is cancelled, frameRoot animates by the
                // helper's offset. The event is still passed to the children so they see the
                // gesture end.
                PointF offset = touchHandler.calcOffsetInside(this, frameRoot);
                zoomHelper.animateTranslate(frameRoot, offset);
                super.dispatchTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float translationX = frameRoot.getTranslationX();
                float translationY = frameRoot.getTranslationY();
                PointF focusPoint = touchHandler.getTouchCenter(event);
                // Pans by the focus delta, so a focus moving from (100, 200) to (110, 190) shifts
                // frameRoot by +10 in x and -10 in y.
                frameRoot.setTranslationX(translationX + focusPoint.x - lastFocusPoint.x);
                frameRoot.setTranslationY(translationY + focusPoint.y - lastFocusPoint.y);
                lastFocusPoint.set(focusPoint);
                break;
        }
    }

    public CommonActionView getActionView() {
        return actionView;
    }

    public List<Action2> getAllActions() {
        return allActions;
    }

    private PointF touchDownPoint = new PointF();

    public EditAnimator getAnimatorManager() {
        return zoomHelper;
    }

    public ImageEditViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomControlPanelViewV2 getBottomControlView() {
        return bottomControlPanel;
    }

    public ImageEditViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compares raw screen coordinates with the panel's on-screen bounds, where the left and top
     * edges count as inside and the right and bottom edges do not. It needs the panel from
     * addBottomControlPanel.
     */
    public boolean isPointInsidePanel(float x, float y) {
        int[] location = new int[2];
        bottomControlPanel.getLocationOnScreen(location);

        RectF rect = new RectF(
                location[0],
                location[1],
                location[0] + bottomControlPanel.getWidth(),
                location[1] + bottomControlPanel.getHeight()
        );

        return rect.contains(x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (!touchEnabled) {
            return true;
        }
        // Multi-pointer events bypass the children: the frame pans, the scale detector zooms, and
        // the event is reported as consumed.
        if (event.getPointerCount() > 1) {
            handleMultiTouch(event);
            scaleDetector.onTouchEvent(event);
            return true;
        } else {
            // Children get the single-finger event first. The down point is recorded afterwards,
            // only when it falls outside the panel, and true is returned whatever the children
            // did.
            super.dispatchTouchEvent(event);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && !isPointInsidePanel(event.getRawX(), event.getRawY())) {
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE
                    && !isPointInsidePanel(event.getRawX(), event.getRawY())) {

            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP
                    && !isPointInsidePanel(event.getRawX(), event.getRawY())) {

            }
            return true;
        }
    }

    /**
     * The loop runs over a copy because allActions is the list actionView also holds, so it stays
     * valid if removeAction alters that list.
     */
    public void refreshActions() {
        List<Action2> actions = new ArrayList<>();
        actions.addAll(allActions);
        for (Action2 action : actions) {
            actionView.removeAction(action);
        }
        actionView.clearFrozenActions();
        actionView.invalidate();
    }

    /**
     * Resets translation, then sizes frameRoot to the bitmap's pixel size and centres it before
     * scaling it to the helper's fit scale. The zoom range runs from that fit scale up to six
     * times it, so a fit of 0.5 allows zooming from 0.5 to 3.0.
     */
    private void fitImageToSize(int width, int height) {
        frameRoot.setTranslationX(0);
        frameRoot.setTranslationY(0);
        frameRoot.setScaleX(0);
        frameRoot.setScaleY(0);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) frameRoot.getLayoutParams();
        layoutParams1.gravity = Gravity.CENTER;
        layoutParams1.width = width;
        layoutParams1.height = height;
        frameRoot.setLayoutParams(layoutParams1);
        float fitScale = touchHandler.calcFitScale(width, height);
        frameRoot.setScaleX(fitScale);
        frameRoot.setScaleY(fitScale);
        maxScale = fitScale * 6;
        minScale = fitScale;
    }

    @Override
    protected void initGestures() {
        super.initGestures();
    }

    @Override
    protected void initViews() {
        super.initViews();
        allActions = new ArrayList<>();
        textActionViews = new HashMap<>();
        actionView = new CommonActionView(context, allActions, touchHandler, frameRoot, eventBus,
                (HashMap<TextAction, TextActionView>) textActionViews);
        frameRoot.addView(actionView);
    }

    @Override
    protected void initCustomViews() {
        // touchHandler is passed to CommonActionView in initViews and to the bottom panel, so it
        // must exist before either is built.
        touchHandler = new EditActionHelper(context, eventBus, this);
    }

    /**
     * Requires actionView from initViews. The background stays black until an image is set
     * (onImageChangeEvent makes it transparent).
     */
    @Override
    protected void initZoomHelper() {
        super.initZoomHelper();
        zoomHelper.setEditView(this);
        actionView.setBackgroundColor(Color.BLACK);
    }

    /**
     * Called after fitImageToSize, so touchHandler and actionView receive the new fit scale. It
     * also removes each listed action and resets the debouncer.
     */
    private void refreshAll() {
        Action2[] actions = allActions.toArray(new Action2[0]);
        for (Action2 action : actions) {
            actionView.removeAction(action);
        }
        actionView.clearFrozenActions();
        touchHandler.getDebouncer().reset();
        touchHandler.setScale(frameRoot.getScaleX());
        actionView.setTouchScale(frameRoot.getScaleX());
    }

    public float getImageHeight() {
        return frameRoot.getHeight();
    }

    public float getImageWidth() {
        return frameRoot.getWidth();
    }

    public RootImageView getRootImageView() {
        return rootImageView;
    }

    public interface ImageChangeListener {
        void onChange();
    }

    public void showBottomControlPanel() {
        bottomControlPanel.hideCropContainer();
    }

    public void disableTouch() {
        touchEnabled = false;
    }

    public void enableTouch() {
        touchEnabled = true;
    }


    /**
     * Deselects the active action, then captures frameRoot at the drawable's intrinsic size, so an
     * image must already be set.
     */
    public Bitmap exportBitmap() {
        actionView.deselectAction();
        return BitmapUtils.captureView(frameRoot, rootImageView.getDrawable().getIntrinsicWidth(), rootImageView.getDrawable().getIntrinsicHeight());
    }

    public void setOnCropClickListener(OnClickListener listener) {
        bottomControlPanel.setOnCropClickListener(listener);
    }


    public void setOnImageChangeListener(ImageChangeListener listener) {
        this.imageChangeListener = listener;
    }

    /**
     * A non-null drawable makes RootImageView post an ImageChangeEvent, the event
     * onImageChangeEvent listens for.
     */
    public void setImageDrawable(Drawable drawable) {
        rootImageView.setImageDrawable(drawable);
    }

    public void deselectAll() {
        actionView.freezeActions();
    }

    public void addAction(Action2 action) {
        actionView.addAction(action);
    }

    public void addActions(List<Action2> actions) {
        for (Action2 action : actions) {
            actionView.addAction(action);
        }
    }

    public void setImageFromPath(String path) {
        touchHandler.loadImage(path);
    }

    public void setImageBitmap(Bitmap bitmap) {
        rootImageView.setImageBitmap(bitmap);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadImageCompleteEvent(LoadImageCompleteEvent event) {
        // Only shows the bitmap and clears the black startup background. Fitting and clearing
        // actions are left to onImageChangeEvent.
        rootImageView.setImageBitmap(event.bitmap);
        actionView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageChangeEvent(ImageChangeEvent event) {
        // The frame is fitted first so that refreshAll reads the new scale, and the listener runs
        // only after the actions are cleared.
        fitImageToSize(event.bitmap.getWidth(), event.bitmap.getHeight());
        actionView.setBackgroundColor(Color.TRANSPARENT);
        refreshAll();
        if (imageChangeListener != null) {
            imageChangeListener.onChange();
        }
        actionView.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeChangeEvent(EditModeChangeEvent event) {

        EditModeModel model = event.model;

    }

    public boolean hasActions() {
        return allActions.size() > 0;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
