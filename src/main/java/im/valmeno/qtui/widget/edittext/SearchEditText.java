/*
 * A search bar built by inflating a layout into this LinearLayout, wrapping an EditText, a clear
 * button, an icon and a name label. A search reaches OnSearchListener in three ways: the Enter key
 * (keyboard hidden, text trimmed), search() (keyboard hidden, text untrimmed), and every text
 * change while autoSearch is on. afterTextChanged also passes the raw text to OnTextChangeListener
 * and, in auto mode, reports empty text to the clear listener. Every constructor calls initView,
 * so the child views are looked up before any getter or setter can run.
 */
package im.valmeno.qtui.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.emoji.ios5.EmojiIosIds;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;

public class SearchEditText extends LinearLayout implements TextWatcher {
    private EditText edit;
    private OnSearchListener onSearchListener;
    private ImageView icon;
    private RelativeLayout clear;
    /**
     * False by default, in which case only Enter and search() start a search.
     */
    private boolean autoSearch;
    private LinearLayout llLayout;
    private TextView tvName;
    OnTextChangeListener textChangeListener;
    /**
     * In afterTextChanged this listener receives a newly built ClearableEditText, not the inner
     * edit field.
     */
    ClearableEditText.OnTextClearListener onTextClearListener = null;
    /**
     * Kept so afterTextChanged can build that ClearableEditText instance.
     */
    private Context context;

    public SearchEditText(Context context) {
        super(context);
        initView(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EditText getView() {
        return edit;
    }

    public interface OnSearchListener {

        void onSearch(SearchEditText view, String key);
    }

    public interface OnTextChangeListener {
        void onChange(String key);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * A subclass may return another layout; it must hold views with the edit, ll_layout and clear
     * ids, since initView calls methods on them straight away.
     */
    protected int getLayout() {
        return LayoutRes2.view_search_edit;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (autoSearch) {
            if (s.toString().length() >= 0) {
                if (onSearchListener != null) {
                    // The search key is trimmed, e.g. "  cat " searches "cat", while
                    // textChangeListener below gets the untrimmed text.
                    onSearchListener.onSearch(SearchEditText.this, edit.getText().toString().trim());
                }
                // Only text that became empty counts as a clear here.
                if (onTextClearListener != null && s.toString().length() == 0) {
                    onTextClearListener.onTextClear(new ClearableEditText(context));
                }
            }
        }
        if (textChangeListener != null) {
            textChangeListener.onChange(s.toString());
        }
    }

    public void setAutoSearch(boolean autoSearch) {
        this.autoSearch = autoSearch;
    }

    protected void initView(final Context ctx) {
        context = ctx;
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(ctx).inflate(getLayout(), this);
        edit = (EditText) findViewById(IdRes2.edit);
        tvName = (TextView) findViewById(IdRes2.tv_name);
        llLayout = (LinearLayout) findViewById(IdRes2.ll_layout);
        llLayout.setBackgroundResource(EmojiIosIds.bg_search_frame);
        clear = (RelativeLayout) findViewById(IdRes2.clear);
        // The clear button empties the field, refocuses it and shows the keyboard; emptying goes
        // through afterTextChanged, so with autoSearch on an empty search follows.
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) ctx
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit, 0);
            }
        });
        icon = (ImageView) findViewById(IdRes2.icon);
        // The watcher is on the inner field, so typing and setText both reach afterTextChanged.
        edit.addTextChangedListener(this);
        edit.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is matched, so a single Enter press searches once rather than
                // again on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (onSearchListener != null) {
                        closeKey();
                        onSearchListener.onSearch(SearchEditText.this, edit.getText()
                                .toString().trim());
                    }
                }
                // Returning false leaves the Enter key to the EditText's default handling as well.
                return false;
            }
        });
    }

    public LinearLayout getLlLayout() {
        return llLayout;
    }

    public TextView getTvName() {
        return tvName;
    }

    public Editable getText() {
        return edit.getText();
    }

    public void setHintText(String hintText) {
        edit.setHint(hintText);
    }

    public boolean isAutoSearch() {
        return autoSearch;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        edit.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * Unlike the Enter path, the text passed here is not trimmed.
     */
    public void search() {
        if (onSearchListener != null) {
            closeKey();
            onSearchListener.onSearch(this, edit.getText().toString());
        }
    }

    public void showClear() {
        clear.setVisibility(View.VISIBLE);
    }

    public void dismissClear() {
        // GONE also frees the button's space in the layout.
        clear.setVisibility(View.GONE);
    }

    public void setText(String string) {
        edit.setText(string);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnTextClearListener(ClearableEditText.OnTextClearListener onTextClearListener) {
        this.onTextClearListener = onTextClearListener;
    }

    public void setTextChangeListener(OnTextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public View getImageView() {
        return icon;
    }

    public void openKey() {
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // shown can hide it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    public void closeKey() {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This view's window token is used; the inner field sits in the same window, so its
        // keyboard is hidden too.
        imm.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
