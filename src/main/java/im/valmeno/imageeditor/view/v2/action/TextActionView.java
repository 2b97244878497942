/*
 * Places an editable text box over an image and lets the user type into it, drag it, stretch its
 * width from two side anchors, or drop it to delete it. Touches drive a small state machine in
 * dispatchTouchEvent. A displayed text becomes selected when pressed, a tap on a selected text
 * starts editing, and drags move or stretch it. Text, position, bounds and a captured bitmap of
 * the field are written back to the shared TextAction model, while creation, moves and deletion go
 * to the editor's UndoManager. Views coordinate through the editor's EventBus: one text's mode
 * change makes the others finish editing, and font-size and invalidate events refresh the matching
 * view.
 */
package im.valmeno.imageeditor.view.v2.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import im.valmeno.imageeditor.common.StepTypeTag;
import im.valmeno.imageeditor.DrawableRes2;
import im.valmeno.imageeditor.LayoutRes2;
import im.valmeno.imageeditor.ViewIds;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.action2.ActionVisibility;
import im.valmeno.imageeditor.action2.ActionVisibilityInverse;
import im.valmeno.imageeditor.event.DeleteTextActionEvent;
import im.valmeno.imageeditor.event.DragInDeleteViewEvent;
import im.valmeno.imageeditor.event.DragOutDeleteViewEvent;
import im.valmeno.imageeditor.event.HideDeleteViewEvent;
import im.valmeno.imageeditor.event.InvalidateEvent;
import im.valmeno.imageeditor.event.ShowControlViewEvent;
import im.valmeno.imageeditor.event.ShowDeleteViewEvent;
import im.valmeno.imageeditor.event.TextFontSizeChangeEvent;
import im.valmeno.imageeditor.event.TextViewModeChangeEvent;
import im.valmeno.imageeditor.undo.UndoManager;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.imageeditor.view.v2.EditActionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view's translationX/Y serve as its position in image coordinates, and every bounds check
 * compares them or touch points with editContext's image width and height.
 */
public class TextActionView extends FrameLayout {

    private EditText editText;
    private FrameLayout inputContainer;
    private FrameLayout rootView;
    private ImageView leftAnchor;
    private ImageView rightAnchor;
    private ImageView bitmapView;
    /**
     * Current touch mode. The constructor starts it at EDITING, and dispatchTouchEvent,
     * showAnchors, startEditing, commitEdit and finishEditing change it.
     */
    private State state;
    private EditActionHelper editContext;
    /**
     * Background of the input frame while selected or editing; defaultBackground of 0 clears the
     * background in finishEditing.
     */
    private int selectedBackground;
    private int defaultBackground;
    private EventBus eventBus;
    /**
     * Amount handed to BitmapUtils.expandRectF when hit-testing anchors, set in layoutAnchors to
     * 6dp divided by the image fit scale.
     */
    private float anchorScale;
    private TextAction textModel;
    /**
     * Set by a font-size event so that onTextChanged ignores the resulting setText; the global
     * layout listener clears it and applies pendingFontScale to the width.
     */
    private boolean fontSizeChanging = false;
    private float pendingFontScale = 0f;
    /**
     * True until recordMoveStep has pushed the creation step to history; recordMoveStep pushes it
     * once.
     */
    private boolean needsRecord;
    /**
     * Construction time in milliseconds, read by isJustCreated.
     */
    private long createdTime;
    /**
     * The editor's undo manager. A movement step is built up with addParam and later committed
     * with commitMovement or dropped with clearParams.
     */
    private UndoManager history;

    public TextActionView(@NonNull Context context, float x, float y, TextAction textModel, EditActionHelper editContext) {
        this(context, x, y, textModel, editContext, true);
    }

    /**
     * Order matters here. Views must be inflated before setInitialPosition measures and styles
     * them. setInitialPosition also registers on the bus before the EDITING event is posted, so
     * other text views finish their edits; this view receives its own event too, and
     * onTextViewModeChangeEvent ignores EDITING.
     */
    public TextActionView(@NonNull Context context, float x, float y, TextAction textModel, EditActionHelper editContext, boolean needsRecord) {
        super(context);
        this.editContext = editContext;
        this.eventBus = editContext.getEventBus();
        this.textModel = textModel;
        this.needsRecord = needsRecord;
        this.createdTime = System.currentTimeMillis();
        this.history = this.editContext.getEditActionManager();

        inflateViews();
        setupListeners();

        setInitialPosition(x, y);
        this.setFocusable(true);
        this.requestFocus();
        showKeyboard();

        eventBus.post(new TextViewModeChangeEvent(State.EDITING, textModel));
    }

    private void inflateViews() {
        this.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // With a non-null root, inflate attaches the layout to this view and returns this
        // FrameLayout itself.
        rootView = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(LayoutRes2.view_text_action, this);
        editText = (EditText) rootView.findViewById(ViewIds.et_text);
        editText.setDrawingCacheEnabled(true);
        inputContainer = (FrameLayout) rootView.findViewById(ViewIds.fl_input);
        leftAnchor = (ImageView) rootView.findViewById(ViewIds.anchor_left);
        rightAnchor = (ImageView) rootView.findViewById(ViewIds.anchor_right);
        bitmapView = (ImageView) findViewById(ViewIds.iv_bitmap);
    }

    private void setupListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            // Line count after the previous change, used to detect that an edit added a line.
            int lastLineCount = 1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Skipped while a font-size change reloads the text, so that setText does not run
                // the height fitting and line check before the new layout exists.
                if (TextActionView.this.fontSizeChanging) return;
                textModel.setText(text.toString());

                fitHeight();
                // a new line that no longer fits is taken back out
                if (lastLineCount < editText.getLineCount() && !hasRoomForLine()) {
                    // Removes exactly the count characters inserted at start, for example start 5
                    // and count 5 deletes 5 to 10. This edit re-enters the callback with the
                    // shorter text.
                    Editable textNew = editText.getText();
                    textNew.delete(start, count + start);
                }
                // Stored after any deletion, so the next change compares against the final line
                // count.
                lastLineCount = editText.getLineCount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Font-size changes only show after relayout. This listener therefore places the cursor,
        // caps the height and scales the width once per font-size event, on the first layout pass
        // after it.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!TextActionView.this.fontSizeChanging) return;
                TextActionView.this.fontSizeChanging = false;
                int textLength = editText.getText().length();
                editText.setSelection(textLength);
                fitHeight();
                scaleWidth(pendingFontScale);
            }
        });
    }

    private void setInitialPosition(final float x, final float y) {
        // Pairs with the unregister in onDetachedFromWindow.
        eventBus.register(this);
        TextActionView.this.setTranslationX(x);
        TextActionView.this.setTranslationY(y);
        clampWidth();
        refreshText();
        state = State.EDITING;
        textModel.setPositionX(x);
        textModel.setPositionY(y);
        selectedBackground = DrawableRes2.edit_text_bg;
        defaultBackground = 0;
        layoutAnchors();
    }

    /**
     * Last touch point in parent coordinates. A press sets it, and dragBy and the stretch methods
     * advance it, so each move applies only the delta since the previous event.
     */
    PointF lastTouch = new PointF();

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Event coordinates are relative to this view, which moves while dragged. Adding the
        // translation gives a fixed frame, so the view's own movement does not distort the deltas.
        float touchX = event.getX() + getTranslationX();
        float touchY = event.getY() + getTranslationY();

        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.x = touchX;
                lastTouch.y = touchY;

                // Anchors are hit-tested only while visible. While stretching, the live EditText
                // is shown in place of the captured bitmap.
                if (isOnLeftAnchor(event.getX(), event.getY())) {
                    editText.setVisibility(VISIBLE);
                    bitmapView.setVisibility(GONE);
                    editText.setEnabled(false);
                    state = State.LEFT_ANCHOR_CONTROL;
                } else if (isOnRightAnchor(event.getX(), event.getY())) {
                    editText.setVisibility(VISIBLE);
                    bitmapView.setVisibility(GONE);
                    editText.setEnabled(false);
                    state = State.RIGHT_ANCHOR_CONTROL;
                }
                // A press on displayed text selects it and starts a move at once, recording the
                // start position for undo.
                if (state == State.DISPLAY) {
                    showAnchors();
                    state = State.MOVING;
                    eventBus.post(new TextViewModeChangeEvent(State.SELECTING, textModel));
                    startMoving();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (state == State.SELECTING) { //点击过，抬起前移动

                    // Movement under 6 pixels on both axes from the press point counts as a tap,
                    // so jitter does not nudge a selected text.
                    float threshold = 6;
                    if (Math.abs(touchX - lastTouch.x) < threshold &&
                            Math.abs(touchY - lastTouch.y) < threshold)
                        return true;

                    state = State.MOVING;
                    startMoving();
                } else if (state == State.MOVING) {
                    // dragBy moves the view by the delta. The result of editContext.isInsideImage
                    // picks which delete-area event is posted, and the same test on release
                    // deletes the text.
                    dragBy(touchX, touchY);
                    if (editContext.isInsideImage(event)) {
                        eventBus.post(new DragInDeleteViewEvent());
                    } else {
                        eventBus.post(new DragOutDeleteViewEvent());
                    }
                } else if (state == State.EDITING) {

                    float threshold = 6;
                    if (Math.abs(touchX - lastTouch.x) < threshold &&
                            Math.abs(touchY - lastTouch.y) < threshold) //点在编辑框中但是并没有移动
                        return true;

                    // commitEdit captures the bitmap and sets the state to SELECTING, replacing
                    // the MOVING set just before. The drag itself therefore starts on a later move
                    // event, through the SELECTING branch, measured from the original press point.
                    state = State.MOVING;
                    commitEdit();
                } else if (state == State.LEFT_ANCHOR_CONTROL) {
                    stretchLeft(touchX, touchY);
                } else if (state == State.RIGHT_ANCHOR_CONTROL) {
                    stretchRight(touchX, touchY);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releasing a drag hides the delete area, then either deletes the text or keeps it
                // inside the image.
                if (state == State.MOVING) {
                    eventBus.post(new HideDeleteViewEvent());
                    state = State.SELECTING;
                    if (editContext.isInsideImage(event)) {
                        TextActionView.this.setVisibility(View.GONE);
                        // The hide is pushed to history as an ActionVisibility step before the
                        // delete event is posted.
                        history.pushAction(new ActionVisibility(textModel, editContext.getImageView().getActionView()));

                        eventBus.post(new DeleteTextActionEvent(textModel));
                    } else {
                        settleInBounds();
                    }
                } else if (state == State.LEFT_ANCHOR_CONTROL ||
                        state == State.RIGHT_ANCHOR_CONTROL) {
                    // Captures the bitmap at the new width and returns to selection.
                    commitEdit();
                    state = State.SELECTING;
                } else if (state != State.MOVING) {
                    // For plain taps, toggleMode turns DISPLAY into SELECTING and SELECTING into
                    // EDITING, and leaves other states unchanged.
                    toggleMode();
                }
                // Posted on every release or cancel, whatever the state.
                eventBus.post(new ShowControlViewEvent());
                break;
        }
        // The event still reaches the children, but returning true keeps this view as the receiver
        // of the whole gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Widens or narrows the field from its right edge by the horizontal delta, rounded to whole
     * pixels. Deltas under one pixel return without advancing lastTouch, so slow drags add up
     * until they reach a pixel. Widening is ignored while the field is narrower than its cap.
     * Example: cap 300, field at full width, drag right 12.4 px gives a cap of 312.
     */
    private void stretchRight(float touchX, float touchY) {
        touchX = clampX(touchX);
        float dx = touchX - lastTouch.x;
        if (Math.abs(dx) < 1) return;

        dx = Math.round(dx);
        int maxWidth = editText.getMaxWidth();
        lastTouch.x = touchX;
        lastTouch.y = touchY;

        if (editText.getWidth() < editText.getMaxWidth()
                && dx > 0) return;

        editText.setMaxWidth(maxWidth + (int) dx);
        fitHeight();
    }

    /**
     * Pushes the creation step once, then clears any partly built params. It runs when a move
     * starts and when a mode-change event arrives.
     */
    private void recordMoveStep() {
        if (needsRecord) {
            needsRecord = false;
            history.pushAction(new ActionVisibilityInverse(textModel, editContext.getImageView().getActionView()));
            history.clearParams();
        }
    }

    /**
     * Compares the view's rectangle in image coordinates with the image. If the view is outside,
     * it animates by the offset from editContext.calcRectOffset and clears the pending movement
     * params instead of committing them. If it is inside, it syncs the model and commits the
     * movement whose start position startMoving recorded.
     */
    private void settleInBounds() {
        RectF fakeCell = new RectF();
        fakeCell.left = this.getTranslationX();
        fakeCell.right = fakeCell.left + getWidth();
        fakeCell.top = this.getTranslationY();
        fakeCell.bottom = fakeCell.top + getHeight();

        RectF imgBound = new RectF(0, 0,
                editContext.getImageWidth(), editContext.getImageHeight());

        if (!imgBound.contains(fakeCell)) {
            // animate back inside the image
            PointF startPoint = new PointF(getTranslationX(), getTranslationY());
            PointF endPoint = new PointF();
            endPoint.set(startPoint);
            PointF rectOffset = editContext.calcRectOffset(fakeCell);
            endPoint.offset(rectOffset.x, rectOffset.y);
            editContext.getAnimatorManager().animateTextMove(startPoint, endPoint, this);
            history.clearParams();
        } else {
            syncModelBounds();
            history.commitMovement(textModel);
        }
    }

    private void toggleMode() {
        if (state == State.DISPLAY) {
            showAnchors();
            eventBus.post(new TextViewModeChangeEvent(State.SELECTING, textModel));
        } else if (state == State.SELECTING) {
            startEditing();
            eventBus.post(new TextViewModeChangeEvent(State.EDITING, textModel));
        }
    }

    /**
     * Moves the left edge: the cap changes by minus the delta and the view shifts by the delta, so
     * the right edge stays put. Example: cap 300, drag left 10 px gives a cap of 310 and
     * translationX 10 less. Shrinking stops before the cap would reach the minimum width, and
     * widening is ignored while the field is narrower than its cap.
     */
    private void stretchLeft(float touchX, float touchY) {
        touchX = clampX(touchX);
        float dx = touchX - lastTouch.x;
        if (Math.abs(dx) < 1) return;
        dx = Math.round(dx);
        int maxWidth = editText.getMaxWidth();
        lastTouch.x = touchX;
        lastTouch.y = touchY;

        if (editText.getWidth() < editText.getMaxWidth()
                && dx < 0) return;
        if (maxWidth - dx <= editText.getMinWidth()) return;
        editText.setMaxWidth(maxWidth - (int) dx);
        setTranslationX(this.getTranslationX() + dx);
        fitHeight();
    }

    /**
     * Limits a touch x to the range 0 to image width, so stretching cannot pass the image edges.
     */
    private float clampX(float touchX) {
        if (touchX <= 0) {
            touchX = 0;
        } else if (touchX >= editContext.getImageWidth()) {
            touchX = editContext.getImageWidth();
        }
        return touchX;
    }

    /**
     * Makes the captured bitmap view and both anchors visible, disables input and sets state to
     * SELECTING.
     */
    private void showAnchors() {
        bitmapView.setVisibility(View.VISIBLE);
        leftAnchor.setVisibility(View.VISIBLE);
        rightAnchor.setVisibility(View.VISIBLE);
        inputContainer.setBackgroundResource(selectedBackground);
        editText.setEnabled(false);
        state = State.SELECTING;
    }

    private void dragBy(float touchX, float touchY) {
        float translationX = this.getTranslationX();
        float translationY = this.getTranslationY();

        float dx = touchX - lastTouch.x;
        float dy = touchY - lastTouch.y;

        translationX += dx;
        translationY += dy;

        setTranslationX(translationX);
        setTranslationY(translationY);

        lastTouch.x = touchX;
        lastTouch.y = touchY;
    }

    /**
     * Builds the pending undo step: the MOVEMENT tag, then the model's x and y from before the
     * drag. settleInBounds later commits or clears it.
     */
    private void startMoving() {
        recordMoveStep();
        history.addParam(StepTypeTag.MOVEMENT);
        history.addParam(textModel.getPositionX());
        history.addParam(textModel.getPositionY());
        eventBus.post(new ShowDeleteViewEvent());
        hideKeyboard();
    }

    /**
     * Re-enables input with the cursor at the end of the text, and hides the anchors so they
     * cannot be hit while typing.
     */
    private void startEditing() {
        inputContainer.setBackgroundResource(selectedBackground);
        editText.setEnabled(true);
        leftAnchor.setVisibility(INVISIBLE);
        rightAnchor.setVisibility(INVISIBLE);
        state = State.EDITING;
        editText.setSelection(textModel.getText().length());
        showKeyboard();
    }

    /**
     * The hit area runs from this view's left edge at 0 to the anchor's right edge, then grows by
     * anchorScale.
     */
    private boolean isOnLeftAnchor(float x, float y) {
        if (leftAnchor.getVisibility() != View.VISIBLE)
            return false;
        RectF outRect = new RectF();
        outRect.left = 0;
        outRect.right = leftAnchor.getRight();
        outRect.top = leftAnchor.getTop();
        outRect.bottom = leftAnchor.getBottom();
        BitmapUtils.expandRectF(outRect, anchorScale);
        return outRect.contains(x, y);
    }

    /**
     * Uses the anchor's own bounds, grown by anchorScale.
     */
    private boolean isOnRightAnchor(float x, float y) {
        if (rightAnchor.getVisibility() != View.VISIBLE)
            return false;
        RectF outRect = new RectF();
        outRect.left = rightAnchor.getLeft();
        outRect.right = rightAnchor.getRight();
        outRect.top = rightAnchor.getTop();
        outRect.bottom = rightAnchor.getBottom();
        BitmapUtils.expandRectF(outRect, anchorScale);
        return outRect.contains(x, y);
    }

    /**
     * True within 1000 ms of construction.
     */
    public boolean isJustCreated() {
        return System.currentTimeMillis() <= createdTime + 1000;
    }

    /**
     * Caps the width at the room left of the image's right edge, less padding on both sides.
     * Example: image 500, translationX 100, padding 10 gives 380. At translationX 470 the room is
     * 10, which is below a 50 minimum, so the view shifts left to 430 and the cap becomes 50.
     */
    public void clampWidth() {
        float maxWidth = -this.getTranslationX() + editContext.getImageWidth();
        maxWidth = maxWidth - editText.getPaddingLeft() * 2;
        int maxWidth2 = (int) Math.floor(maxWidth);

        if (maxWidth2 < editText.getMinWidth()) {
            setTranslationX(getTranslationX() - editText.getMinWidth() + maxWidth2);
            maxWidth2 = editText.getMinWidth();
        }

        editText.setMaxWidth(maxWidth2);

        // If the measured height would push the bottom past the image, the view moves up so its
        // bottom sits on the image edge.
        int[] widthHeight = DensityUtils.measureSize(this);
        boolean maxHeight = this.getTranslationY() + widthHeight[1] > editContext.getImageHeight();

        if (maxHeight) {
            setTranslationY(editContext.getImageHeight() - widthHeight[1]);
        }
    }

    /**
     * Hides the cursor during the capture so it is not drawn into the bitmap. Afterwards the text
     * is left in DISPLAY, with no background, no anchors and the keyboard hidden.
     */
    public void finishEditing() {
        editText.setCursorVisible(false);
        textModel.setText(editText.getText().toString());
        syncModelBounds();
        updateBitmap();
        editText.setCursorVisible(true);

        editText.setEnabled(false);
        inputContainer.setBackgroundResource(defaultBackground);
        leftAnchor.setVisibility(INVISIBLE);
        rightAnchor.setVisibility(INVISIBLE);
        state = State.DISPLAY;
        hideKeyboard();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Reloads text, color and pixel font size from the model. Padding and minimum width are dp
     * values divided by editContext.getScale(); at 2x density and scale 2, 4dp gives 8 px / 2 = 4
     * px.
     */
    public void refreshText() {
        editText.setText(textModel.getText());
        editText.setTextColor(textModel.getColor());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textModel.getFontSize());

        float padding = DensityUtils.dp2px(getContext(), 4f) / editContext.getScale();
        editText.setPadding((int) padding, (int) padding, (int) padding, (int) padding);

        float minWidth = DensityUtils.dp2px(getContext(), 50f) / editContext.getScale();
        editText.setMinWidth((int) minWidth);
    }

    /**
     * A scale of 1 or less multiplies the cap, so 0.5 turns 400 into 200. A larger scale adds
     * width times (scale − 1), limited to the room right of the view. Example: image 600,
     * translationX 250, view width 220 leaves room 130; a field width of 200 at scale 1.5 wants
     * 100, which fits, so the cap grows by 100.
     */
    public void scaleWidth(float scale) {
        if (scale <= 1f) {
            editText.setMaxWidth((int) (editText.getMaxWidth() * scale));
        } else {
            float availableWidth = editContext.getImageWidth() - (getTranslationX() + getWidth());
            float targetWidth = editText.getWidth() * (scale - 1.0f);
            if (availableWidth >= targetWidth) {
                editText.setMaxWidth(editText.getMaxWidth() + (int) targetWidth);
            } else {
                editText.setMaxWidth(editText.getMaxWidth() + (int) (availableWidth));
            }
        }
    }

    public void showKeyboard() {
        InputMethodManager imm
                = (InputMethodManager) getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * The origin fields receive the bottom-right corner, which is the position plus this view's
     * width and height.
     */
    public void syncModelBounds() {
        textModel.setPositionX(getTranslationX());
        textModel.setPositionY(getTranslationY());
        textModel.setOriginX(textModel.getPositionX() + getWidth());
        textModel.setOriginY(textModel.getPositionY() + getHeight());
    }

    /**
     * Needed height is lines times line height plus top padding twice: 3 × 40 + 16 = 136. With an
     * image height of 400 and translationY 300, 436 overflows, so the view moves to 264 and the
     * cap is 136. At translationY 100 the cap is the remaining 300. Text taller than the image
     * pins the view to the top.
     */
    public void fitHeight() {
        int padding = editText.getPaddingTop() * 2;
        int editTextHeight = editText.getLineCount() * editText.getLineHeight() + padding;
        int maxHeight;
        if (editTextHeight > editContext.getImageHeight()) {//文字高度超出图片
            maxHeight = (int) editContext.getImageHeight();
            setTranslationY(0f);
            textModel.setPositionY(0f);
        } else if (getTranslationY() + editTextHeight > editContext.getImageHeight()) {//超出图片底部,位移;
            setTranslationY(editContext.getImageHeight() - editTextHeight);
            textModel.setPositionY(editContext.getImageHeight() - editTextHeight);
            maxHeight = editTextHeight;
        } else {
            maxHeight = (int) Math.floor(editContext.getImageHeight() - getTranslationY());
        }
        editText.setMaxHeight(maxHeight);
    }

    /**
     * Performs the same capture as finishEditing, but leaves the text selected, with anchors and
     * the selected background, ready to move or stretch.
     */
    public void commitEdit() {
        editText.setCursorVisible(false);
        textModel.setText(editText.getText().toString());
        syncModelBounds();
        updateBitmap();
        editText.setCursorVisible(true);

        inputContainer.setBackgroundResource(selectedBackground);
        editText.setEnabled(false);
        leftAnchor.setVisibility(VISIBLE);
        rightAnchor.setVisibility(VISIBLE);
        state = State.SELECTING;
        hideKeyboard();
    }

    private boolean hasRoomForLine() {
        return editText.getMaxHeight() >=
                editText.getHeight() + editText.getLineHeight();
    }

    /**
     * Sizes both anchors to 6dp and gives them a negative 3dp margin, leftAnchor on its right and
     * rightAnchor on its left. Both values are divided by the image fit scale: at 3x density and
     * fit scale 0.5, size is 36 px and margin −18 px.
     */
    private void layoutAnchors() {

        float scale = editContext.calcFitScale((int)editContext.getImageWidth(), (int)editContext.getImageHeight());
        float size = DensityUtils.dp2px(getContext(), 6f) / scale;
        int i = (int) (DensityUtils.dp2px(getContext(), 3f) / scale);

        anchorScale = DensityUtils.dp2px(getContext(), 6f) / scale;
        RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams)leftAnchor.getLayoutParams();
        RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams)rightAnchor.getLayoutParams();

        leftLp.height = (int) size;
        rightLp.height = (int) size;
        leftLp.width = (int) size;
        rightLp.width = (int) size;

        leftLp.rightMargin = -i;
        rightLp.leftMargin = -i;

        leftAnchor.setLayoutParams(leftLp);
        rightAnchor.setLayoutParams(rightLp);
    }


    /**
     * Skipped before layout, when either dimension is zero, so the model keeps its previous
     * bitmap.
     */
    private void updateBitmap() {
        if (editText.getWidth() <= 0) return;
        if (editText.getHeight() <= 0) return;
        Bitmap bm = BitmapUtils.captureView(editText, editText.getWidth(), editText.getHeight());
        textModel.setBitmap(bm);
    }

    /**
     * SELECTING shows the anchors, EDITING accepts input, MOVING drags, the two anchor states
     * stretch the width, and DISPLAY shows the text alone.
     */
    public enum State {
        DISPLAY, SELECTING, EDITING, MOVING, LEFT_ANCHOR_CONTROL, RIGHT_ANCHOR_CONTROL
    }

    @Override
    protected void onDetachedFromWindow() {
        eventBus.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Events are matched by identity with this view's model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidateEvent(InvalidateEvent event) {
        if (event.action == textModel)
            refreshText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextFontSizeChangeEvent(TextFontSizeChangeEvent event) {
        if (event.textAction == textModel) {
            fontSizeChanging = true;
            refreshText();
            pendingFontScale = event.fontSize;
        }
    }

    /**
     * Another text's mode change records this view's pending creation step and ends its edit or
     * selection. This text's own DISPLAY event finishes it, while its own EDITING and SELECTING
     * events need no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextViewModeChangeEvent(TextViewModeChangeEvent event) {
        if (event.textAction != textModel) {
            recordMoveStep();
            if (state == State.EDITING) {
                finishEditing();
            } else if (state == State.SELECTING) {
                finishEditing();
            }
        } else {
            switch (event.state) {
                case DISPLAY:
                    finishEditing();
                    recordMoveStep();
                    break;
                case EDITING:
                    break;
                case SELECTING:
                    break;

            }
        }
    }
}
