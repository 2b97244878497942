/*
 * Shows a payment-password screen where a custom number keypad feeds digits into the password box
 * and deletes its last digit. The back icon and the blank area above the panel share one listener,
 * which invokes the caller-supplied "cancle_pay" function and then closes the page. The views must
 * be looked up in initViews before initListener attaches handlers to them, so onCreate runs the
 * two in that order, after setting the layout.
 */
package im.valmeno.ui.pay.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import emoji.ios2.ResourceIds;
import emoji.ios2.WalletLayout;
import emoji.ios2.StringIds;

import im.valmeno.ui.pay.view.PayPswView;
import im.valmeno.ui.pay.view.QTKeyView;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * 输入支付密码的页面
 */
@Route(path = "/pay/inputpass")
public class InputPassActivity extends BaseLoginedActivity {

    /**
     * 回退键
     */
    private ImageView ivBack;

    /**
     * 标题
     */
    private TextView tvTitle;

    /**
     * 点击关闭页面的平行块
     */
    private LinearLayout llSpace;

    /**
     * 提现信息的提示文本
     */
    private TextView tvWithdrawalHint;

    /**
     * 输入密码框
     */
    private PayPswView payPswView;

    /**
     * 忘记密码
     */
    private TextView tvForgotPsw;

    /**
     * 数字键盘
     */
    private QTKeyView qtKeyView;

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 是否可以点击
     */
    private boolean clickable = true;

    /**
     * 返回按钮的点击监听
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While clickable is false, the back icon and the blank area do nothing: neither the
            // cancel function runs nor the page closes.
            if (!clickable) {
                return;
            }
            // Any exception from looking up or invoking the cancel function is ignored, so finish
            // still runs when the caller passed no such function.
            try {
                /**
                 * 取消支付
                 */
                getDataParams().getFunction("cancle_pay").invoke();
            } catch (Exception e) {

            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletLayout.activity_inputpass);
        context = this;
        initViews();
        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {

        // A tap on the blank area outside the panel is handled exactly like the back icon: it
        // cancels the payment and closes the page.
        llSpace.setOnClickListener(backClickListener);

        qtKeyView.setQtKeyClickListener(new QTKeyView.OnQtKeyClickListener() {
            @Override
            public void onNumberClick(String str) {
                // Each key press appends its digit string to the password view, and onDelete
                // removes only the last digit.
                payPswView.addDigits(str);
            }

            @Override
            public void onDelete() {
                payPswView.deleteLastDigit();
            }
        });

        payPswView.setOnPassLengthEnoughListener(new PayPswView.OnPassLengthEnoughListener() {
            @Override
            public void onPassLengthEnough(String password) {
            }
        });
    }

    /**
     * 初始化view
     */
    private void initViews() {

        ivBack = (ImageView) findViewById(ResourceIds.iv_back);

        ivBack.setOnClickListener(backClickListener);

        tvTitle = (TextView) findViewById(ResourceIds.tv_title);

        tvTitle.setText(getResources().getString(StringIds.input_pass_title));

        llSpace = (LinearLayout) findViewById(ResourceIds.ll_space);

        tvWithdrawalHint = (TextView) findViewById(ResourceIds.tv_withdrawal_hint);

        payPswView = (PayPswView) findViewById(ResourceIds.ppv);

        tvForgotPsw = (TextView) findViewById(ResourceIds.tv_forgot_psw);

        qtKeyView = (QTKeyView) findViewById(ResourceIds.qtkv);

    }

    @Override
    protected boolean isCanSlide() {
        // Answers false to the base class's isCanSlide query for this page.
        return false;
    }
}
