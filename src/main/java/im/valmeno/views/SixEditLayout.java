/*
 * Turns six single-character EditTexts into a code entry. Each box has an indexed watcher and key
 * listener. A typed character moves focus forward, a delete in an empty box clears and focuses the
 * previous one, and a six-character paste fills every box. The watcher also hides the soft
 * keyboard whenever the sixth box has text. The sixth box reports onCompleted on each change that
 * leaves it non-empty, without comparing the code against earlier text.
 */
package im.valmeno.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SixEditLayout extends LinearLayout {


    public EditText firstEdit;
    public EditText secondEdit;
    public EditText thirdEdit;
    public EditText fourthEdit;
    public EditText fifthEdit;
    public EditText sixthEdit;
    public List<EditText> edits = new ArrayList<>();
    /**
     * Kept so the watcher can call getSystemService when it hides the keyboard.
     */
    Context context;
    public SixEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutRes2.layout_six_ed, this);
        initViews();
        bindListeners();
    }
    private void initViews() {
        firstEdit = findViewById(ViewIds.ed1);
        secondEdit = findViewById(ViewIds.ed2);
        thirdEdit = findViewById(ViewIds.ed3);
        fourthEdit = findViewById(ViewIds.ed4);
        fifthEdit = findViewById(ViewIds.ed5);
        sixthEdit = findViewById(ViewIds.ed6);
        edits.add(firstEdit);
        edits.add(secondEdit);
        edits.add(thirdEdit);
        edits.add(fourthEdit);
        edits.add(fifthEdit);
        edits.add(sixthEdit);
    }
    private void bindListeners(){

        for(int i=0;i<edits.size();i++) {
            edits.get(i).addTextChangedListener(new SixInputWatcher(i));
            edits.get(i).setOnKeyListener(new SixBackspaceListener(i));
        }

    }

    boolean filling = false;
    boolean restoring = false;
    /**
     * Shared by all six watchers, so the watcher that detects a paste can hand its characters to
     * the nested setText calls on the other boxes.
     */
    List<String> pendingChars = new ArrayList<>();
    boolean clearing = false;
    public class SixInputWatcher implements TextWatcher {

        int index = 0;
        boolean deleting = false;

        public SixInputWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // True when a box with text grows by one character. afterTextChanged then cuts the box
            // back to its first character.
            if (count - after == -1 && charSequence.length() != 0) {
                deleting = true;
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // a pasted text of exactly six characters is spread over the boxes, any other long paste is discarded
            if (count - before > 2)
                if (count - before == 6) {
                    // Example: pasting 123456 into an empty box gives before 0 and count 6, which
                    // queues six single characters. A paste that adds 3, 4, 5, or 7 or more
                    // characters takes the else branch.
                    filling = true;
                    pendingChars.add(charSequence.toString().substring(start, start + 1));
                    pendingChars.add(charSequence.toString().substring(start + 1, start + 2));
                    pendingChars.add(charSequence.toString().substring(start + 2, start + 3));
                    pendingChars.add(charSequence.toString().substring(start + 3, start + 4));
                    pendingChars.add(charSequence.toString().substring(start + 4, start + 5));
                    pendingChars.add(charSequence.toString().substring(start + 5, start + 6));
                } else {
                    clearing = true;
                    if (callback != null) {
                        callback.onCompleted();
                    }
                }
            // hide the keyboard once the last box is filled
            if (index == 5 && edits.get(5).getText().length() > 0) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow( edits.get(5).getWindowToken(),0);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (filling) {
                if (!restoring) {
                    // Setting restoring first makes each nested watcher call skip the fill. The
                    // call for box 5 clears both flags and fires onCompleted before focus and the
                    // cursor move to the last box.
                    restoring = true;
                    for (int i = 0; i < pendingChars.size(); i++) {
                        edits.get(i).setText(pendingChars.get(i));
                    }
                    pendingChars.clear();
                    edits.get(5).requestFocus();
                    edits.get(5).setSelection(1);

                } else {
                    if (index == 5) {
                        filling = false;
                        restoring = false;
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }
                }
            } else if (clearing) {
                // Cleared before setText, so the nested call for the now empty box reaches the
                // length check and returns.
                clearing = false;
                edits.get(index).setText("");

            } else {
                if (editable.length() == 0) {
                    return;
                }
                if (deleting) {
                    deleting = false;
                    // Keeps the first of the two characters. The step below puts the next box's
                    // cursor at 0, so a character typed there lands in front and replaces the old
                    // one.
                    String edText = editable.toString().substring(0, 1);
                    edits.get(index).setText(edText);
                    edits.get(index).setSelection(1);
                }

                if (index != 5) {
                    edits.get(index + 1).requestFocus();
                    if (edits.get(index + 1).getSelectionStart() != 0)
                        edits.get(index + 1).setSelection(0);
                } else {// last box: report completion

                    // Fires every time a change leaves the sixth box with text, even if the joined
                    // code is the same as before; onChanged follows it.
                    if (callback != null) {
                        callback.onCompleted();
                    }


                }
                if (callback != null) {
                    callback.onChanged();
                }

            }

        }

    }


    public class SixBackspaceListener implements OnKeyListener {
        int index = 0;

        public SixBackspaceListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on a delete key press in an empty box after the first. Returning false
            // leaves the key to the box's own handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (index > 0) {
                    EditText et = (EditText) v;
                    String text = et.getText().toString();
                    if (text.length() == 0) {
                        edits.get(index - 1).setText("");
                        edits.get(index - 1).requestFocus();
                    }
                }
            }
            return false;
        }
    }

    SixCallback callback;

    /**
     * The callback may be left null, and every call site checks for null before using it.
     */
    public void setCompletedCallBack(SixCallback callback) {
        this.callback = callback;
    }

    public interface SixCallback {
        void onCompleted();
        void onChanged();
    }
}
