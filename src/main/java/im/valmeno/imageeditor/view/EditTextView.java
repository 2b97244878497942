/*
 * A floating text box shown over an image: it inflates a layout holding an EditText and two anchor
 * views, starts hidden, and is placed by setFrame, which sets its left and top margins and its
 * width inside a parent FrameLayout. A touch listener on the EditText chooses between typing and
 * dragging. A press on an unfocused field drags the whole box inside the rectangle given by
 * setBounds. A press that moves the box less than 3 pixels then focuses the field for editing.
 * setTextScale enlarges the font, and getTextBitmap snapshots the field and shrinks it back by the
 * same factor.
 */
package im.valmeno.imageeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import im.valmeno.imageeditor.common.ImageEditorState;
import im.valmeno.imageeditor.LayoutRes2;
import im.valmeno.imageeditor.ViewIds;

public class EditTextView extends RelativeLayout {

    private FrameLayout inputFrame;
    private EditText editText;
    private View anchorLeft;
    private View anchorRight;
    private View rootView;
    private Context context;
    /**
     * Right edge last passed to setFrame; clampPosition shifts it by the horizontal drag delta on
     * each move.
     */
    private float maxRight;
    /**
     * Drag limits in the parent's coordinates, set by setBounds and read only by clampPosition;
     * until setBounds is called they are all 0.
     */
    private float boundLeft;
    private float boundTop;
    private float boundRight;
    private float boundBottom;
    //放大scale
    private float textScale = 1f;

    /**
     * IDLE until the first touch; MOVING means touches drag the box, TEXT_EDITING means they go to
     * the EditText.
     */
    private ImageEditorState state = ImageEditorState.IDLE;

    public EditTextView(Context context) {
        this(context, null);
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        setupListeners();
    }

    private void initViews() {
        // Inflating with this view as the root attaches the layout's children to it, so rootView
        // is this same view.
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.view_text_action, this);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        editText = rootView.findViewById(ViewIds.et_text);
        // getTextBitmap reads the EditText's drawing cache, so the cache has to be enabled here.
        editText.setDrawingCacheEnabled(true);
        inputFrame = rootView.findViewById(ViewIds.fl_input);
        anchorLeft = rootView.findViewById(ViewIds.anchor_left);
        anchorRight = rootView.findViewById(ViewIds.anchor_right);
        this.setFocusable(true);
        // Stays hidden until setFrame makes it visible.
        this.setVisibility(GONE);
    }

    private void setupListeners() {
        editText.setOnTouchListener(new View.OnTouchListener() {

            // Box position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
            float startX, startY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Raw screen coordinates are used because the box itself moves during a drag,
                // which would shift view-relative coordinates under the finger.
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();

                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = x;
                        lastTouchY = y;
                        startX = getLeft();
                        startY = getTop();
                        // When the field already has focus, returning false lets the EditText
                        // handle the press itself (for example placing the cursor); otherwise the
                        // gesture is taken as a drag.
                        if (editText.hasFocus()) {
                            state = ImageEditorState.TEXT_EDITING;
                            return false;
                        } else {
                            state = ImageEditorState.MOVING;
                            return true;
                        }

                    case MotionEvent.ACTION_MOVE:
                        // While editing, moves are consumed but never move the box.
                        if (state == ImageEditorState.TEXT_EDITING) {
                            return true;
                        }

                        hideKeyboard();
                        // Each move applies only the delta since the previous event, so the last
                        // touch point must be updated after this call.
                        clampPosition(x, y);

                        lastTouchX = x;
                        lastTouchY = y;

                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A tap, not a drag: for example, left 100 at down and 102 at up differ by
                        // 2, which is under 3, so a MOVING box switches to editing and takes
                        // focus.
                        if (Math.abs(startX - getLeft()) < 3
                            && Math.abs(startY - getTop()) < 3
                            && state == ImageEditorState.MOVING) {
                            state = ImageEditorState.TEXT_EDITING;
                            requestTextFocus();
                        }
                        return false;
                }
                return false;
            }
        });
        // Consuming the long press stops the EditText from starting text selection.
        editText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //禁用框内长按选择文字
                return true;
            }
        });
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void clearFocus() {
        state = ImageEditorState.MOVING;
        editText.clearFocus();
        rootView.requestFocus();
    }

    /**
     * The state is set before focusing; the result is whether the EditText actually took focus.
     */
    public boolean requestTextFocus() {
        state = ImageEditorState.TEXT_EDITING;
        return editText.requestFocus();
    }

    public void showAnchors() {
        anchorLeft.setVisibility(View.VISIBLE);
        anchorRight.setVisibility(View.VISIBLE);
    }

    public CharSequence getText() {
        return editText.getText();
    }

    /**
     * 获取用户输入的文字，逆放大后生成bitmap
     * @return bitmap
     */
    public Bitmap getTextBitmap() {
        // The inverse of the display scale: with textScale 2, a 400x100 snapshot becomes 200x50.
        Matrix matrix = new Matrix();
        matrix.postScale(1 / textScale, 1 / textScale);
        // The cursor is hidden only while capturing so it is not drawn into the bitmap; the cache
        // is destroyed first so getDrawingCache redraws the current text.
        editText.setCursorVisible(false);

        editText.destroyDrawingCache();
        Bitmap srcBitmap = editText.getDrawingCache();
        editText.setCursorVisible(true);
        Bitmap bitmap = Bitmap.createBitmap(
                srcBitmap,
                0, 0,
                srcBitmap.getWidth(),
                srcBitmap.getHeight(),
                matrix,
                true
        );

        return bitmap;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        editText.setTextColor(color);
    }

    public void hideAnchors() {
        anchorLeft.setVisibility(View.INVISIBLE);
        anchorRight.setVisibility(View.INVISIBLE);
    }

    private void clampPosition(float x, float y) {
        // Proposed box: the current edges shifted by the drag delta since the last event.
        RectF rect = new RectF(getLeft() + (x - lastTouchX), getTop() + (y - lastTouchY), getRight() + (x - lastTouchX), getBottom() + (y - lastTouchY));
        RectF frame = new RectF(boundLeft, boundTop, boundRight, boundBottom);
        // Inside the bounds, the box moves freely. Otherwise each axis is handled on its own:
        // crossing the left or top edge snaps to that edge, and crossing the right or bottom edge
        // keeps the current left or top. For example, with bound left 0 and box left 5, a drag of
        // -10 puts the left at 0.
        if (frame.contains(rect)) {
            setFrame(rect.left, rect.top, maxRight + x - lastTouchX);
        } else {
            if (frame.left > rect.left) {
                rect.left = frame.left;
            }
            if (frame.right < rect.right) {
                rect.left = getLeft();
            }
            if (frame.top > rect.top) {
                rect.top = frame.top;
            }
            if (frame.bottom < rect.bottom) {
                rect.top = getTop();
            }
            setFrame(rect.left, rect.top, maxRight + x - lastTouchX);
        }
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * The cast requires the parent to be a FrameLayout. The EditText's maximum width is 20 pixels
     * under the box width: left 50 and right 350 give width 300 and a maximum of 280.
     */
    public void setFrame(float left, float top, float right) {
        this.setVisibility(VISIBLE);
        maxRight = right;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        layoutParams.setMargins(Math.round(left), Math.round(top), 0, 0);
        layoutParams.width = Math.round(right - left);
        this.setLayoutParams(layoutParams);

        editText.setMaxWidth(Math.round(right - left) - 20);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        this.boundLeft = left;
        this.boundTop = top;
        this.boundRight = right;
        this.boundBottom = bottom;
    }

    /**
     * Last raw touch point, set at ACTION_DOWN and after each drag step.
     */
    float lastTouchX;
    float lastTouchY;

    /**
     * The size is multiplied by the scale, so 16 at scale 2 gives 32; the scale is kept so
     * getTextBitmap can undo it.
     */
    public void setTextScale(float oldTextSize, float scale) {
        editText.setTextSize(oldTextSize * scale);
        textScale = scale;
    }
}
