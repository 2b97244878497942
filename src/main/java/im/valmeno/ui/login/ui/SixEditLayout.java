/*
 * Six single-character EditText boxes act as one six-digit code field, with one SixEditWatcher and
 * one SixEditKeyListener per box holding that box's index. Typing moves focus forward, and the
 * delete key on an empty box clears and focuses the previous box. Exactly six characters inserted
 * at once are spread across all six boxes. The watchers share the pasting, pasteFilled and
 * clearing flags and the pastedChars buffer. When the last box gets text, the soft keyboard is
 * hidden and CompletedCallback.onCompleted is reported.
 */
package im.valmeno.ui.login.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class SixEditLayout extends LinearLayout {
    public EditText edit1;
    public EditText edit2;
    public EditText edit3;
    public EditText edit4;
    public EditText edit5;
    public EditText edit6;
    public List<EditText> editTexts = new ArrayList<EditText>();
    CompletedCallback completedListener;
    boolean pasting = false;
    boolean pasteFilled = false;
    List<String> pastedChars = new ArrayList<String>();
    boolean clearing = false;
    /**
     * Kept for looking up the input method service when the last box holds text.
     */
    Context context;

    public SixEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflation must come before initViews, because the boxes are found by id among the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_six_edittext, this);

        initViews();
        bindListeners();
    }

    private void initViews() {
        edit1 = (EditText) findViewById(ViewIds.ed1);
        edit2 = (EditText) findViewById(ViewIds.ed2);
        edit3 = (EditText) findViewById(ViewIds.ed3);
        edit4 = (EditText) findViewById(ViewIds.ed4);
        edit5 = (EditText) findViewById(ViewIds.ed5);
        edit6 = (EditText) findViewById(ViewIds.ed6);

        // List order sets each box's index, the paste order and which box is last (index 5).
        editTexts.add(edit1);
        editTexts.add(edit2);
        editTexts.add(edit3);
        editTexts.add(edit4);
        editTexts.add(edit5);
        editTexts.add(edit6);
    }

    private void bindListeners() {
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(new SixEditWatcher(i));
            editTexts.get(i).setOnKeyListener(new SixEditKeyListener(i));
        }
    }

    public void setCompletedCallBack(CompletedCallback callback) {
        this.completedListener = callback;
    }

    /**
     * The trimmed value must have exactly six characters, e.g. 123456, or nothing changes. Each
     * setText runs that box's watcher, so focus moves forward and filling box six reports
     * onCompleted.
     */
    public void setValue(String value) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        value = value.trim();
        int len = value.length();
        if (editTexts != null && editTexts.size() == len) {
            for (int i = 0; i < len; i++) {
                EditText edittext = editTexts.get(i);
                edittext.setText(value.substring(i, i + 1));
            }
        }
    }

    public class SixEditKeyListener implements OnKeyListener {
        int index = 0;

        public SixEditKeyListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Only an empty box other than the first steps back: the previous box is
                    // cleared and focused.
                    if (index > 0 && ((EditText) v).getText().toString().length() == 0) {
                        editTexts.get(index - 1).setText("");
                        editTexts.get(index - 1).requestFocus();
                    }
                }
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        }
    }

    public class SixEditWatcher implements TextWatcher {
        int index = 0;
        /**
         * Per-box flag set when an edit removes one character from nonempty text; the next
         * afterTextChanged that sees nonempty text resets it.
         */
        boolean deleting = false;

        public SixEditWatcher(int index) {
            this.index = index;
        }

        @Override
        public void onTextChanged(CharSequence charsequence, int arg1, int arg2, int count) {
            // Count minus arg2 is the net number of characters inserted, so only inserts of three
            // or more characters take this branch.
            if (count - arg2 > 2) {
                // The char literal has the value 6, so exactly six inserted characters count as a
                // paste, copied in order from the insert position.
                if (count - arg2 == '\006') {
                    pasting = true;
                    pastedChars.add(charsequence.toString().substring(arg1, arg1 + 1));
                    pastedChars.add(charsequence.toString().substring(arg1 + 1, arg1 + 2));
                    pastedChars.add(charsequence.toString().substring(arg1 + 2, arg1 + 3));
                    pastedChars.add(charsequence.toString().substring(arg1 + 3, arg1 + 4));
                    pastedChars.add(charsequence.toString().substring(arg1 + 4, arg1 + 5));
                    pastedChars.add(charsequence.toString().substring(arg1 + 5, arg1 + 6));
                } else {
                    // Other bulk inserts report completion at once, with the text still in the
                    // box, and afterTextChanged then empties that box.
                    clearing = true;
                    if (completedListener != null) {
                        completedListener.onCompleted();
                    }
                }
            }

            // This runs on every change to the last box, including nested calls during a paste,
            // and hides the keyboard whenever that box holds text.
            if (index == 5 && editTexts.get(5).getText().length() > 0) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTexts.get(5).getWindowToken(), 0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charsequence, int arg1, int arg2, int count) {
            // Arg2 is the number of characters being replaced and count is the replacement length,
            // so -1 means one character is about to be removed.
            if (count - arg2 == -1 && charsequence.length() != 0) {
                deleting = true;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (pasting) {
                if (!pasteFilled) {
                    pasteFilled = true;
                    // Each setText runs the target box's watcher with pasteFilled already true.
                    // Only the call for index 5 resets the flags and reports onCompleted, and it
                    // does so inside this loop.
                    for (int i = 0; i < pastedChars.size(); i++) {
                        editTexts.get(i).setText(pastedChars.get(i));
                    }

                    pastedChars.clear();
                    // Focus and cursor go after the single character in the last box once all
                    // boxes are written.
                    editTexts.get(5).requestFocus();
                    editTexts.get(5).setSelection(1);
                } else {
                    if (index == 5) {
                        pasting = false;
                        pasteFilled = false;
                        if (completedListener != null) {
                            completedListener.onCompleted();
                        }
                    }
                }

            } else if (clearing) {
                // The flag is cleared before setText, so the nested call for this box sees empty
                // text and does nothing.
                clearing = false;
                editTexts.get(index).setText("");
            } else if (editable.length() != 0) {
                // The box is cut back to its first character with the cursor after it; this
                // setText runs the watcher again with deleting already cleared.
                if (deleting) {
                    deleting = false;
                    String previousTxt = editable.toString().substring(0, 1);
                    editTexts.get(index).setText(previousTxt);
                    editTexts.get(index).setSelection(1);
                }

                // Any box but the last passes focus to the next box with the cursor at its start.
                if (index != 5) {
                    editTexts.get(index + 1).requestFocus();

                    if (editTexts.get(index + 1).getSelectionStart() != 0) {
                        editTexts.get(index + 1).setSelection(0);
                    }

                } else {
                    // Nothing is compared with an earlier code here, so each nonempty change to
                    // the last box reports onCompleted, e.g. setValue("123456") twice reports
                    // twice.
                    if (completedListener != null) {
                        completedListener.onCompleted();
                    }
                }
                // onChanged follows each change that is neither a paste nor a clear and leaves the
                // box nonempty.
                if (completedListener != null) {
                    completedListener.onChanged();
                }
            }

        }

    }

    public interface CompletedCallback {
        public void onCompleted();
        public void onChanged();
    }
}
