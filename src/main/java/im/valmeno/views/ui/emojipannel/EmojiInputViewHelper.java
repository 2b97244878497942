/*
 * Coordinates the soft keyboard and an emoji panel for one chat input field. The constructor finds
 * the input bar and emoji button in the activity layout, attaches a global-layout listener that
 * infers keyboard visibility and height from the visible window frame, and wires the button click.
 * The emoji button asks the EmojiPannelCallBack to open the panel; on success the window is
 * switched to ADJUST_NOTHING, the keyboard is hidden and the measured height is handed to the
 * callback, otherwise the panel is closed and the keyboard reopened. Measured heights are saved
 * under "keyboard_height", and the input bar fades in or out as keyboard or panel appear.
 */
package im.valmeno.views.ui.emojipannel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.animation.AnimationUtil;

/**
 * 输入框辅助类，处理表情面板与输入法的切换。
 *
 * @see EmojiBottomLayout
 */
public class EmojiInputViewHelper {
    protected Activity activity;
    protected MyEditText etInput;
    protected EmojiPannelCallBack pannelCallBack;

    protected ImageButton ibtnEmoji;
    protected boolean mIsKeyboardActive = false;
    public LinearLayout llInput;


    public EmojiInputViewHelper(Activity activity, MyEditText etInput) {
        this.activity = activity;
        this.etInput = etInput;
        // init needs the activity's content view already set, since it looks up views by id.
        init();
    }

    private View findViewById(int id) {
        return activity.findViewById(id);
    }

    /**
     * 收回表情面板
     */
    public void closePanel() {
        // The flag clears at once so onBottomChange stops counting the panel, while the mode reset
        // and callback wait 300 ms on the main thread.
        isEmojiShowed = false;
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                // Restores the resize mode dropped by onPanelShowed, so the window resizes again
                // for the keyboard.
                updateSoftInputMethod(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (pannelCallBack != null) {
                    pannelCallBack.closePanel();
                }

            }
        }, 300);
    }

    /**
     * 收回表情面板并打开输入法
     */
    public void closePanelAndFocusInput() {
        closePanel();
        // openKey runs immediately, before the delayed panel close.
        openKey();
    }

    /**
     * 收回表情面板并关闭输入法
     */
    public void closePanelAndInput() {
        closePanel();
        hideKey();
    }

    protected void findViews() {
        llInput = (LinearLayout) findViewById(ViewIds.ll_create_bottom);
        ibtnEmoji = (ImageButton) findViewById(ViewIds.btn_emoji);
    }

    public Context getContext() {
        return activity.getApplicationContext();
    }

    public int getKeyboardHeight() {
        if (mKeyboardHeight == 0) {
            mKeyboardHeight = AppHelper.getAppPrefs(getContext()).getPrefs().getInt("keyboard_height", 0);
            if (mKeyboardHeight == 0) {
                mKeyboardHeight = DensityUtils.getScreenHeight(getContext()) * 2 / 5;
                // The fallback is saved only if the stored value is below it.
                if (AppHelper.getAppPrefs(activity).getPrefs().getInt("keyboard_height", 0) < mKeyboardHeight) {
                    AppHelper.getAppPrefs(getContext()).getPrefs().edit().putInt("keyboard_height", mKeyboardHeight).apply();
                }
            }
        }
        return mKeyboardHeight;
    }

    public Editable getText() {
        return etInput.getText();
    }

    /**
     * 关闭输入法
     */
    public void hideKey() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    protected void init() {
        findViews();
        llInput.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        initListener();
    }

    public void initListener() {
        ibtnEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickEmojiBtn();
            }
        });
    }

    /**
     * 输入框中插入字符串，并且设置输入位置
     */
    public void insertChar(String c) {
        int index = etInput.getSelectionStart();
        Editable editable = etInput.getText();
        // getSelectionStart returns -1 when the field has no selection, so the text is appended at
        // the end instead.
        if (index < 0 || index > editable.length()) {
            editable.append(c);
        } else {
            editable.insert(index, c);
        }
    }

    /**
     * 当底部展示状态发生改变时，根据键盘或表情面板是否展示，显示或隐藏底部输入栏
     */
    protected void onBottomChange(boolean isKeyboardActive) {
        if (!onBottomChange) return;
        if (isKeyboardActive || isEmojiShowed) {
            // Animations run only on an actual visibility change, so repeated layout passes do not
            // restart them.
            if (llInput.getVisibility() != View.VISIBLE) {
                llInput.startAnimation(AnimationUtil.fadeInAnimation(100));
            }
            llInput.setVisibility(View.VISIBLE);
        } else {
            if (llInput.getVisibility() == View.VISIBLE) {
                llInput.startAnimation(AnimationUtil.fadeOutAnimation(100));
                llInput.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击表情按钮事件
     */
    protected void onClickEmojiBtn() {
        if (pannelCallBack != null) {
            // In EmojiBottomLayout, openEmojiPanel returns false when the panel is already shown,
            // so a second tap goes back to the keyboard.
            if (pannelCallBack.openEmojiPanel()) {
                onPanelShowed();
            } else {
                closePanelAndFocusInput();
            }
        }
    }

    /**
     * True from onPanelShowed until closePanel; keeps the input bar visible while the panel
     * replaces the keyboard.
     */
    boolean isEmojiShowed;


    public void onPanelShowed() {
        isEmojiShowed=true;
        // ADJUST_NOTHING is set before hiding the keyboard so the window does not resize while the
        // panel takes the keyboard's place.
        updateSoftInputMethod(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        etInput.requestFocus();
        hideKey();
        if (pannelCallBack != null) {
            pannelCallBack.onPanelShowed(getKeyboardHeight());
        }
    }

    /**
     * 弹出键盘
     */
    public void openKey() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示输入法
        imm.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
        etInput.setCursorVisible(true);
    }

    /**
     * 删除Emoji
     */
    public void reduceInputText() {
        Editable editable = etInput.getText();
        if (!TextUtils.isEmpty(editable)) {
            // The copy is only read for span positions; deletions go to the live editable.
            SpannableStringBuilder spannable = new SpannableStringBuilder(editable);
            int endIndex = etInput.getSelectionStart();
            // Nothing to delete when the cursor is at the start or there is no selection.
            if (endIndex <= 0) {
                return;
            }
            // Example: with an EmojiSpan over 2..4 and the cursor at 4, the span returned last
            // ends at the cursor and chars 2..4 are removed together; with the cursor at 3 the
            // span end differs, so only char 2 is deleted.
            EmojiSpan[] emojis = spannable.getSpans(0, endIndex, EmojiSpan.class);
            if (emojis.length > 0) {
                EmojiSpan emojiSpan = emojis[emojis.length - 1];
                int emojiSpanEndIndex = spannable.getSpanEnd(emojiSpan);
                if (emojiSpanEndIndex == endIndex) {
                    int s = spannable.getSpanStart(emojiSpan);
                    editable.delete(s, emojiSpanEndIndex);
                    return;
                }
            }
            editable.delete(endIndex - 1, endIndex);
        }
    }

    public void setHint(CharSequence hint) {
        etInput.setHint(hint);
    }

    InputMethodManager imm;

    /**
     * When false, onBottomChange leaves the input bar untouched.
     */
    boolean onBottomChange = true;

    int mKeyboardHeight = 0;

    public void setOnBottomChange(boolean onBottomChange) {
        this.onBottomChange = onBottomChange;
    }


    public void setPannelCallBack(EmojiPannelCallBack pannelCallBack) {
        this.pannelCallBack = pannelCallBack;
    }

    public void setText(CharSequence text) {
        etInput.setText(text);
    }


    /**
     * 监听布局变化以检测键盘状态
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        int mScreenHeight = 0;

        /**
         * 返回屏幕的高度，首次获取后缓存
         */
        private int getScreenHeight() {
            if (mScreenHeight > 0) {
                return mScreenHeight;
            } else {
                mScreenHeight = DensityUtils.getScreenHeight(activity);
                return mScreenHeight;
            }
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visible.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            final int screenHeight = getScreenHeight();
            // Example: screen 2000 px and visible bottom 1200 give 800, above 2000/5 = 400, so the
            // keyboard counts as shown.
            int heightDifference = screenHeight - r.bottom;

            boolean isKeyboardActive = Math.abs(heightDifference) > screenHeight / 5;

            if (isKeyboardActive) {
                mKeyboardHeight = heightDifference;

                int navigationBarHeight = DensityUtils.getNavigationBarHeight(activity);
                // Navigation bar height is removed, then the result is raised to at least 280 dp;
                // at density 3 a value of 700 becomes 840.
                mKeyboardHeight = mKeyboardHeight - navigationBarHeight;
                if (DensityUtils.dpToPx(activity, 280.0F) > mKeyboardHeight) {
                    mKeyboardHeight = DensityUtils.dpToPx(activity, 280.0F);
                }
                // 将获取到的键盘高度保存，用作emoji keyboard的高度
                AppHelper.getAppPrefs(activity).getPrefs().edit()
                        .putInt("keyboard_height", mKeyboardHeight).apply();
            }
            // Runs on every layout pass, also when the keyboard is hidden, so the input bar
            // visibility follows each change.
            mIsKeyboardActive = isKeyboardActive;
            onBottomChange(mIsKeyboardActive);
        }
    }

    /**
     * 更新窗口的软键盘模式
     */
    public void updateSoftInputMethod(int mode) {
        // Does nothing once the activity is finishing, which covers the delayed call from
        // closePanel.
        if (activity.isFinishing()) {
            return;
        }
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Attributes are reapplied only when the mode changes, avoiding needless window updates.
        if (attrs.softInputMode != mode) {
            attrs.softInputMode = mode;
            activity.getWindow().setAttributes(attrs);
        }
    }

}
