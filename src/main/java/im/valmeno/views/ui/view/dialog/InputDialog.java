/*
 * Bottom-anchored dialog fragment with a text field, an emoji button and a send button, which
 * passes typed text to an InputCallBack. Under the field sit an emoji panel and a blank
 * placeholder view sized to the keyboard height, so switching between the keyboard and the panel
 * keeps the layout height stable. The keyboard height is cached in app preferences. It starts as
 * two fifths of the screen height and is then updated to the height measured by a soft-input
 * listener. isShowPannel records whether the emoji panel has taken the keyboard's place; if the
 * keyboard closes while it is false, the dialog dismisses itself.
 */
package im.valmeno.views.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.emoji.EmojiItem;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.function.scrollpannel.basepannel.OnItemClickListener;
import im.valmeno.function.scrollpannel.basepannel.PannelPlaceholder;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StyleRes;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.emojipannel.EmojiBottomLayout;

@SuppressLint("ValidFragment")
public class InputDialog extends DialogFragment {
    EmojiBottomLayout emojiBottomLayout;
    ImageButton btnEmoji;
    BaseLoginedSupportActivity activity;
    View view;
    LinearLayout llCreateBottom;

    EditText etInput;
    TextView tvSend;
    View placeholderView;
    String hint;
    /**
     * Placeholder height in pixels. 0 means unknown, and findView then replaces it with the cached
     * or default value; it is public so a caller can preset it before the view is created.
     */
    public int placeholderViewHeight;

    /**
     * True while the emoji panel is shown in place of the keyboard; the keyboard listener reads it
     * to decide whether a closed keyboard should dismiss the dialog.
     */
    boolean isShowPannel = false;

    InputCallBack inputCallBack;
    PopupWindow.OnDismissListener dismissListener;

    public InputDialog(BaseLoginedSupportActivity activity, InputCallBack inputCallBack, PopupWindow.OnDismissListener dismissListener) {
        this.activity = activity;
        this.inputCallBack = inputCallBack;
        this.dismissListener = dismissListener;
    }


    /**
     * Runs from onCreateView; by then DialogFragment has already created the dialog, which the
     * window setup at the end of this method relies on.
     */
    private void findView() {
        llCreateBottom = view.findViewById(ViewIds.ll_create_bottom);
        etInput = view.findViewById(ViewIds.et_input);

        btnEmoji = view.findViewById(ViewIds.btn_emoji);
        tvSend = view.findViewById(ViewIds.tv_send);

        btnEmoji.setOnClickListener(view -> onClickEmojiBtn());

        etInput.setOnClickListener(view -> {
            hideBottomViewShowKey();
        });

        tvSend.setOnClickListener(view -> {
                    // Empty text sends nothing and keeps the dialog open. Whitespace-only text is
                    // not empty, so it is sent.
                    if (etInput.getText().toString().isEmpty()) {
                        return;
                    }
                    // Hides the keyboard before sending, then clears the field and dismisses.
                    hideKey();
                    inputCallBack.send(etInput.getText().toString());
                    etInput.setText("");
                    dismiss();
                }
        );
        //添加底部布局
        emojiBottomLayout = new EmojiBottomLayout(activity);
        llCreateBottom.addView(emojiBottomLayout);
        emojiBottomLayout.setPannelCallBack(pannelCallBack);

        // The placeholder starts hidden. It is shown whenever the keyboard mode is restored and
        // hidden when the emoji panel opens, so the panel occupies the keyboard's space.
        placeholderView = new View(activity);
        placeholderView.setVisibility(View.GONE);

        if (placeholderViewHeight == 0) {
            placeholderViewHeight = getKeyboardHeight();
            LogUtils.logDebug("---" + placeholderViewHeight);
        }

        ViewGroup.LayoutParams paramsTemp = new ViewGroup.LayoutParams(
                DensityUtils.getScreenWidth(activity), placeholderViewHeight);
        placeholderView.setLayoutParams(paramsTemp);
        llCreateBottom.addView(placeholderView);
        //监听键盘高度
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            LogUtils.logDebug("===height=" + height + "----placeholderViewHeight=" + placeholderViewHeight);
            if (height > 0) {
                if (height != placeholderViewHeight) {
                    AppHelper.getAppPrefs(activity).getPrefs().edit()
                            .putInt("keyboard_placeholder_height", height).apply();
                    placeholderViewHeight = height;
                    ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
                    layoutParams.height = placeholderViewHeight;
                    placeholderView.setLayoutParams(layoutParams);
                }
            } else {//说明此时没打开键盘
                // Height 0 means the keyboard closed; unless the emoji panel replaced it, the
                // dialog closes with it.
                if (!isShowPannel) {
                    dismiss();
                }
            }
        });

        // Anchors the window to the bottom edge at full width so the input bar sits where the
        // keyboard opens.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        getDialog().setCanceledOnTouchOutside(true);
        // Tapping outside or pressing back resets to keyboard mode, closing the panel and
        // restoring the placeholder, and hides the keyboard.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isShowPannel = false;
                emojiBottomLayout.closePanel();
                placeholderView.setVisibility(View.VISIBLE);
                hideKey();
            }
        });
        etInput.setHint(hint);
        openKey();
    }


    /**
     * Switches from panel mode back to keyboard mode; clearing isShowPannel first means a later
     * keyboard close will dismiss the dialog.
     */
    private void hideBottomViewShowKey() {
        isShowPannel = false;
        emojiBottomLayout.closePanel();
        openKey();
        placeholderView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the cached height; 0 means nothing is stored yet, so it stores and returns two fifths
     * of the screen height. On a 2000 px screen this gives 2000 * 2 / 5 = 800, with the
     * multiplication done first to avoid integer truncation.
     */
    public int getKeyboardHeight() {
        //默认取2/5
        int phSoftKeyboardHeight = AppHelper.getAppPrefs(activity)
                .getPrefs()
                .getInt("keyboard_placeholder_height", 0);
        if (phSoftKeyboardHeight == 0) {
            phSoftKeyboardHeight = (DensityUtils.getScreenHeight(activity) * 2) / 5;
            AppHelper.getAppPrefs(activity).getPrefs().edit()
                    .putInt("keyboard_placeholder_height", phSoftKeyboardHeight).apply();
        }
        return phSoftKeyboardHeight;
    }

    public void hideKey() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /**
     * Inserts at the cursor. getSelectionStart is -1 when the field has no selection, and any
     * out-of-range index falls back to appending at the end.
     */
    public void insertChar(String text) {
        int index = etInput.getSelectionStart();
        Editable editable = etInput.getText();
        if (index >= 0 && index <= editable.length()) {
            editable.insert(index, text);
        } else {
            editable.append(text);
        }
    }

    /**
     * The panel's open result picks the mode: true hides the keyboard and the placeholder, while
     * false returns to keyboard mode. The null check covers calls made before findView has built
     * the panel.
     */
    protected void onClickEmojiBtn() {
        if (emojiBottomLayout == null) {
            return;
        }
        if (emojiBottomLayout.openEmojiPanel()) {
            isShowPannel = true;
            hideKey();
            placeholderView.setVisibility(View.GONE);
        } else {
            hideBottomViewShowKey();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleRes.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the stored activity with no parent, so the inflater and container
        // passed in are not used.
        view = LayoutInflater.from(activity).inflate(LayoutRes2.input_popwindow, null);
        findView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openKey() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
        etInput.setCursorVisible(true);
    }

    /**
     * Receives emoji panel taps. An EmojiItem inserts its unicode text at the cursor and a
     * PannelPlaceholder acts as backspace; the other callbacks do nothing.
     */
    OnItemClickListener pannelCallBack = new OnItemClickListener() {
        @Override
        public void onTouchClick(View view, int position, MotionEvent event) {
        }

        @Override
        public void clickItem(Object o) {
            if (o instanceof EmojiItem) {//点击的是emoji表情,向光标处插入一个emoji
                insertChar(((EmojiItem) o).getUnicode());
            } else if (o instanceof PannelPlaceholder) {
                reduceInputText();
            }
        }

        public void closeLayout() {
        }

        @Override
        public void longClickItem(Object o) {
        }

        @Override
        public void clickNavigationBarItem(int clickPosition) {
        }
    };

    //删除上一个字符
    public void reduceInputText() {
        //删除掉一个文字或一个表情
        Editable editable = etInput.getText();
        if (!TextUtils.isEmpty(editable)) {
            // Spans are looked up on a copy taken before any change, so their offsets still match
            // the field's Editable that the deletions are applied to.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(editable);
            int start = etInput.getSelectionStart();
            if (start <= 0) {
                return;
            }
            boolean isCharDeleted = true;
            //查找光标前的表情span
            EmojiSpan[] mSpans = spannableString.getSpans(0, start, EmojiSpan.class);
            if (mSpans.length > 0) {
                // Only the last span returned is checked. For example, with a span covering 2..4
                // and the cursor at 4, range 2..4 is deleted; with the cursor at 5, only the char
                // at 4..5 is deleted.
                EmojiSpan span = mSpans[mSpans.length - 1];
                int figure = spannableString.getSpanEnd(span);
                if (figure == start) {
                    editable.delete(spannableString.getSpanStart(span), figure);
                    isCharDeleted = false;
                }
            }
            if (isCharDeleted) {
                editable.delete(start - 1, start);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to full width and content height at each start, and removes the window
        // background so only the layout's own background shows.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public interface InputCallBack {
        void send(String msg);
    }
}
