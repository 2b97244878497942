/*
 * Turns four single-character EditTexts from one inflated layout into a code entry. A typed
 * character moves focus to the next box, a delete in an empty box clears and focuses the previous
 * one, and a four-character paste is spread across all the boxes. Each box has its own watcher and
 * key listener that know its position in edits. The filling, restoring and clearing flags and
 * pendingChars live on the layout, so nested setText calls can see them. Results go out only
 * through FourCallback.
 */
package im.valmeno.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FourEditLayout extends LinearLayout {


    public EditText firstEdit;
    public EditText secondEdit;
    public EditText thirdEdit;
    public EditText fourthEdit;
    /**
     * The order of the boxes in this list is the index each listener gets, and edits.get(3) below
     * assumes exactly four entries.
     */
    public List<EditText> edits = new ArrayList<>();
    FourCallback callback;
    public FourEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent must come first, because initViews looks the boxes up
        // among the inflated children.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_four_ed, this);
        initViews();
        bindListeners();
    }
    private void initViews() {
        firstEdit = findViewById(ViewIds.ed1);
        secondEdit = findViewById(ViewIds.ed2);
        thirdEdit = findViewById(ViewIds.ed3);
        fourthEdit = findViewById(ViewIds.ed4);
        edits.add(firstEdit);
        edits.add(secondEdit);
        edits.add(thirdEdit);
        edits.add(fourthEdit);
    }
    private void bindListeners(){
        for(int i=0;i<edits.size();i++) {
            edits.get(i).addTextChangedListener(new FourInputWatcher(i));
            edits.get(i).setOnKeyListener(new FourBackspaceListener(i));
        }
    }

    private String oldText;
    private String currentText;
    private synchronized void getCurrentText(){
        currentText = "";
        for(EditText editText : edits){
            currentText = currentText + editText.getText().toString();
        }
    }
    private synchronized void getOldText(){
        oldText = "";
        for(EditText editText : edits){
            oldText = oldText + editText.getText().toString();
        }
    }

    /**
     * Shared by all four watchers. Android calls a watcher from inside setText, before setText
     * returns, so these flags carry state into those nested calls.
     */
    boolean filling = false;
    boolean restoring = false;
    List<String> pendingChars = new ArrayList<>();
    boolean clearing = false;
    public class FourInputWatcher implements TextWatcher {

        int index = 0;
        boolean deleting = false;
        public FourInputWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Set when a box that already has text grows by exactly one character, as when a key
            // is typed into a box that holds one digit.
            if(count-after==-1&&charSequence.length()!=0){
                deleting = true;
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // a pasted text of exactly four characters is spread over the boxes, any other long paste is discarded
            if (count - before > 2)
                if (count - before == 4) {
                    // Example: pasting 1234 into an empty first box gives before 0 and count 4, so
                    // the four single characters are queued for afterTextChanged.
                    filling = true;
                    pendingChars.add(charSequence.toString().substring(start, start + 1));
                    pendingChars.add(charSequence.toString().substring(start + 1, start + 2));
                    pendingChars.add(charSequence.toString().substring(start + 2, start + 3));
                    pendingChars.add(charSequence.toString().substring(start + 3, start + 4));
                } else {
                    clearing = true;

                    if (callback != null) {
                        callback.onCompleted();
                    }
                }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (filling) {
                if (!restoring) {
                    // restoring is set before the loop, so the nested watcher call made by each
                    // setText takes the else branch instead of starting the fill again. The call
                    // for box 3 clears both flags and fires onCompleted, before focus moves to the
                    // last box.
                    restoring = true;
                    for (int i = 0; i < pendingChars.size(); i++) {
                        edits.get(i).setText(pendingChars.get(i));
                    }
                    pendingChars.clear();
                    edits.get(3).requestFocus();
                    edits.get(3).setSelection(1);

                } else {
                    if (index == 3) {
                        filling = false;
                        restoring = false;
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }
                }
            } else if (clearing) {
                // The flag is cleared before setText, so the nested call for the now empty box
                // falls through to the length check below and returns.
                clearing = false;
                edits.get(index).setText("");

            } else {
                if (editable.length() == 0) {
                    return;
                }
                if(deleting){
                    // Keeps only the first of the two characters, then puts the cursor after it.
                    // The next-box step below sets the cursor to 0, so typing 8 in front of an
                    // existing 3 gives 83 and keeps the 8.
                    deleting = false;
                    String edText = editable.toString().substring(0,1);
                    edits.get(index).setText(edText);
                    edits.get(index).setSelection(1);
                }

                if (index != 3) {
                    edits.get(index + 1).requestFocus();
                    if (edits.get(index+ 1).getSelectionStart() != 0)
                        edits.get(index+ 1).setSelection(0);
                } else {// last box: report completion only when the whole text changed
                    getCurrentText();


                        // Fires only when the joined text of all the boxes differs from the
                        // snapshot taken at the previous change in the fourth box. It always fires
                        // the first time, because oldText starts as null. The snapshot is
                        // refreshed right after.
                        if (callback != null && !currentText.equals(oldText)) {
                            callback.onCompleted();
                        }
                    getOldText();

                }
                if(callback!=null){
                    callback.onChanged();
                }

            }



        }
    }


    public class FourBackspaceListener implements OnKeyListener {
        int index = 0;

        public FourBackspaceListener(int index) {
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

    public void setCompletedCallBack(FourCallback callback) {
        this.callback = callback;
    }

    public interface FourCallback {
        void onCompleted();

        void onChanged();
    }
}
