/*
 * Builds the chat input bar: an edit field, an emoji toggle, a send button and a quoted-reference
 * strip, inflated from a layout that subclasses can replace through getViewResource and initViews.
 * Text changes show or hide the send button. Sending goes through InputCallBack. The emoji button
 * hands off to an InputPanelListener and flips the window between adjust-nothing for the panel and
 * adjust-resize for the keyboard. A global-layout listener measures the visible window to detect
 * the keyboard, saves its height under the shared "keyboard_height" preference and posts
 * ChatBottomHeightChangeEvent on the lander bus when keyboard visibility changes. setup runs from
 * the constructor; bindListeners, setLander and the callbacks are left to the caller.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.prefs.ChatHintPrefs;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.ui.message.activity.BaseChatActivity;
import im.valmeno.ui.message.event.ChatBottomHeightChangeEvent;
import im.valmeno.ui.message.view.AccountLinkSpan;
import im.valmeno.views.ui.MyEditText;

public class BaseInputView extends LinearLayout implements TextWatcher {

    protected MyEditText editText;
    protected ImageButton emojiButton;
    protected TextView sendButton;
    protected LanderContainer lander;
    protected LinearLayout refLayout;
    protected TextView refContent;
    protected ImageView refClose;
    protected AppSessionPrefs chatSettings;
    protected InputPanelListener pannelListener;
    protected View contentView;
    /**
     * Last keyboard state seen by KeyboardLayoutListener, compared on each layout pass so an event
     * is posted only when it changes.
     */
    protected boolean keyboardShown = false;
    /**
     * Per-instance keyboard height in pixels, where zero means unknown; it uses the same
     * preference key as BaseBottomLayout.
     */
    int keyboardHeight = 0;
    InputMethodManager inputMethodManager;
    InputCallBack inputCallBack;
    protected ChatHintPrefs preferenceStore;
    /**
     * Bounds of a pending mention; any negative value, -1000 by default, means none, because
     * afterTextChanged acts only when both are non-negative.
     */
    int mentionStart = -1000;
    int mentionEnd = -1000;

    protected Activity activity;

    public BaseInputView(Activity activity) {
        // Built on the application context with the activity kept separately; setup casts it to
        // BaseChatActivity, so any other activity fails with a ClassCastException.
        super(activity.getApplicationContext());
        this.activity = activity;
        setup();
    }

    /**
     * Posts showKeyboard on this view's message queue after delay milliseconds.
     */
    public void openKeyboardDelayed(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, delay);

    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Same lazy lookup as BaseBottomLayout.getKeyboardHeight, but the fallback is two fifths of
     * the screen height, e.g. a 2400 px screen gives 4800 / 5 = 960 px, which is then saved.
     */
    public int getKeyboardHeight() {
        if (keyboardHeight == 0) {
            keyboardHeight = AppHelper.getAppPrefs(getContext()).getSharedPreferences().getInt("keyboard_height", 0);
            if (keyboardHeight == 0) {
                keyboardHeight = DensityUtils.getScreenHeight(getContext()) * 2 / 5;
                AppHelper.getAppPrefs(getContext()).getSharedPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
            }
        }
        return keyboardHeight;
    }

    public int getSelectionStart() {
        return editText.getSelectionStart();
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * When a mention is pending and the last AccountLinkSpan before the cursor starts at
     * mentionStart and ends one short of mentionEnd, removes the text from the span start up to
     * the cursor and clears the pending mention; e.g. mentionStart 3, mentionEnd 9, span 3..8 and
     * cursor 8 delete 3..8. The send button then follows whether the text is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            if (mentionEnd >= 0 && mentionStart >= 0) {
                // The copy carries the same spans, so its positions match the live text at this
                // moment.
                SpannableStringBuilder spannable = new SpannableStringBuilder(editText.getText());
                int selectionStart = editText.getSelectionStart();
                AccountLinkSpan[] spans = spannable.getSpans(0, selectionStart, AccountLinkSpan.class);
                if (spans != null && spans.length > 0) {
                    // Only the last span in the returned array is checked.
                    AccountLinkSpan accountLinkSpan = spans[spans.length - 1];
                    int spanStart = spannable.getSpanStart(accountLinkSpan);
                    int spanEnd = spannable.getSpanEnd(accountLinkSpan);

                    if (spanStart == mentionStart && spanEnd == mentionEnd - 1) {
                        editText.getText().delete(spanStart, selectionStart);
                        mentionStart = -1000;
                        mentionEnd = -1000;
                    }
                }
            }
            enableSend();
        } else {
            disableSend();
        }
    }

    /**
     * Shows the quoted reference; its visibility is what the send paths report as hasRef.
     */
    public void showRef(String ref) {
        refContent.setText(ref);
        refLayout.setVisibility(VISIBLE);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null && s.length() > 0) {
            enableSend();
        } else {
            disableSend();
        }
    }

    /**
     * Deselects the emoji button, schedules the panel close 300 ms later and hides the keyboard at
     * once.
     */
    public void resetInput() {
        emojiButton.setSelected(false);
        closeInputDelayed();
        hideKeyboard();
    }

    /**
     * Like resetInput but opens the keyboard; the panel closes and the window returns to
     * adjust-resize only after the 300 ms delay.
     */
    public void switchToKeyboard() {
        emojiButton.setSelected(false);
        closeInputDelayed();
        showKeyboard();
    }

    public interface ContentListener {
        void onContentUpdate(int count, CharSequence inputStr);
    }

    /**
     * Runs inside setup during the constructor, so an override executes before the subclass
     * constructor body; overrides must call super because bindListeners uses every field found
     * here.
     */
    protected void initViews() {
        editText = (MyEditText) findViewById(ViewIds.et_input);
        emojiButton = (ImageButton) findViewById(ViewIds.ibtn_emoji);
        sendButton = (TextView) findViewById(ViewIds.tv_send);
        refLayout = (LinearLayout) findViewById(ViewIds.ll_ref);
        refContent = (TextView) findViewById(ViewIds.tv_ref_content);
        refClose = (ImageView) findViewById(ViewIds.iv_ref_close);
    }

    /**
     * Clears focus first, then hides the keyboard for the field's window; the manager is fetched
     * once and reused.
     */
    public void hideKeyboard() {
        LogUtils.debug("closeKey");
        editText.clearFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Preference helpers are created only once. The layout from getViewResource is inflated into
     * this view before initViews looks up its children, so an override of getViewResource decides
     * which views exist.
     */
    protected void setup() {
        if (preferenceStore == null) {
            SharedPreferences preferences = ((BaseChatActivity) activity).getLander().getPreferences();
            preferenceStore = new ChatHintPrefs(preferences);
        }
        if (chatSettings == null) {
            chatSettings = new AppSessionPrefs(activity, AppHelper.getAppConfig(activity).appCode, AppHelper.getAppConfig(activity).versionString);

        }

        LayoutInflater.from(getContext()).inflate(getViewResource(), this);
        initViews();

        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // The listener runs on every layout pass of this view's tree to track the keyboard.
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());

    }

    protected int getViewResource() {
        return LayoutRes2.view_chat_input;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setText(CharSequence str) {
        editText.setText(str);
    }

    /**
     * Must run after setup, because it dereferences the views that initViews found.
     */
    public void bindListeners() {
        editText.addTextChangedListener(this);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToKeyboard();
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug("onClick,View:" + v.toString());
                switchToKeyboard();
            }
        });
        // onEmojiClicked runs before the selection flips, so a subclass hook sees the old state.
        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmojiClicked();
                if (emojiButton.isSelected()) {
                    emojiButton.setSelected(false);
                } else {
                    emojiButton.setSelected(true);
                }
                toggleEmojiPanel();
            }
        });
        // The text and reference strip are cleared only when onSend returns true, so a rejected
        // send keeps the draft.
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputCallBack != null && inputCallBack.onSend(editText.getText(), refLayout.getVisibility() == VISIBLE)) {
                    editText.setText("");
                    refLayout.setVisibility(GONE);
                    inputCallBack.onInputReset();
                }
            }
        });
        refClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refLayout.setVisibility(GONE);
                inputCallBack.onInputReset();
            }
        });
        // With enter type 1 the editor action sends non-empty text and consumes the action even
        // when nothing is sent; any other type returns false and leaves the action to the field.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // dispatch keyEvent after IME
                if (chatSettings.getEnterType() == 1) {
                    if (inputCallBack != null && !TextUtils.isEmpty(editText.getText().toString())) {
                        if (inputCallBack.onSend(editText.getText(), refLayout.getVisibility() == VISIBLE)) {
                            editText.setText("");
                            refLayout.setVisibility(GONE);
                            inputCallBack.onInputReset();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Hook for subclasses, called before the emoji selection toggles; it does nothing here.
     */
    protected void onEmojiClicked() {
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * Reports the edit field's focus, not this container's.
     */
    @Override
    @ViewDebug.ExportedProperty(
            category = "focus"
    )
    public boolean isFocused() {
        return editText.isFocused();
    }

    /**
     * Hides the send button entirely as well as disabling it.
     */
    protected void disableSend() {
        sendButton.setClickable(false);
        sendButton.setEnabled(false);
        sendButton.setVisibility(GONE);
    }

    /**
     * Posts event 1, the value the layout listener uses for a visible keyboard, then asks the
     * panel listener to open: true means it opened, so the keyboard is swapped out, and false
     * means it was already open, so input returns to the keyboard. Without a panel listener only
     * the event is posted.
     */
    protected void toggleEmojiPanel() {
        lander.getBus().post(new ChatBottomHeightChangeEvent(1));
        boolean focused = editText.isFocused();
        if (pannelListener != null) {
            if (pannelListener.openEmojiPanel()) {
                showEmojiPanel();
            } else {
                switchToKeyboard();
            }
        }

    }

    /**
     * Sets adjust-nothing before hiding the keyboard so the window is not resized back as the
     * keyboard goes, keeps focus on the field and passes the stored keyboard height to the
     * listener.
     */
    public void showEmojiPanel() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        hideKeyboard();
        editText.requestFocus();
        if (pannelListener != null) {
            pannelListener.onPanelShowed(getKeyboardHeight());
        }

    }


    /**
     * SHOW_FORCED requests the keyboard even without an explicit user request; the cursor is then
     * made visible.
     */
    public void showKeyboard() {
        LogUtils.debug("openKey");
        editText.requestFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        editText.setCursorVisible(true);
    }

    /**
     * Deletes one character before the cursor, or a whole EmojiSpan when the cursor sits at its
     * end, so an emoji goes as a unit; empty text or a cursor at 0 does nothing. E.g. with an
     * emoji span 4..6, cursor 6 deletes 4..6, while cursor 5 deletes only 4..5.
     */
    public void deleteChar() {
        Editable editable = editText.getText();
        if (TextUtils.isEmpty(editable)) return;
        SpannableStringBuilder spannable = new SpannableStringBuilder(editable);
        int selectionStart = editText.getSelectionStart();
        if (selectionStart <= 0) return;
        EmojiSpan[] spans = spannable.getSpans(0, selectionStart, EmojiSpan.class);
        if (spans.length > 0) {
            EmojiSpan emojiSpan = spans[spans.length - 1];
            // Despite its name this holds the span's end.
            int spanStart = spannable.getSpanEnd(emojiSpan);
            if (spanStart == selectionStart) {
                editable.delete(spannable.getSpanStart(emojiSpan), spanStart);
                return;
            }
        }

        editText.getText().delete(selectionStart - 1, selectionStart);
    }


    /**
     * new Handler() binds to the calling thread's looper, so this needs a looper thread; after 300
     * ms it focuses the field and requests the keyboard without SHOW_FORCED.
     */
    public void requestInputFocus() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                editText.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            enableSend();
        } else {
            disableSend();
        }
    }

    public void enableSend() {
        sendButton.setClickable(true);
        sendButton.setEnabled(true);
        sendButton.setVisibility(VISIBLE);
    }

    public void setInputViewCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * onSend returns whether the message was accepted; onInputReset follows each accepted send and
     * each close of the reference strip.
     */
    public interface InputCallBack {
        boolean onSend(CharSequence sentence, boolean hasRef);

        void onCancel();


        void onInputReset();
    }

    public void setLander(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * Infers the keyboard from the gap between the screen height and the bottom of the visible
     * window frame.
     */
    private class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Caches the screen height after the first positive read.
         */
        int screenHeight = 0;

        private int getScreenHeight() {
            if (screenHeight > 0) {
                return screenHeight;
            }
            screenHeight = DensityUtils
                    .getScreenHeight(activity);
            return screenHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getScreenHeight();
            int shownHeight = screenHeight - r.bottom;
            // A gap larger than a fifth of the screen counts as a keyboard; e.g. on a 2000 px
            // screen with the frame ending at 1200 the gap is 800, above 400, so it counts as
            // shown.
            boolean keyboardShown = Math.abs(shownHeight) > screenHeight / 5;
            if (keyboardShown) {
                // The stored height is the gap minus the navigation bar, raised to at least 280dp,
                // then written to the preference; BaseBottomLayout's static cache is not refreshed
                // here.
                keyboardHeight = shownHeight;
                int b = DensityUtils.getNavigationBarHeight(activity);
                //导航栏高度
                keyboardHeight = keyboardHeight - b;
                if (DensityUtils
                        .dip2px(activity, 280.0F) > keyboardHeight) {
                    keyboardHeight = DensityUtils
                            .dip2px(activity, 280.0F);
                }
                AppHelper.getAppPrefs(activity).getSharedPreferences().edit().putInt("keyboard_height", keyboardHeight)
                        .apply();
            }
            // Posts 1 when the keyboard appears and 2 when it disappears, only on a change and
            // only once a lander is set.
            if (keyboardShown != BaseInputView.this.keyboardShown && lander != null) {
                lander.getBus().post(new ChatBottomHeightChangeEvent(keyboardShown ? 1 : 2));
            }
            BaseInputView.this.keyboardShown = keyboardShown;

        }
    }

    public void setPannelCallBack(InputPanelListener pannelListener) {
        this.pannelListener = pannelListener;
    }

    /**
     * After 300 ms posts 1 or 2 according to the keyboard state at that moment, returns the window
     * to adjust-resize and asks the listener to close the panel; lander must be set by then.
     */
    public void closeInputDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isKeyboardShown()) {
                    lander.getBus().post(new ChatBottomHeightChangeEvent(1));
                } else {
                    lander.getBus().post(new ChatBottomHeightChangeEvent(2));
                }
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (pannelListener != null) {
                    pannelListener.closePanel();
                }
            }
        }, 300);
    }

    /**
     * Writes window attributes only when the mode differs and the activity is not finishing.
     */
    public void setSoftInputMode(int inputMode) {
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            if (attributes.softInputMode != inputMode) {
                attributes.softInputMode = inputMode;
                activity.getWindow().setAttributes(attributes);
            }
        }
    }


    /**
     * Inserts at the cursor, or appends when there is no valid position, such as the -1 returned
     * when the field has no selection.
     */
    public void insertText(String emoji) {
        int selectionStart = editText.getSelectionStart();
        Editable text = editText.getText();
        if (selectionStart >= 0 && selectionStart <= text.length()) {
            text.insert(selectionStart, emoji);
        } else {
            text.append(emoji);
        }
    }
}
