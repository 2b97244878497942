/*
 * Lets the user pick a reason for rejecting the application named by the "applyId" extra, and then
 * submits the rejection. Four option rows act as a single-choice list: each click shows only its
 * own check image and stores its reason text in RejectApplicationPresenter. The fourth row stores
 * an empty reason and is selected at start. The OK button calls reject, and a failure shows a
 * toast. The screen closes only when a RejectApplicationEvent arrives on EventBus.
 */
package im.valmeno.ui.team.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios13.ViewIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;

import app.team.enterprise.RejectApplicationPresenter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.event.RejectApplicationEvent;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RejectReasonActivity extends LoginedTitleActivity {

    // Views
    private ImageView option1Image;
    private ImageView option2Image;
    private ImageView option3Image;
    private ImageView option4Image;

    private LinearLayout option1Layout;
    private LinearLayout option2Layout;
    private LinearLayout option3Layout;
    private LinearLayout option4Layout;

    private Button okButton;

    // 数据
    private RejectApplicationPresenter rejectPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_select_reject_reason);

        // Views are looked up first, then listeners are attached, and only then does initData
        // simulate a click. Run in another order, callOnClick would find no listener or no
        // presenter.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        String applyId = getIntent().getStringExtra("applyId");
        // A missing or empty id closes the screen before the presenter is created.
        if (TextUtils.isEmpty(applyId)) {
            finish();
            return;
        }
        rejectPresenter = new RejectApplicationPresenter(getLander(), applyId);
        // callOnClick runs option4's listener directly, so the screen starts with that row checked
        // and an empty reason stored.
        option4Layout.callOnClick();
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1Image.setVisibility(View.VISIBLE);
                option2Image.setVisibility(View.INVISIBLE);
                option3Image.setVisibility(View.INVISIBLE);
                option4Image.setVisibility(View.INVISIBLE);
                // Each row's reason is the localized string resolved at click time, so the text
                // sent follows the device language.
                rejectPresenter.setRejectReason(getString(StringResources.enterprise_user_not_belong_enterprise));
            }
        });
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1Image.setVisibility(View.INVISIBLE);
                option2Image.setVisibility(View.VISIBLE);
                option3Image.setVisibility(View.INVISIBLE);
                option4Image.setVisibility(View.INVISIBLE);
                rejectPresenter.setRejectReason(getString(StringResources.enterprise_wrong_member_guest_role));
            }
        });
        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1Image.setVisibility(View.INVISIBLE);
                option2Image.setVisibility(View.INVISIBLE);
                option3Image.setVisibility(View.VISIBLE);
                option4Image.setVisibility(View.INVISIBLE);
                rejectPresenter.setRejectReason(getString(StringResources.enterprise_avatar_or_name_invalid));
            }
        });
        option4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                option1Image.setVisibility(View.INVISIBLE);
                option2Image.setVisibility(View.INVISIBLE);
                option3Image.setVisibility(View.INVISIBLE);
                option4Image.setVisibility(View.VISIBLE);
                // This option stores an empty string rather than a preset reason.
                rejectPresenter.setRejectReason("");
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReject();
            }
        });
    }

    private void initView() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.enterprise_select_reject_reason);
        option1Layout = findViewById(ViewIds.ll_option1);
        option2Layout = findViewById(ViewIds.ll_option2);
        option3Layout = findViewById(ViewIds.ll_option3);
        option4Layout = findViewById(ViewIds.ll_option4);

        option1Image = findViewById(ViewIds.iv_option1);
        option2Image = findViewById(ViewIds.iv_option2);
        option3Image = findViewById(ViewIds.iv_option3);
        option4Image = findViewById(ViewIds.iv_option4);

        okButton = findViewById(ViewIds.btn_ok);
    }

    /**
     * The progress dialog covers the request. The callback passes a Boolean success flag in
     * objects[0] and, on failure, the error in objects[1].
     */
    private void submitReject() {
        showProgressDialog("");
        rejectPresenter.reject(new Invoker() {
            @Override
            public void invoke(Object... objects) {
                dismissProgressDialog();
                // The dialog is dismissed before the destroyed check, and the toast is skipped if
                // the activity is already gone.
                if (isDestroyed()) return;
                boolean isSuccess = (Boolean) objects[0];
                // Success does nothing here; closing the screen is left to RejectApplicationEvent.
                if (!isSuccess) {
                    QtToast.showToast(RejectReasonActivity.this, ErrorMessages.getErrorStringRes(objects[1]));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejectApplicationEvent(RejectApplicationEvent event) {
        finish();
    }
}
