/*
 * Drives a message input row whose views it looks up in the host activity. It turns the send
 * button on or off from the text, an optional remind switch and the draft presenter's SMS user
 * ids, and keeps @-mention spans (AccountLinkSpan) in step with edits. The three TextWatcher
 * callbacks work together: beforeTextChanged drops spans that a replacement or deletion touches,
 * and when one character is erased right at a mention's end it records that mention's bounds so
 * afterTextChanged can erase the rest. A global layout listener measures the keyboard, stores its
 * height under "keyboard_height" and shows or hides the bottom layout. The emoji panel and the
 * keyboard swap places through the soft input mode and InputPanelListener.
 */
package im.valmeno.ui.message.view.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.ViewIds;
import app.message.notice.AtSpanHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.emoji.EmojiSpan;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.ui.message.facade.DraftPresenter;
import im.valmeno.ui.message.view.AccountLinkSpan;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.animation.AnimationUtil;

public class AtInputBar implements TextWatcher {

    protected MyEditText inputEditText;
    protected TextView okButton;
    private SwitchButton remindSwitch;
    protected LinearLayout bottomLayout;
    protected ImageButton emojiButton;
    protected Activity activity;
    /**
     * Keyboard height in pixels. 0 means not yet known, so getKeyboardHeight loads or estimates
     * it, and the layout listener overwrites it each time it sees the keyboard open.
     */
    int keyboardHeight = 0;
    protected InputPanelListener panelListener;
    /**
     * True while the emoji panel is meant to be up. setBottomVisible keeps the bottom layout shown
     * while this is set, even with the keyboard down.
     */
    boolean panelShowing;
    protected boolean keyboardVisible;
    InputMethodManager inputMethodManager;
    DraftPresenter draftPresenter;
    private boolean mentionEnabled;
    AtSpanHelper atSpanHelper;
    /**
     * Bounds of a mention whose last character was just erased, or -1000 when none is pending.
     * They are set in beforeTextChanged, then checked and reset in afterTextChanged.
     */
    int mentionStart = -1000;
    int mentionEnd = -1000;

    /**
     * Closes the panel after its 300 ms delay but raises the keyboard at once, so the keyboard
     * takes the panel's place.
     */
    public void openInput() {
        hidePanelLater();
        showKeyboard();

    }

    /**
     * Looks each view up in the activity, so the activity's content view must already contain
     * these ids when the constructor runs. A missing id leaves a null field that initView then
     * uses.
     */
    protected void bindViews(){
        bottomLayout = (LinearLayout) findViewById(ViewIds.ll_bida_create_bottom);
        inputEditText = (MyEditText) findViewById(ViewIds.et_input);
        emojiButton = (ImageButton) findViewById(ViewIds.ibtn_emoji);
        okButton = (TextView) findViewById(ViewIds.tv_ok);
        remindSwitch = (SwitchButton) findViewById( ViewIds.sbtn_remind);
    }

    private View findViewById(int id) {
        return activity.findViewById(id);
    }

    /**
     * Binds views and listeners straight away, so it must be called only after the activity's
     * layout is set.
     */
    public AtInputBar(Activity activity, DraftPresenter draftPresenter) {
        this.activity = activity;
        this.draftPresenter = draftPresenter;
        atSpanHelper = new AtSpanHelper(activity.getApplicationContext());
        initView();

    }

    public Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * Returns the cached height, else the stored one, else an estimate of two fifths of the screen
     * height, which is also stored for later reads. For a 2000-pixel screen with nothing stored
     * that is 800.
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

    public Editable getEditable() {
        return inputEditText.getText();
    }

    /**
     * Clears focus before asking the input method to hide, and fetches the InputMethodManager on
     * first use.
     */
    public void hideKeyboard() {
        inputEditText.clearFocus();
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Views must be bound before the layout listener and click listeners are attached, because
     * both use the fields that bindViews fills.
     */
    protected void initView() {
        bindViews();
        bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener());
        bindListeners();
    }

    /**
     * Registers this object as the text watcher. A tap on the field opens the keyboard, the emoji
     * button toggles the panel, and the OK button hands the current Editable to inputListener;
     * without a listener the OK tap does nothing.
     */
    public void bindListeners() {
        inputEditText.addTextChangedListener(this);
        inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebug("onClick,View:" + v.toString());
                openInput();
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
                if (inputListener != null) {
                    inputListener.onSend(inputEditText.getText());
                }
            }
        });
    }

    public boolean isInputFocused() {
        return inputEditText.isFocused();
    }

    /**
     * Greys out and blocks the OK button. enableSend reverses all three steps and also makes the
     * button visible.
     */
    public void disableSend() {
        okButton.setClickable(false);
        okButton.setEnabled(false);
        okButton.setTextColor(getAppContext().getResources().getColor(ColorRes2.low_text_color));
    }

    /**
     * panelListener decides: true means the panel opened, so the keyboard is hidden; false falls
     * back to the keyboard. With no panel listener the tap is ignored.
     */
    protected void togglePanel() {
        if (panelListener != null) {
            if (panelListener.openEmojiPanel()) {
                showEmojiPanel();
            } else {
                openInput();
            }
        }
    }

    public void showEmojiPanel() {
        panelShowing = true;
        // ADJUST_NOTHING is set before the keyboard goes, so the window does not resize back while
        // the panel takes over the same space.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        inputEditText.requestFocus();
        hideKeyboard();
        if (panelListener != null) {
            // The panel is given the remembered keyboard height so it covers the area the keyboard
            // used.
            panelListener.onPanelShowed(getKeyboardHeight());
        }
    }

    public void showKeyboard() {
        LogUtils.logDebug("openKey");
        // Focus is requested first because the input method shows for the focused field;
        // SHOW_FORCED then requests the keyboard explicitly.
        inputEditText.requestFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
        inputEditText.setCursorVisible(true);
    }

    /**
     * Runs on the text before the edit, where count characters at start are about to be replaced
     * by after new ones. Blank old text only disables send. Otherwise send is enabled and, with
     * mentions on, spans the edit would break are handled here; insertions are left to
     * onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s != null && s.toString().trim().length() > 0) {
            enableSend();
            if (mentionEnabled) {
                // Same-length replacement: the span found at the end of the replaced range is
                // dropped, so that text no longer counts as a mention.
                if (count == after) { //替换
                    AtSpanHelper atSpanHelper = new AtSpanHelper(getAppContext());
                    AccountLinkSpan span = atSpanHelper.findSpanAt(inputEditText.getText(), start + count);
                    if (span != null) {
                        inputEditText.getText().removeSpan(span);
                    }
                } else {
                    int countDiff = count - after;
                    // One character deleted, as by backspace. For example, a mention spanning 3..8
                    // with the cursor at 8 has 3 and 8 recorded here instead of losing its span.
                    if (countDiff == 1) {
                        SpannableStringBuilder sb = new SpannableStringBuilder(inputEditText.getText());
                        int cursorStart = inputEditText.getSelectionStart();
                        AccountLinkSpan[] spans = sb.getSpans(0, cursorStart, AccountLinkSpan.class);
                        if (spans != null && spans.length > 0) {
                            AccountLinkSpan span = spans[spans.length - 1];
                            int spanstart = sb.getSpanStart(span);
                            int spanend = sb.getSpanEnd(span);
                            // The cursor sits at the end of the last mention before it, so the
                            // whole mention is to be erased after the edit.
                            if (cursorStart == spanend) {
                                mentionStart = spanstart;
                                mentionEnd = spanend;
                            } else {
                                // Otherwise every mention overlapping the deleted range from start
                                // to start+count loses its span.
                                AccountLinkSpan[] all_spans = sb.getSpans(0, inputEditText.getText().length(), AccountLinkSpan.class);
                                if (spans != null && all_spans.length > 0) {
                                    for (AccountLinkSpan allSpan : all_spans) {
                                        int allStart = sb.getSpanStart(allSpan);
                                        int allEnd = sb.getSpanEnd(allSpan);
                                        if (start + count > allStart && start < allEnd) {
                                            inputEditText.getText().removeSpan(allSpan);
                                        }
                                    }
                                }
                            }
                        }

                    } else if (countDiff > 1) {
                        // Several characters deleted at once: a mention overlapping the range
                        // loses its span.
                        AccountLinkSpan span = new AtSpanHelper(getAppContext()).findSpanOverlapping(inputEditText.getText(), start, count);
                        if (span != null) {
                            inputEditText.getText().removeSpan(span);
                        }
                    }
                }
            }
        } else{
            disableSend();
        }
    }

    /**
     * First finishes a pending mention erase, then recomputes the send state from the final text.
     * Empty or blank text disables send. With the remind switch on, send also needs at least one
     * SMS user id from the draft presenter.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(s!=null && s.length()>0){
            if (mentionEnd >= 0 && mentionStart >= 0) {
                SpannableStringBuilder sb = new SpannableStringBuilder(inputEditText.getText());
                int cursorStart = inputEditText.getSelectionStart();
                AccountLinkSpan[] spans = sb.getSpans(0, cursorStart, AccountLinkSpan.class);
                if (spans != null && spans.length > 0) {
                    AccountLinkSpan span = spans[spans.length - 1];
                    int spanstart = sb.getSpanStart(span);
                    int spanend = sb.getSpanEnd(span);
                    // Matches only when the recorded mention has lost exactly one character, for
                    // example recorded as 3..8 and now ending at 7. The text from 3 up to the
                    // cursor is then deleted and the marker cleared, so a later edit is not
                    // handled the same way.
                    if (spanstart == mentionStart && spanend == mentionEnd - 1) {
                        inputEditText.getText().delete(spanstart, cursorStart);
                        mentionStart = -1000;
                        mentionEnd = -1000;
                    }
                }
            }
            String newText = inputEditText.getText().toString();
            if(newText.trim().isEmpty()){
                disableSend();
            }else if(remindSwitch!=null&&remindSwitch.isChecked()){
                if(draftPresenter!=null&&draftPresenter.getSmsUserIds().size()>0){
                    enableSend();
                }else{
                    disableSend();
                }
            }else{
                enableSend();
            }
        }else{
            disableSend();
        }
    }

    /**
     * Runs on the new text and applies the same send rule as afterTextChanged, so the button
     * updates while typing. With mentions on, it drops a span found between start+before and
     * start+count. If atSpanHelper then sees an @ trigger there, it hides the keyboard and calls
     * onMentionTyped.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.toString().trim().length() > 0) {
            if(remindSwitch!=null&&remindSwitch.isChecked()){
                if(draftPresenter!=null&&draftPresenter.getSmsUserIds().size()>0){
                    enableSend();
                }else{
                    disableSend();
                }
            }else{
                enableSend();
            }
            if (mentionEnabled) {
                AccountLinkSpan span = atSpanHelper.findSpanInRange(inputEditText.getText(), start + before, start + count);
                if (span != null) {
                    inputEditText.getText().removeSpan(span);
                }
                //检测输入@
                if (atSpanHelper.isAtMention(inputEditText.getText().toString(), start + before, start + count)) {
                    hideKeyboard();
                    if (inputListener != null) {
                        inputListener.onMentionTyped();
                    }
                }

            }
        } else{
            disableSend();
        }
    }

    /**
     * Backspace for the emoji panel. If the last emoji span before the cursor ends exactly at it,
     * the whole span is deleted; otherwise one character goes. For example, an emoji at 4..6 with
     * the cursor at 6 removes 4..6, but with the cursor at 7 only 6..7 is removed.
     */
    public void deleteEmoji() {
        Editable editable = inputEditText.getText();
        if (!TextUtils.isEmpty(editable)) {
            SpannableStringBuilder sb = new SpannableStringBuilder(editable);
            int start = inputEditText.getSelectionStart();
            // Nothing precedes the cursor (or no selection exists), so there is nothing to delete.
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

    public void enableSend() {
        okButton.setClickable(true);
        okButton.setEnabled(true);
        okButton.setVisibility(View.VISIBLE);
        int color = getAppContext().getResources().getColor(ColorRes2.app_color);
        okButton.setTextColor(color);
    }

    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
    }

    /**
     * hidePanelLater clears panelShowing synchronously, which is why setBottomVisible(false) after
     * it hides the bottom layout now. The panel itself closes 300 ms later.
     */
    public void switchToKeyboard() {
        hidePanelLater();
        hideKeyboard();
        setBottomVisible(false);
    }

    /**
     * Detects the keyboard from layout passes. The gap between the display height and the bottom
     * of the visible frame counts as a keyboard when it exceeds a fifth of the display height.
     */
    private class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Display height, read once and reused for the life of this listener.
         */
        int cachedScreenHeight = 0;

        private int getScreenHeight() {
            if (cachedScreenHeight > 0) {
                return cachedScreenHeight;
            }
            WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            cachedScreenHeight = display.getHeight();
            return cachedScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = getScreenHeight();

            int heightDifference = screenHeight - r.bottom;

            boolean visible = Math.abs(heightDifference) > screenHeight / 5;

            // Example: a display of 2000 and a frame bottom of 1100 give a gap of 900, which is
            // above 400, so the keyboard is up. Minus a 60-pixel status bar that leaves 840, which
            // is raised to 280 dp if smaller and then stored under the key getKeyboardHeight
            // reads.
            if (visible) {
                keyboardHeight = heightDifference;
                int allHeight = DensityUtils.getStatusBarHeight(activity);
                keyboardHeight -= allHeight;
                if (DensityUtils.dp2px(activity, 280) > keyboardHeight) {
                    keyboardHeight = DensityUtils.dp2px(activity, 280);
                }
                AppHelper.getAppPrefs(activity).getPreferences().edit().putInt("keyboard_height", keyboardHeight).apply();
            }
            // Runs on every layout pass, so the bottom layout follows the keyboard both when it
            // opens and when it closes.
            keyboardVisible = visible;
            setBottomVisible(keyboardVisible);
        }
    }

    public void setPanelListener(InputPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    /**
     * panelShowing is cleared at once, while restoring ADJUST_RESIZE and closing the panel wait
     * 300 ms. openInput raises the keyboard during that gap.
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
    public interface InputListener {
        /**
         * Called from the OK button with the field's current Editable.
         */
        void onSend(CharSequence text);
        /**
         * Called from onTextChanged once an @ trigger is typed, after the keyboard has already
         * been hidden.
         */
        void onMentionTyped();
    }

    InputListener inputListener;

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Inserts at the cursor. A selection start outside 0..length, such as -1, makes it append at
     * the end instead.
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
     * Appends rather than replaces, with the watcher detached so restored text triggers no mention
     * detection or span removal. Send is then enabled by hand for non-blank content and otherwise
     * left as it was.
     */
    public void setContent(CharSequence content) {
        inputEditText.removeTextChangedListener(this);
        inputEditText.getText().append(content);
        inputEditText.addTextChangedListener(this);
        if (content.toString().trim().length() > 0) {
            enableSend();
        }
    }

    /**
     * Does nothing for a finishing activity, and rewrites the window attributes only when the mode
     * actually changes.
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
     * Visible while the keyboard or the panel is up. The fade-in plays only when the layout was
     * not already visible, while the fade-out plays on every call that hides it.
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


    //延时展开键盘
    public void showKeyboardDelayed(long delay) {
        ThreadUtils.postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, delay);

    }

    public void insertMention(String uid, String name, boolean hasAt) {

        int index = inputEditText.getSelectionStart(); // 获取光标所在位置
        String at = "" + (hasAt ? "" : "@") + name + " ";
        inputEditText.getText().insert(index, at);
        int start = index;
        if(hasAt){
            start = index - 1;
        }
        int end = index + at.length();
        SpannableString sp = atSpanHelper.applyAtSpan(inputEditText.getText(), uid, start, end);
        inputEditText.setText(sp);
        inputEditText.setSelection(end);
        inputEditText.clearFocus();
        showKeyboardDelayed(300);
    }

    /**
     * Works the same as insertMention, but the span carries an empty uid.
     */
    public void insertMentionName(String name, boolean hasAt) {

        int index = inputEditText.getSelectionStart(); // 获取光标所在位置
        String at = "" + (hasAt ? "" : "@") + name + " ";
        inputEditText.getText().insert(index, at);
        int start = index;
        if(hasAt){
            start = index - 1;
        }
        int end = index + at.length();
        SpannableString sp = atSpanHelper.applyAtSpan(inputEditText.getText(), "",start, end);
        inputEditText.setText(sp);
        inputEditText.setSelection(end);
        inputEditText.clearFocus();
        showKeyboardDelayed(300);
    }
}
