/*
 * Keeps a send button's enabled state in step with whether the edit text holds any text, and
 * forwards taps on the button to one optional listener. The constructor binds the views from the
 * activity, registers itself as the text watcher, and then sets the starting state from the text
 * already present. After that, every text change re-evaluates the state through the three watcher
 * callbacks.
 */
package im.valmeno.ui.task.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios12.ResourceIds;

import im.valmeno.views.ui.MyEditText;

public class SendButtonController implements TextWatcher {

    private Activity activity;
    private MyEditText editText;
    /**
     * Null until setSendListener is called; a tap while it is null does nothing.
     */
    OnSendListener listener;
    protected LinearLayout inputLayout;
    TextView sendButton;

    public SendButtonController(Activity activity, MyEditText editText) {
        this.activity = activity;
        this.editText = editText;
        // bindViews has to run before registerListeners inside setUp, because registerListeners
        // dereferences sendButton.
        setUp();
    }

    private void setUp() {
        bindViews();
        registerListeners();

        // The watcher only reacts to later edits, so the starting state has to be set here from
        // the text already present.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            disableSend();
        } else {
            enableSend();
        }
    }

    private void registerListeners() {
        editText.addTextChangedListener(this);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Hands over whatever getText returns, not a String snapshot taken at tap
                    // time.
                    listener.onSend(editText.getText());
                }
            }
        });
    }

    private void disableSend() {
        // Both flags are cleared so the button neither reacts to taps nor draws as enabled.
        sendButton.setClickable(false);
        sendButton.setEnabled(false);
    }

    private void enableSend() {
        sendButton.setClickable(true);
        sendButton.setEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            enableSend();
        } else {
            disableSend();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This callback sees the text before the edit. Deleting the last character gives a length
        // of 1 here, which enables the button. The onTextChanged and afterTextChanged calls that
        // follow then disable it, so the final state matches the new text.
        if (s != null && s.length() > 0) {
            enableSend();
        } else {
            disableSend();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            enableSend();
        } else {
            disableSend();
        }
    }

    private void bindViews() {
        // The casts require these ids to resolve to a LinearLayout and a TextView in the
        // activity's current layout. A missing send view returns null, and registerListeners then
        // fails.
        inputLayout = (LinearLayout) findView(ResourceIds.ll_input);
        sendButton = (TextView) findView(ResourceIds.tv_send);
    }

    private View findView(int id) {
        return activity.findViewById(id);
    }

    public void setSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public interface OnSendListener {
        void onSend(CharSequence charSequence);
    }
}
