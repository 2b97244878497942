/*
 * Runs a simpler input row with no text watching or mention handling. It binds the activity's
 * field, OK button, emoji button and bottom layout, sends the current text through SendListener,
 * and swaps the emoji panel and the keyboard through InputPanelListener and the soft input mode.
 * Keyboard visibility comes from a KeyboardUtils soft-input callback registered in bindViews,
 * which shows or hides the bottom layout. The keyboard height is only read from preferences under
 * "keyboard_height" or estimated, never measured here.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiSpan;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.animation.AnimationUtil;

public class ChatInputBar {

    protected MyEditText inputEditText;
    protected TextView okButton;
    protected LinearLayout bottomLayout;
    protected ImageButton emojiButton;
    protected Activity activity;
    int keyboardHeight = 0;
    protected InputPanelListener panelListener;
    /**
     * Keeps the bottom layout visible while the emoji panel replaces the keyboard.
     */
    boolean panelShowing;

    /**
     * Schedules the panel to close and shows the soft keyboard on the field at once. Both a tap on
     * the field and a refused panel toggle end here.
     */
    public void hideInput() {
        hidePanelLater();
        KeyboardUtils.showSoftInput(inputEditText);
    }

    protected void bindViews(){
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_create_bottom);
        inputEditText = (MyEditText) findViewById(ViewIds.et_input);
        emojiButton = (ImageButton) findViewById(ViewIds.ibtn_emoji);
        okButton = (TextView) findViewById(ViewIds.tv_ok);
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height shows the bottom layout. Zero hides it unless the panel is
                // showing.
                setBottomVisible(height > 0);
            }
        });

    }

    private View findViewById(int id) {
        return activity.findViewById(id);
    }

    public ChatInputBar(Activity activity) {
        this.activity = activity;
        initView();

    }

    public Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * Returns the cached value, else the stored one, else two fifths of the screen height, which
     * is then stored; a 2000-pixel screen gives 800. Nothing in this class refreshes it from the
     * live keyboard.
     */
    public int getKeyboardHeight() {
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(getAppContext()).getPreferences().getInt("keyboard_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = ScreenUtils.getScreenHeight(getAppContext()) * 2 / 5;
                if (AppHelper.getAppPrefs(activity).getPreferences().getInt("keyboard_height",0)<keyboardHeight) {
                    AppHelper.getAppPrefs(getAppContext()).getPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
                }
            }
        }
        return keyboardHeight;
    }


    protected void initView() {
        bindViews();
        bindListeners();
    }

    public void bindListeners() {
        inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebug("onClick,View:" + v.toString());
                hideInput();
            }
        });
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendListener != null) {
                    sendListener.onSend(inputEditText.getText());
                }
            }
        });
    }

    public boolean isInputFocused() {
        return inputEditText.isFocused();
    }

    /**
     * True from openEmojiPanel shows the panel; false returns to the keyboard. With no listener,
     * nothing happens.
     */
    protected void togglePanel() {
        if (panelListener != null) {
            if (panelListener.openEmojiPanel()) {
                showEmojiPanel();
            }else{
                hideInput();
            }
        }
    }

    public void showEmojiPanel() {
        panelShowing = true;
        // ADJUST_NOTHING is set first, so hiding the keyboard does not resize the window under the
        // panel.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        inputEditText.requestFocus();
        KeyboardUtils.hideSoftInput(inputEditText);
        if (panelListener != null) {
            panelListener.onPanelShowed(getKeyboardHeight());
        }
    }

    /**
     * Deletes a whole emoji span ending at the cursor, otherwise the single character before it.
     * Nothing happens on empty text or with the cursor at 0.
     */
    public void deleteEmoji() {
        Editable editable = inputEditText.getText();
        if (!TextUtils.isEmpty(editable)) {
            SpannableStringBuilder sb = new SpannableStringBuilder(editable);
            int start = inputEditText.getSelectionStart();
            if (start <= 0) {
                return;
            }

            EmojiSpan[] spans = sb.getSpans(0, start, EmojiSpan.class);
            if (spans.length > 0) {
                EmojiSpan span = spans[spans.length - 1];
                int spanend = sb.getSpanEnd(span);
                if (spanend == start) {
                    int spanstart = sb.getSpanStart(span);
                    editable.delete(spanstart, spanend);
                    return;
                }
            }
            editable.delete(start - 1, start);
        }

    }

    public void setPanelListener(InputPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    /**
     * hidePanelLater clears panelShowing synchronously, so the bottom layout hides now; the panel
     * closes 300 ms later.
     */
    public void switchToKeyboard() {
        hidePanelLater();
        KeyboardUtils.hideSoftInput(inputEditText);
        setBottomVisible(false);
    }


    /**
     * panelShowing is cleared at once, while restoring ADJUST_RESIZE and closing the panel wait
     * 300 ms.
     */
    public void hidePanelLater() {
        panelShowing = false;
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (panelListener != null) {
                    panelListener.closePanel();
                }
            }
        }, 300);
    }

    /**
     * 发送回调
     */
    public interface SendListener {
        void onSend(CharSequence text);
    }

    SendListener sendListener;

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * A cursor outside 0..length makes the text append at the end.
     */
    public void insertText(String text) {
        int index = inputEditText.getSelectionStart(); // 获取光标所在位置
        Editable edit = inputEditText.getText(); // 获取EditText的文字
        if (index < 0 || index > edit.length()) {
            edit.append(text);
        } else {
            edit.insert(index, text); // 光标所在位置插入文字
        }
    }

    /**
     * Skipped for a finishing activity; the attributes are rewritten only when the mode changes.
     */
    public void setSoftInputMode(int mode) {
        if (activity.isFinishing()) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (params.softInputMode != mode) {
            params.softInputMode = mode;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * The fade-in plays only when the layout was hidden, while the fade-out plays on every hiding
     * call.
     */
    private void setBottomVisible(boolean show) {
        if (show || panelShowing) {
            if (bottomLayout.getVisibility() != View.VISIBLE) {
                bottomLayout.startAnimation(AnimationUtil.fadeInAnimation(300));
            }
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.startAnimation(AnimationUtil.fadeOutAnimation(100));
            bottomLayout.setVisibility(View.GONE);
        }
    }


}
