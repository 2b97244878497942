/*
 * Edits the user's enterprise description, which is limited to 50 characters. rander switches the
 * shared layout to the description box, preloads oldText and keeps a remaining-characters hint up
 * to date, cutting input past 50. onOk turns line breaks into spaces, rejects unchanged or invalid
 * text, and submits through the enterprise helper on a background thread. Back on the UI thread, a
 * zero code saves the description locally, posts EnterpriseAccountInfoChangeEvent and returns
 * through handleResult; other codes or an IOException show an error.
 */
package im.valmeno.ui.homepage.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;

@Route(path = "/home/changepersonaldescription")
public class ChangeDescribeActivity extends BaseChangeActivity {

    /**
     * Written by the watcher; afterTextChanged overwrites it with the current length before
     * comparing it to 50.
     */
    private int textLength;

    protected void saveDescription() {
        try {
            // Looks up the stored enterprise account for the current user in domainId. When none
            // exists, a new record keyed by the user id is created, so the save always has a
            // target.
            MyEnterpriseAccountDO enterpriseAccountById = enterpriseService.getMyEnterpriseHelper(domainId).getMyEnterpriseAccountById(getLander().getId());
            if (enterpriseAccountById == null) {
                enterpriseAccountById = new MyEnterpriseAccountDO();
                enterpriseAccountById.id = getLander().getId();
            }
            //修改描述
            enterpriseAccountById.comment = newText;
            enterpriseService.getMyEnterpriseHelper(domainId).saveMyEnterpriseAccount(enterpriseAccountById);
            getLander().getEventBus().post(new EnterpriseAccountInfoChangeEvent());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public String getLengthHint(String content) {
        // Remaining characters out of 50, clamped at 0: empty text gives 50, 12 characters give
        // 38, and 60 characters give 0 rather than -10.
        int length = TextUtils.isEmpty(content) ? 50 : 50 - content.length();
        if (!TextUtils.isEmpty(content) && content.length() > 50) {
            length = 0;
        }
        return StringUtils.formatSafely(getResources().getString(HomepageResources.description_length), length);
    }

    @Override
    protected void onOk() {
        newText = descInput.getText().toString();
        //替换换行符
        newText = newText.replace("\n", " ");
        newText = newText.replace("\r", " ");

        // The comparison uses the normalised text against the oldText loaded in initData.
        if (newText.equals(oldText)) {
            QtToast.showResToast(this, HomepageResources.no_change_describe);
            return;
        }
        // isValidText gets the same 50-character limit that the hint and the watcher use.
        if (!ErrorMessages.isValidText(newText, 50)) {
            QtToast.showResToast(this, HomepageResources.describe_authentication);
            return;
        }
        showProgressDialog3();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                BaseNewSO result = null;
                try {
                    result = enterpriseService.getMyEnterpriseHelper(domainId).resetDescribe(newText, domainId);
                    final BaseNewSO finalResult = result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            if (finalResult != null && finalResult.code == 0) {
                                // The local copy is updated only after the server accepts the
                                // change; handleResult then sees code 0 and finishes with newText.
                                saveDescription();
                                QtToast.showResToast(ChangeDescribeActivity.this, HomepageResources.change_describe_success);
                                handleResult(finalResult);
                            } else {
                                QtToast.showTextToast(ChangeDescribeActivity.this,
                                    ErrorMessages.getCodeMessage(finalResult.code));
                            }
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            QtToast.showToast(ChangeDescribeActivity.this,
                                ChangeDescribeActivity.this.getResources().getString(HomepageResources.change_fail), 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void rander() {
        titleView.setText(getResources().getString(HomepageResources.change_describe_title));
        container.setVisibility(View.GONE);
        descLayout.setVisibility(View.VISIBLE);
        // The text is set before the watcher is attached, so preloading oldText does not run the
        // truncation logic.
        descInput.setText(oldText);
        descInput.setSelection(oldText.length());
        lengthView.setText(getLengthHint(oldText));
        // Replaces the complete label that findView set with the ok resource.
        okView.setText(HomepageResources.ok);
        descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    newText = editable.toString();
                    textLength = editable.length();
                    String hint = getLengthHint(newText);
                    lengthView.setText(hint);
                    // Input over 50 characters is cut to the first 50 and written back. setText
                    // re-enters afterTextChanged with the shortened text, which now fits, so the
                    // cycle stops after one pass.
                    if (textLength > 50) {
                        newText = newText.substring(0, 50);
                        descInput.setText(newText);
                        descInput.setSelection(newText.length());
                    }
                    lengthView.setVisibility(View.VISIBLE);
                } else {
                    String hint = getLengthHint("");
                    lengthView.setText(hint);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_base_change;
    }
}
