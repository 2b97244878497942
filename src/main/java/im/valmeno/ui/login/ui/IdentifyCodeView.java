/*
 * A verification-code view that wraps a four-box or six-box entry field, a resend link with a
 * countdown, a back control and a confirm button, and reports actions through IdentifyListener.
 * The constructor's inputType picks the field. The code is gathered from the boxes and submitted
 * when the field's CompletedCallback fires or when confirm is pressed. A Timer ticks every second
 * on its own thread and posts each update to the UI thread. It shares the countDown field with
 * setTime and starts as soon as the view is built.
 */
package im.valmeno.ui.login.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios8.ColorRes2;
import app.emoji.ios8.LayoutRes2;
import app.login.module.res.MailStrings;
import app.emoji.ios8.ViewIds;

import im.valmeno.common.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class IdentifyCodeView extends LinearLayout implements View.OnClickListener {
    private TextView titleView;
    private TextView hintView;
    public SixEditLayout sixEditLayout;//六位验证码
    public FourEditLayout fourEditLayout;//四位验证码
    private TextView resendView;
    private Button confirmButton;

    String code = "";

    private String resendText;
    /**
     * Seconds left before resend is allowed. The running task reads and decrements this field on
     * each tick.
     */
    private int countDown = 60;
    Timer timer;
    TimerTask countDownTask;
    /**
     * Value 1 selects the four-box field and initViews treats any other value as six-box, while
     * getActiveEditText and setValue treat only 2 as six-box.
     */
    private int inputType = 2;
    IdentifyListener listener;

    public IdentifyCodeView(Context context, int inputType) {
        this(context, null, inputType);
    }

    public EditText getActiveEditText(){
        // Returns the first box of the six-box field only for inputType 2, and otherwise the first
        // box of the four-box field.
        if(inputType == 2){
            return sixEditLayout.edit1;
        }else{
            return fourEditLayout.edit1;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 返回
        if (id == ViewIds.ll_back) {
            if (listener != null) {
                listener.onBack();
            }
        }
        else if (id == ViewIds.tv_resend) {
            // Resending and restarting the countdown both need a listener; without one the click
            // does nothing.
            if (listener != null) {
                listener.onResend();
                startCountDown();
            }
        } else if (id == ViewIds.btn_confirm) {
            submitCode();
        }
    }

    public void setHintTxt(SpannableString hintTxt) {
        hintView.setText(hintTxt);
    }

    public void setIdentifyListener(IdentifyListener listener) {
        this.listener = listener;
    }

    public void setResendTxt(SpannableString resendTxt) {
        resendView.setText(resendTxt);
    }

    /**
     * The countdown already runs from construction, so this changes the remaining seconds of the
     * active countdown.
     */
    public void setTime(int time) {
        this.countDown = time;
    }

    public void setTitleTxt(String titleTxt) {
        titleView.setText(titleTxt);
    }

    public void setValue(String value) {
        if(TextUtils.isEmpty(value)){
            return;
        }
        // Length is measured after trimming, but the untrimmed value is passed on and the child
        // layout trims it again. A length that doesn't match the field, e.g. 6 characters with
        // inputType 1, is ignored.
        int len = value.trim().length();
        if (len == 4 && inputType == 1) {
            fourEditLayout.setValue(value);
        } else if (len == 6 && inputType == 2) {
            sixEditLayout.setValue(value);
        }
    }

    public IdentifyCodeView(Context context, AttributeSet attrs, int type) {
        this(context,attrs,0,type);

    }

    public IdentifyCodeView(Context context, AttributeSet attrs, int defStyle, int type) {
        super(context, attrs, defStyle);
        initLayout(context, type);
    }

    private void initLayout(Context context, int inputType) {
        // Must be stored before inflation and initViews, because initViews reads it to choose
        // which field is visible.
        this.inputType = inputType;
        LayoutInflater.from(getContext()).inflate(LayoutRes2.view_identify_code_layout, this, true);
        initViews();
    }


    private void initViews() {
        titleView = findViewById(ViewIds.tv_title);
        hintView = findViewById(ViewIds.tv_hint);
        sixEditLayout = findViewById(ViewIds.ed_six_layout);
        fourEditLayout = findViewById(ViewIds.ed_four_layout);
        resendView = findViewById(ViewIds.tv_resend);
        confirmButton = findViewById(ViewIds.btn_confirm);

        if (inputType == 1) {
            fourEditLayout.setVisibility(VISIBLE);
            sixEditLayout.setVisibility(GONE);
        } else {
            fourEditLayout.setVisibility(GONE);
            sixEditLayout.setVisibility(VISIBLE);
        }

        findViewById(ViewIds.ll_back).setOnClickListener(this);

        // Both layouts get callbacks; completion in either one submits the code gathered from the
        // field chosen by inputType.
        sixEditLayout.setCompletedCallBack(new SixEditLayout.CompletedCallback() {
            @Override
            public void onChanged() {
            }

            @Override
            public void onCompleted() {
                LogUtils.logDebug("验证码输入完成");

                submitCode();
            }
        });

        fourEditLayout.setCompletedCallBack(new FourEditLayout.CompletedCallback() {

            @Override
            public void onChanged() {
            }

            @Override
            public void onCompleted() {
                LogUtils.logDebug("验证码输入完成");
                submitCode();

            }
        });

        resendView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The default resend label is kept so the countdown can restore it when it ends.
        resendText = getResources().getString(MailStrings.login_identify_resend_code);
        resendView.setText(resendText);
        startCountDown();
    }

    /**
     * 提交验证码
     */
    private void submitCode() {
        // Rebuilt on every submit from trimmed box texts, so empty boxes make it shorter, e.g. 1,
        // 2 and two empty boxes give 12.
        code = "";
        if (inputType == 1) {
            for (int i = 0; i < fourEditLayout.editTexts.size(); i++) {
                code += fourEditLayout.editTexts.get(i).getText().toString().trim();
            }
        } else {
            for (int i = 0; i < sixEditLayout.editTexts.size(); i++) {
                code += sixEditLayout.editTexts.get(i).getText().toString().trim();
            }
        }
        if (listener != null) {
            LogUtils.logDebug(code);
            listener.onCodeSubmitted(code);
        }

    }

    void startCountDown() {
        // Each call creates a new Timer and task; the first tick runs at once and then every 1000
        // ms.
        timer = new Timer();
        countDownTask = new CountDownTask();
        timer.schedule(countDownTask, 0, 1000);
        resendView.setEnabled(false);
    }

    class CountDownTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's thread, so all view changes are posted to the
            // UI thread.
            resendView.post(new Runnable() {

                @Override
                public void run() {
                    // The post-decrement compares the value before subtracting. Starting from 60,
                    // ticks show 59 down to 0, and the 61st tick, about 60 s after start, ends the
                    // countdown with countDown at -1.
                    if (countDown-- <= 0) {
                        resendView.setEnabled(true);
                        resendView.setTextColor(Color.parseColor("#00ACDC"));
                        resendView.setText(resendText);
                        countDownTask.cancel();
                        if(listener != null){
                            listener.onCountDownFinished();
                        }
                    } else {
                        // The formatted string receives the count after it has been decremented.
                        String countValue = getContext().getString(MailStrings.login_identify_count_down, countDown);
                        resendView.setTextColor(getResources().getColor(ColorRes2.app_color));
                        resendView.setText(countValue);
                    }

                }
            });
        }
    }

    public interface IdentifyListener {
        void onBack();

        void onCodeSubmitted(String code);

        void onResend();

        void onCountDownFinished();
    }
}
