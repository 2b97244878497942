/*
 * Coordinates the soft keyboard, the emoji panel and a bottom toolbar around one edit text. A
 * global-layout listener compares the window's visible frame with the screen height to detect the
 * keyboard. It saves the measured keyboard height to preferences and then shows or hides the
 * toolbar. Panel changes go through a PanelStateListener. showPanel switches the window to
 * ADJUST_NOTHING and hides the keyboard. hidePanelDelayed restores ADJUST_RESIZE and closes the
 * panel 300 ms later. The flags keyboardVisible and emojiPanelOpen together decide whether the
 * toolbar shows.
 */
package im.valmeno.ui.task.ui.emojipannel;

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
import android.widget.TextView;

import app.emoji.ios12.ResourceIds;
import app.lander.callback.LanderActionCallback;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.animation.AnimationUtil;

public class EmojiInputController {


    protected boolean keyboardVisible;
    protected Activity activity;
    protected MyEditText editText;
    protected LinearLayout bottomLayout;
    protected ImageButton emojiButton;
    private TextView themeText;

    protected PanelStateListener panelListener;
    /**
     * Receives onPrimaryAction when the toolbar is shown and onSecondaryAction when it is hidden.
     */
    LanderActionCallback visibilityListener;
    InputMethodManager inputMethodManager;
    /**
     * Zero means unknown. The layout listener overwrites it with each measurement while the
     * keyboard is up.
     */
    int keyboardHeight = 0;
    private ThemeTextInserter themeInserter;
    /**
     * Set before the keyboard is hidden in showPanel, so updateViews keeps the toolbar visible
     * after the keyboard goes away.
     */
    boolean emojiPanelOpen;
    /**
     * When false, updateViews returns at once and the toolbar stays as it is.
     */
    boolean panelEnabled = true;

    public EmojiInputController(Activity activity, MyEditText edittext) {
        this.activity = activity;
        this.editText = edittext;
        themeInserter = new ThemeTextInserter(activity, edittext);
        // init looks up views in the activity, so the activity's layout must already be set when
        // this runs.
        init();

    }

    private View findView(int id) {
        return activity.findViewById(id);
    }

    public void dismissInput() {
        hidePanelDelayed();
        hideKeyboard();
    }


    protected void findViews() {
        bottomLayout = (LinearLayout) findView(ResourceIds.ll_create_bottom);
        emojiButton = (ImageButton) findView(ResourceIds.btn_emoji);
        themeText = (TextView) findView(ResourceIds.tv_task_theme);
    }

    public Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * Falls back the same way as EmojiBottomLayout: the field, then the preference, then two
     * fifths of the screen height. The default is only written when the saved value is smaller.
     */
    public int getKeyboardHeight() {
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(getAppContext()).getPreferences().getInt("keyboard_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = DensityUtils.getScreenHeight(getAppContext()) * 2 / 5;
                if (AppHelper.getAppPrefs(activity).getPreferences().getInt("keyboard_height", 0) < keyboardHeight) {
                    AppHelper.getAppPrefs(getAppContext()).getPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
                }
            }
        }
        return keyboardHeight;
    }

    public void hideKeyboard() {
        inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                editText.getWindowToken(), 0);
    }

    protected void init() {
        findViews();
        // The listener on the toolbar's tree observer runs on every layout pass, which is how
        // keyboard changes are noticed.
        bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());
        bindClickListeners();
    }

    public void bindClickListeners() {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebug("onClick,View:" + v.toString());
                // Tapping the edit text always goes back to the keyboard, closing the panel if it
                // is open.
                switchToKeyboard();
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel();
            }
        });
        if (themeText != null) {
            themeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    themeInserter.insertThemeText();
                }
            });
        }
    }


    protected void togglePanel() {
        if (panelListener != null) {
            // true means the panel was hidden and has just been shown; false means it was already
            // open.
            if (panelListener.openEmojiPanel()) {
                showPanel();
            } else {
                switchToKeyboard();
            }
        }
    }

    public void showPanel() {
        emojiPanelOpen = true;
        // ADJUST_NOTHING keeps the window from resizing as the keyboard hides, so the panel can
        // fill the space the keyboard left.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        editText.requestFocus();
        hideKeyboard();
        if (panelListener != null) {
            // EmojiBottomLayout.onPanelShowed expands the panel to this height and saves it if it
            // differs.
            panelListener.onPanelShowed(getKeyboardHeight());
        }
    }

    public void showKeyboardInput() {
        inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        editText.setCursorVisible(true);
    }

    /**
     * Deletes the character before the cursor. If the cursor sits exactly at the end of the last
     * EmojiSpan returned before it, the whole span is deleted instead. With a span over [2,4), a
     * cursor at 4 removes 2..4, while a cursor at 3 removes only 3-1..3. Spans are looked up on a
     * copy, but positions match the live text, which is what gets edited.
     */
    public void deleteEmoji() {

        Editable editable = editText.getText();
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
        int idx = editText.getSelectionStart();
        // A cursor at 0, or -1 when there is no selection, leaves nothing to delete.
        if (idx <= 0) {
            return;
        }
        EmojiSpan[] imageSpans = ssb.getSpans(0, idx, EmojiSpan.class);
        if (imageSpans.length > 0) {
            EmojiSpan nearestImageSpan = imageSpans[imageSpans.length - 1];
            int end = ssb.getSpanEnd(nearestImageSpan);
            if (end == idx) {
                int start = ssb.getSpanStart(nearestImageSpan);
                editable.delete(start, end);
                return;
            }

        }
        editable.delete(idx - 1, idx);
    }

    private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Holds the first positive screen height read, so later layout passes reuse it.
         */
        int cahcedScreenHeight = 0;

        private int getScreenHeight() {
            if (cahcedScreenHeight > 0) {
                return cahcedScreenHeight;
            }
            cahcedScreenHeight = DensityUtils.getScreenHeight(activity);
            return cahcedScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            final boolean isVisible;
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getScreenHeight();
            // Screen height minus the bottom of the visible frame. Anything over a fifth of the
            // screen counts as a keyboard. With a 2000 px screen and a frame bottom of 1200, the
            // difference is 800 > 400, so the keyboard is visible. With a 60 px status bar it
            // measures 740 px, raised to 280 dp if that is larger.
            int heightDifference = screenHeight - rect.bottom;
            if (Math.abs(heightDifference) > screenHeight / 5) {
                isVisible = true;
                keyboardHeight = heightDifference;
                int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
                keyboardHeight -= statusBarHeight;
                if (DensityUtils.dpToPx(activity, 280.0F) > keyboardHeight) {
                    keyboardHeight = DensityUtils.dpToPx(activity, 280.0F);
                }
                // Saved on every layout pass that sees the keyboard, so the preference follows the
                // latest measurement.
                AppHelper.getAppPrefs(activity).getPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
            } else {
                isVisible = false;
            }
            keyboardVisible = isVisible;
            updateViews(keyboardVisible);
        }
    }

    /**
     * Despite the name, this stores the PanelStateListener used by togglePanel, showPanel and
     * hidePanelDelayed. The LanderActionCallback is set by setLanderCallback.
     */
    public void setVisibilityListener(PanelStateListener panelListener) {
        this.panelListener = panelListener;
    }

    public void switchToKeyboard() {
        hidePanelDelayed();
        showKeyboardInput();
    }

    public void setLanderCallback(LanderActionCallback landerListener) {
        this.visibilityListener = landerListener;

    }

    /**
     * The flag is cleared at once. The soft-input mode and closePanel wait 300 ms, so in
     * switchToKeyboard the keyboard request is made before the panel goes away.
     */
    public void hidePanelDelayed() {
        emojiPanelOpen = false;
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (panelListener != null) {
                    panelListener.closePanel();
                }
            }
        }, 300L);

    }

    public void setPanelEnabled(boolean panelEnabled) {
        this.panelEnabled = panelEnabled;
    }

    /**
     * 光标处插入文本
     *
     * @param text 插入的文本
     */
    public void insertText(String text) {
        int idx = editText.getSelectionStart();
        Editable editable = editText.getText();
        // No selection (-1) or a stale index past the end makes the text be appended.
        if (idx < 0 || idx > editable.length()) {
            editable.append(text);
        } else {
            editable.insert(idx, text);
        }
    }

    public void setSoftInputMode(int softInputMode) {
        // Nothing is changed once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Attributes are only pushed to the window when the mode actually changes.
        if (params.softInputMode != softInputMode) {
            params.softInputMode = softInputMode;
            activity.getWindow().setAttributes(params);
        }
    }

    protected void updateViews(boolean keyboardVisible) {
        if (!panelEnabled) {
            return;
        }
        if (keyboardVisible || emojiPanelOpen) {
            if (visibilityListener != null) {
                visibilityListener.onPrimaryAction();
            }
            // The fade-in runs only when the toolbar is not already visible, so repeated layout
            // passes do not restart it.
            if (bottomLayout.getVisibility() != View.VISIBLE) {
                bottomLayout.startAnimation(AnimationUtil.fadeInAnimation(100));
            }
            // Even with the keyboard or panel open, the toolbar stays hidden unless the edit text
            // has focus.
            if (editText.hasFocus()) {
                bottomLayout.setVisibility(View.VISIBLE);
                themeText.setVisibility(View.VISIBLE);
                emojiButton.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                themeText.setVisibility(View.GONE);
                emojiButton.setVisibility(View.GONE);
            }
        } else {
            if (visibilityListener != null) {
                visibilityListener.onSecondaryAction();
            }
            // The fade-out runs on every pass that finds neither the keyboard nor the panel open,
            // even if the toolbar is already gone.
            bottomLayout.startAnimation(AnimationUtil.fadeOutAnimation(100));
            bottomLayout.setVisibility(View.GONE);
            themeText.setVisibility(View.GONE);
            emojiButton.setVisibility(View.GONE);
        }
    }


}
