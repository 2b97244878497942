/*
 * Collects feedback after a call as up to four toggle options plus free text of at most 50
 * characters, then sends it through CallReporter and closes with a fade. The option labels depend
 * on the isSingleCall route parameter. The chosen options become the report's title as quoted
 * text, and the typed text becomes its subtitle. Submit acts as disabled until an option is
 * checked or non-blank text is typed; both the toggles and the text watcher re-check this.
 * initView creates feedbackModel, which onInputChanged writes, so onCreate runs it before any text
 * can arrive.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios14.AnimRes;
import app.module.call.tel.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.CallReporter;

import im.valmeno.common.utils.StringUtils;
import im.valmeno.ui.teleconferencing.view.CheckTextView;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/call/feedback")
public class CallFeedbackActivity extends BaseLoginedActivity implements CheckTextView.OnStatusChangeListener {
    private CheckTextView feedbackOne;// the first feedback  TextView
    private CheckTextView feedbackTwo;// the second feedback  TextView
    private CheckTextView feedbackThree;// the third feedback  TextView
    private CheckTextView feedbackFour;// the fourth feedback  TextView
    private Button submitButton;// Submit Button
    private LinearLayout inputContainer;// Input area
    private ImageView cancelView;
    private EditText inputEdit;// Input box
    private TextView lengthView;// The interface showing the number of inputs
    private InputMethodManager inputMethodManager; //Keyboard manager
    private TextView hintView;// Input frame prompt text box
    private CallReporter feedbackModel;// Feedback entity class
    /**
     * Holds the four labels in order, with index 0 to 3 matching feedbackOne to feedbackFour.
     */
    private List<String> optionTexts = new ArrayList<>();
    private boolean singleCall;

    /**
     * Submit starts in its pressed look and unclickable, because nothing is chosen yet.
     */
    private void bindViews() {
        hintView = findViewById(ViewIds.tv_call_feedback_hint);
        feedbackOne = findViewById(ViewIds.tv_feedback_01);
        feedbackTwo = findViewById(ViewIds.tv_feedback_02);
        feedbackThree = findViewById(ViewIds.tv_feedback_03);
        feedbackFour = findViewById(ViewIds.tv_feedback_04);
        inputEdit = findViewById(ViewIds.et_feedback);
        inputContainer = findViewById(ViewIds.rl_input);
        lengthView = findViewById(ViewIds.tv_feedback_length);
        submitButton = findViewById(ViewIds.btn_submit);
        cancelView = findViewById(ViewIds.btn_cancel);
        submitButton.setPressed(true);
        submitButton.setClickable(false);

    }

    /**
     * Each checked option is wrapped in double quotes, and the first three get a trailing comma.
     * Checking options one and four gives "A","D", while checking only option two gives "B", with
     * the comma kept.
     */
    private String buildFeedbackText() {
        String feedback = "";
        if (feedbackOne.isChecked()){
            feedback += "\"" + feedbackOne.getText().toString() + "\",";
        }
        if (feedbackTwo.isChecked()){
            feedback += "\"" + feedbackTwo.getText().toString() + "\",";
        }
        if (feedbackThree.isChecked()){
            feedback += "\"" + feedbackThree.getText().toString() + "\",";
        }
        if (feedbackFour.isChecked()){
            feedback += "\"" + feedbackFour.getText().toString() + "\"";
        }
        return feedback;
    }
    /**
     * The title is rebuilt at submit time. If both title and subtitle are empty, nothing is
     * reported and the page stays open.
     */
    private void submitFeedback() {
        feedbackModel.title = buildFeedbackText();
        if (TextUtils.isEmpty(feedbackModel.subtitle) && TextUtils.isEmpty(feedbackModel.title)){
            return;
        }
        feedbackModel.report();
        finish();
    }

    /**
     * Text longer than 50 characters is cut to 50 and written back with the cursor at the end.
     * That setText fires the watcher again with the shorter text. Pasting 60 characters therefore
     * keeps the first 50. Empty text only refreshes the counter and leaves subtitle untouched.
     */
    private void onInputChanged(String text) {
        String edit = text;
        if (!TextUtils.isEmpty(text)) {
            int length = edit.length();
            String hint = buildLengthHint(text);
            lengthView.setText(hint);
            if (length > 50) {
                text = edit = (String) edit.subSequence(0, 50);
                inputEdit.setText(edit);
                inputEdit.setSelection(edit.length());
            }
            feedbackModel.subtitle = text;
        } else {
            String hint = buildLengthHint("");
            lengthView.setText(hint);
        }

        updateSubmitState();
    }

    /**
     * All four toggles report to this activity's onChange, which re-evaluates the submit button.
     */
    private void initListener() {
        feedbackOne.setOnStatusChangeListener(this);
        feedbackTwo.setOnStatusChangeListener(this);
        feedbackThree.setOnStatusChangeListener(this);
        feedbackFour.setOnStatusChangeListener(this);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                onInputChanged(text);
            }
        });
        inputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    /**
     * isSingleCall must be exactly "true" to choose the single-call labels. The first option is
     * shared and the other three differ. The final call shows the full counter and sets the
     * initial submit state.
     */
    private void initView() {
        feedbackModel = new CallReporter(this, getLander());
        feedbackModel.userId = getDataParams().getString("mptyId");
        feedbackModel.callType = getDataParams().getString("mptyType");
        if ("true".equals(this.getDataParams().getString("isSingleCall"))) {
            singleCall = true;
        } else {
            singleCall = false;
        }
        optionTexts.add(getString(StringResources.call_feedback_no_voice));
        if (singleCall) {
            optionTexts.add(getString(StringResources.call_feedback_not_connect));
            optionTexts.add(getString(StringResources.call_feedback_noise));
            optionTexts.add(getString(StringResources.call_feedback_good));
        } else {
            optionTexts.add(getString(StringResources.call_feedback_status_incorrect));
            optionTexts.add(getString(StringResources.call_feedback_operation_no_response));
            optionTexts.add(getString(StringResources.call_feedback_good));
        }
        feedbackOne.setText(optionTexts.get(0));
        feedbackTwo.setText(optionTexts.get(1));
        feedbackThree.setText(optionTexts.get(2));
        feedbackFour.setText(optionTexts.get(3));
        onInputChanged("");
    }

    /**
     * Whitespace-only input counts as empty here, so it alone cannot enable submit.
     */
    private void updateSubmitState() {
        if (!feedbackOne.isChecked() && !feedbackTwo.isChecked() && !feedbackThree.isChecked() && !feedbackFour.isChecked() && TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            submitButton.setPressed(true);
            submitButton.setClickable(false);
        } else {
            submitButton.setPressed(false);
            submitButton.setClickable(true);
        }

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Remaining characters are 50 minus the length, never below 0. For example, 12 characters show
     * 38, and 60 show 0.
     */
    public String buildLengthHint(String text) {
        int length = !TextUtils.isEmpty(text) ? text.length() : 0;
        int maxLength = 50;
        int lengthDiff = maxLength - length;
        lengthDiff = length > maxLength ? 0 : lengthDiff;
        return StringUtils.formatSafely(getResources().getString(StringResources.call_feedback_input_length), new Object[]{lengthDiff});
    }

    /**
     * Every exit, whether submit, cancel or back, uses the fade transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

    @Override
    public void onChange() {
        updateSubmitState();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_call_feedback);
        bindViews();
        initListener();
        initView();
    }

    /**
     * The input method manager is fetched on first use and cached.
     */
    public void showKeyboard() {
        if (inputMethodManager == null){
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
        inputEdit.setCursorVisible(true);
    }
}
