/*
 * Base screen for editing a single text field of the user's profile. onCreate inflates the
 * subclass layout, binds the shared views, wires the back and ok buttons, reads the oldText and
 * domainId params and looks up the contact and enterprise services, then calls the subclass's
 * rander. Pressing ok calls onOk, where a subclass validates and submits newText, as
 * ChangeDescribeActivity does with showProgressDialog3 and handleResult. A successful result
 * returns newText to the caller and finishes the screen.
 */
package im.valmeno.ui.homepage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.homepage.ColorRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.views.ui.BaseLoginedActivity;

public abstract class BaseChangeActivity extends BaseLoginedActivity {

    protected LinearLayout container;
    protected TextView lengthView, okView, titleView;
    protected EditText inputView, descInput;
    protected ImageView backView;
    protected RelativeLayout descLayout;
    /**
     * The edited value; subclasses set it before handleResult, which returns it under the newText
     * extra.
     */
    protected String newText;
    /**
     * Never null after initData, because a missing or empty param becomes an empty string.
     */
    protected String oldText = "";
    protected ContactService contactService;
    protected EnterpriseService enterpriseService;
    /**
     * Enterprise domain taken from the launch params; subclasses use it to reach the enterprise
     * helper.
     */
    protected String domainId;
    protected Dialog progressDialog;

    /**
     * Progress dialogs are dismissed only while this returns true, that is, while the activity is
     * not finishing.
     */
    private boolean isActive() {
        return !this.isFinishing();
    }

    protected void showProgressDialog3() {
        progressDialog = DialogFactory.createMessageProgress(this, "", false);
        progressDialog.show();
    }

    /**
     * Called last in onCreate, after views, listeners and data are ready, to fill in
     * subclass-specific content.
     */
    protected abstract void rander();

    protected abstract void onOk();

    /**
     * Layout inflated in onCreate. It must contain at least the views that findView dereferences,
     * such as tv_ok, whose color and text are set directly.
     */
    public abstract int getLayoutId();

    /**
     * 关闭进度条
     */
    protected void dismissProgressDialog2() {
        if (isActive()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * A zero code sets RESULT_OK with newText under the newText extra and finishes. Any other code
     * shows the change-failed toast and keeps the screen open.
     */
    protected void handleResult(BaseNewSO result) {
        if (result.code == 0) {
            Intent data = new Intent();
            data.putExtra("newText", newText);
            setResult(RESULT_OK, data);
            finish();
        } else {
            QtToast.showToast(this, getResources().getString(HomepageResources.change_fail), 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still showing when the screen returns to the foreground.
        dismissProgressDialog2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must exist before listeners are attached, and initData must run
        // before rander, which reads oldText.
        setContentView(getLayoutId());
        findView();
        initListener();
        initData();
        rander();
    }

    public void findView() {
        container = findViewById(HomepageViewIds.ll_base_change);
        inputView = findViewById(HomepageViewIds.et_base_change);
        backView = findViewById(HomepageViewIds.iv_back);
        titleView = findViewById(HomepageViewIds.tv_title);
        okView = findViewById(HomepageViewIds.tv_ok);
        descLayout = findViewById(HomepageViewIds.rl_description);
        descInput = findViewById(HomepageViewIds.et_modify_description);
        lengthView = findViewById(HomepageViewIds.tv_desc_length);
        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        okView.setText(getResources().getString(HomepageResources.complete));
    }


    public void initData() {
        oldText = getDataParams().getString("oldText");
        domainId = getDataParams().getString("domainId");
        if (TextUtils.isEmpty(oldText)) {
            oldText = "";
        }
        contactService = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
    }

    public void initListener() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
    }
}
