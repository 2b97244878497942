/*
 * Shows an input row as a popup at the bottom of the screen, with a text field, an emoji toggle
 * and a send button, and hands the text to an InputCallBack on send and on dismissal. The
 * constructor inflates the layout and wires the listeners, while showPopup builds the PopupWindow
 * on its first call and then raises the keyboard. The isShowPannel flag ties the parts together:
 * the emoji button, a click on the field and a touch above the popup set it. The keyboard listener
 * dismisses the popup when the keyboard closes while the flag is false. Below the row sits either
 * the emoji panel or a placeholder as tall as the last measured keyboard.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.emojipannel.EmojiBottomLayout;

/**
 * 带表情的输入框
 */

public class InputPopWindow {

    BaseLoginedSupportActivity activity;
    PopupWindow popupWindow;
    EditText etInput;
    ImageButton btnEmoji;
    TextView tvSend;
    View view;
    EmojiBottomLayout emojiBottomLayout;
    LinearLayout llCreateBottom;
    View placeholderView;
    /**
     * True while the emoji panel stands in for the keyboard; the keyboard listener reads it to
     * decide whether a closing keyboard should dismiss the popup.
     */
    boolean isShowPannel = false;
    /**
     * Placeholder height in pixels, loaded from preferences and replaced whenever the keyboard
     * reports a new positive height.
     */
    public int placeholderViewHeight;
    InputCallBack inputCallBack;

    public InputPopWindow(BaseLoginedSupportActivity activity, InputCallBack inputCallBack) {
        this.activity = activity;
        this.inputCallBack = inputCallBack;
        findView();
    }

    /**
     * 查找控件id
     */
    private void findView() {
        view = LayoutInflater.from(activity).inflate(LayoutRes2.input_popwindow, null);
        llCreateBottom = (LinearLayout) view.findViewById(ViewIds.ll_create_bottom);
        etInput = (EditText) view.findViewById(ViewIds.et_input);
        btnEmoji = (ImageButton) view.findViewById(ViewIds.btn_emoji);
        tvSend = (TextView) view.findViewById(ViewIds.tv_send);
        btnEmoji.setOnClickListener(view -> onClickEmojiBtn());
        etInput.setOnClickListener(view -> hideBottomViewShowKey());
        // Empty text is ignored. The field is cleared before dismiss, so after a send the dismiss
        // callback receives an empty string.
        tvSend.setOnClickListener(view -> {
            if (etInput.getText().toString().isEmpty()) {
                return;
            }
            hideKey();
            inputCallBack.send(etInput.getText().toString());
            etInput.setText("");
            popupWindow.dismiss();
        });
        // Offers a single paste item. The clipboard's first plain-text item is appended to the end
        // of the current text, not at the cursor, and the cursor moves to the end. Returning false
        // leaves the long click unconsumed.
        etInput.setOnLongClickListener(view -> {
            String[] items = new String[]{activity.getResources().getString(StringResources.paste)};
            DialogFactory.createListDialog(activity, items, (dialogInterface, i) -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (!clipboard.hasPrimaryClip()) {
                    return;
                }

                ClipDescription description = clipboard.getPrimaryClipDescription();

                if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    ClipData.Item itemAt = clipData.getItemAt(0);
                    if (itemAt.getText() == null) {
                        return;
                    }
                    String temp = etInput.getText().toString() + itemAt.getText();
                    etInput.setText(temp);
                    etInput.setSelection(temp.length());

                }
            }).show();
            return false;
        });
        emojiBottomLayout = new EmojiBottomLayout(activity);
        llCreateBottom.addView(emojiBottomLayout);
        // pannelCallBack is set by a field initializer, so it already exists when the constructor
        // body calls findView.
        emojiBottomLayout.setPannelCallBack(pannelCallBack);
        placeholderView = new View(activity);
        // Starts from the stored keyboard height, or from 2/5 of the screen height when none is
        // stored.
        if (placeholderViewHeight == 0) {
            placeholderViewHeight = getKeyboardHeight();
            LogUtils.logDebug("---" + placeholderViewHeight);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.getScreenWidth(activity), placeholderViewHeight);
        placeholderView.setLayoutParams(params);
        llCreateBottom.addView(placeholderView);

        // A positive height means the keyboard is open. A new value is saved to preferences, so
        // later popups start at that size, and the placeholder is resized to match. Zero means the
        // keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            LogUtils.logDebug("===height=" + height + "----placeholderViewHeight=" + placeholderViewHeight);
            if (height > 0) {
                if (height != placeholderViewHeight) {
                    AppHelper.getAppPrefs(activity).getPrefs().edit().putInt("keyboard_placeholder_height", height).apply();
                    placeholderViewHeight = height;
                    ViewGroup.LayoutParams params1 = placeholderView.getLayoutParams();
                    params1.height = placeholderViewHeight;
                    placeholderView.setLayoutParams(params1);
                }
            } else {
                //键盘收起且未显示表情面板时关闭弹窗
                if (!isShowPannel) popupWindow.dismiss();
            }
        });

    }

    /**
     * 关闭表情面板并弹出软键盘
     */
    private void hideBottomViewShowKey() {
        // Cleared before the keyboard opens, so a later close of the keyboard dismisses the popup
        // again.
        isShowPannel = false;
        emojiBottomLayout.closePanel();
        openKey();
        placeholderView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取软键盘高度
     */
    public int getKeyboardHeight() {
        // Example: with nothing stored and a screen height of 2000 px, the default is 2000 * 2 / 5
        // = 800. That value is saved under the same key and returned.
        int height = AppHelper.getAppPrefs(activity).getPrefs().getInt("keyboard_placeholder_height", 0);
        if (height == 0) {
            height = DensityUtils.getScreenHeight(activity) * 2 / 5;
            AppHelper.getAppPrefs(activity).getPrefs().edit().putInt("keyboard_placeholder_height", height).apply();
        }
        return height;
    }

    public String getText() {
        return etInput.getText().toString();
    }

    public void hideKey() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }


    /**
     * Inserts at the cursor. getSelectionStart gives -1 when the field has no selection, and that
     * or any index past the end falls back to appending.
     */
    public void insertChar(String character) {
        int index = etInput.getSelectionStart();
        Editable editable = etInput.getText();
        if (index < 0 || index > editable.length()) {
            editable.append(character);
        } else {
            editable.insert(index, character);
        }
    }


    /**
     * isShowPannel is set before the keyboard is hidden, so the keyboard listener does not dismiss
     * the popup. The placeholder is hidden so the emoji panel takes its space. When openEmojiPanel
     * returns false, control goes back to the keyboard.
     */
    protected void onClickEmojiBtn() {
        if (emojiBottomLayout != null) {
            if (emojiBottomLayout.openEmojiPanel()) {
                isShowPannel = true;
                hideKey();
                placeholderView.setVisibility(View.GONE);
            } else {
                hideBottomViewShowKey();
            }

        }
    }


    public void openKey() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
        etInput.setCursorVisible(true);
    }


    /**
     * Backspace for the emoji panel. If the last EmojiSpan found between 0 and the cursor ends
     * exactly at the cursor, the whole span is removed; otherwise one char before the cursor is
     * deleted. Example: with "ab" followed by an emoji span over 2..4, a cursor at 4 deletes 2..4,
     * while a cursor at 3 deletes only 2..3. An empty field or a cursor at 0 does nothing.
     */
    public void reduceInputText() {
        Editable editable = etInput.getText();
        if (!TextUtils.isEmpty(editable)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
            int selectionStart = etInput.getSelectionStart();
            if (selectionStart <= 0) return;
            EmojiSpan[] spans = ssb.getSpans(0, selectionStart, EmojiSpan.class);
            if (spans.length > 0) {
                EmojiSpan last = spans[spans.length - 1];
                int endLength = ssb.getSpanEnd(last);
                if (endLength == selectionStart) {
                    int start = ssb.getSpanStart(last);
                    editable.delete(start, endLength);
                    return;
                }
            }
            editable.delete(selectionStart - 1, selectionStart);
        }
    }


    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setText(String text) {
        etInput.setText(text);
        // Places the cursor after the new text; text must not be null.
        etInput.setSelection(text.length());
    }

    @SuppressLint("ClickableViewAccessibility")
    public float showPopup() {
        // The window is built once and reused on later calls, so its listeners are attached only
        // here.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A negative Y means the touch lies above the popup's content. In that case
                    // the emoji panel closes, the placeholder returns and the keyboard hides.
                    // Returning false lets the popup handle the event as usual.
                    if (event.getY() >= 0) {
                        //do nothing
                    } else {
                        //隐藏表情键盘
                        isShowPannel = false;
                        emojiBottomLayout.closePanel();
                        placeholderView.setVisibility(View.VISIBLE);
                        hideKey();
                    }
                    return false;
                }
            });
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            // ADJUST_NOTHING keeps the window from resizing for the keyboard. The placeholder,
            // sized to the keyboard, keeps the row above it instead.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOnDismissListener(() -> {
            });
            // Reports the field's text as it stands when the popup closes, whatever closed it.
            popupWindow.setOnDismissListener(() -> {
                if (inputCallBack != null) {
                    inputCallBack.dismiss(etInput.getText().toString());
                }
            });
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        // The keyboard is requested 200 ms later on the main thread, after the window has been
        // shown. The returned value is the field's Y within its parent at the time of this call.
        ThreadUtils.postDelayedOnMain(this::openKey, 200);
        return etInput.getY();

    }


    /**
     * 表情回调
     */
    OnItemClickListener pannelCallBack = new OnItemClickListener() {
        @Override
        public void clickItem(Object item) {
            // An EmojiItem inserts its unicode at the cursor; a PannelPlaceholder item acts as
            // backspace.
            if (item instanceof EmojiItem) {
                insertChar(((EmojiItem) item).getUnicode());
            } else if (item instanceof PannelPlaceholder) {
                reduceInputText();
            }
        }

        @Override
        public void clickNavigationBarItem(int position) {

        }

        @Override
        public void onTouchClick(View v, int position, MotionEvent event) {

        }

        @Override
        public void longClickItem(Object item) {

        }

        public void closeLayout() {

        }
    };


    /**
     * send gets the non-empty text when the send button is pressed; dismiss gets the field's text
     * whenever the popup closes.
     */
    public interface InputCallBack {
        void send(String s);

        void dismiss(String s);
    }


}
