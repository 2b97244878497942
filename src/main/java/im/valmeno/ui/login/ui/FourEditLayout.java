/*
 * Four single-character EditText boxes act as one four-digit code field and report through
 * CompletedCallback. Each box gets its own FourEditWatcher and FourEditKeyListener that hold the
 * box's index. Typing moves focus forward, and the delete key on an empty box clears and focuses
 * the previous box. Exactly four characters inserted at once into any box are spread across all
 * four boxes. The watchers share the pasting, pasteFilled and clearing flags and the pastedChars
 * buffer. Many steps call setText from inside a watcher, which runs the watchers again
 * synchronously.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import app.emoji.ios8.LayoutRes2;
import app.emoji.ios8.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class FourEditLayout extends LinearLayout {
    public EditText edit1;
    public EditText edit2;
    public EditText edit3;
    public EditText edit4;
    /**
     * Joined box contents at the latest change to the last box; it is compared with oldText so
     * that onCompleted fires only when the code differs.
     */
    private String currentText;
    /**
     * Snapshot taken after each change to the last box. It starts null, so the first comparison
     * always counts as a difference.
     */
    private String oldText;
    public List<EditText> editTexts = new ArrayList<EditText>();
    CompletedCallback completedListener;
    boolean pasting = false;
    /**
     * Marks that the pasted characters were already written out, so the nested watcher calls
     * caused by those writes take the finishing branch instead of writing again.
     */
    boolean pasteFilled = false;
    List<String> pastedChars = new ArrayList<String>();
    /**
     * Set when a bulk insert of three characters, or more than four, arrives; that box's
     * afterTextChanged then empties the box.
     */
    boolean clearing = false;

    public FourEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initViews, because the boxes are found by id among the
        // inflated children.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_four_edittext, this);
        initViews();
        bindListeners();
    }

    /**
     * 获取当前输入框的文本内容
     */
    private synchronized void getCurrentText() {
        currentText = "";
        for (EditText edit : editTexts) {
            currentText += edit.getText().toString();
        }
    }

    /**
     * 获取输入框修改之前的文本内容
     */
    private synchronized void getOldText() {
        oldText = "";
        for (EditText edit : editTexts) {
            oldText += edit.getText().toString();
        }
    }

    public void setCompletedCallBack(CompletedCallback callback) {
        this.completedListener = callback;
    }

    /**
     * The trimmed value must have exactly as many characters as there are boxes, or nothing
     * happens. Each setText runs that box's watcher, so filling the last box, e.g. with 1234,
     * reports onCompleted only if 1234 differs from the previous snapshot.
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

    private void initViews() {
        edit1 = findViewById(ViewIds.ed1);
        edit2 = findViewById(ViewIds.ed2);
        edit3 = findViewById(ViewIds.ed3);
        edit4 = findViewById(ViewIds.ed4);

        // List order sets each box's index, and with it the paste order, the focus order and which
        // box is last (index 3).
        editTexts.add(edit1);
        editTexts.add(edit2);
        editTexts.add(edit3);
        editTexts.add(edit4);
    }

    private void bindListeners() {
        for (int i = 0; i < editTexts.size(); i++) {
            editTexts.get(i).addTextChangedListener(new FourEditWatcher(i));
            editTexts.get(i).setOnKeyListener(new FourEditKeyListener(i));
        }
    }

    public class FourEditKeyListener implements OnKeyListener {
        int index = 0;

        public FourEditKeyListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Only an empty box other than the first steps back, so repeated deletes walk
                    // leftwards one box at a time.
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

    public class FourEditWatcher implements TextWatcher {
        int index = 0;
        /**
         * Per-box flag set when an edit removes one character from nonempty text; the next
         * afterTextChanged that sees nonempty text reads it and resets it.
         */
        boolean deleting = false;

        public FourEditWatcher(int index) {
            this.index = index;
        }

        @Override
        public void onTextChanged(CharSequence charsequence, int arg1, int arg2, int count) {
            // Count minus arg2 is the net number of characters inserted, so only inserts of three
            // or more characters take this branch.
            if (count - arg2 > 2) {
                // The char literal has the value 4, so exactly four inserted characters count as a
                // paste.
                if (count - arg2 == '\004') {
                    pasting = true;
                    pastedChars.add(charsequence.toString().substring(arg1, arg1 + 1));
                    pastedChars.add(charsequence.toString().substring(arg1 + 1, arg1 + 2));
                    pastedChars.add(charsequence.toString().substring(arg1 + 2, arg1 + 3));
                    pastedChars.add(charsequence.toString().substring(arg1 + 3, arg1 + 4));
                } else {
                    // Other bulk inserts are not spread. Completion is reported at once, while the
                    // inserted text is still in the box, and afterTextChanged then empties it.
                    clearing = true;
                    if (completedListener != null) {
                        completedListener.onCompleted();
                    }
                }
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
                    // Only the call for index 3 resets the flags and reports onCompleted, and that
                    // happens inside this loop.
                    for (int i = 0; i < pastedChars.size(); i++) {
                        editTexts.get(i).setText(pastedChars.get(i));
                    }

                    pastedChars.clear();
                    editTexts.get(3).requestFocus();
                    editTexts.get(3).setSelection(1);
                } else {
                    if (index == 3) {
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

                if (index != 3) {
                    editTexts.get(index + 1).requestFocus();

                    if (editTexts.get(index + 1).getSelectionStart() != 0) {
                        editTexts.get(index + 1).setSelection(0);
                    }

                } else {
                    // Example: after 1234 was reported, setting 1234 again gives the same joined
                    // text and no second onCompleted.
                    getCurrentText();
                    if (completedListener != null && !currentText.equals(oldText)) {
                        completedListener.onCompleted();
                    }
                    getOldText();
                }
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
