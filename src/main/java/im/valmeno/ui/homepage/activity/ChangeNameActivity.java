/*
 * Edits either the team name, which is the user's display name in the enterprise domain, or the
 * personal account name. rander reads the mode from the "isChangeTeamName" parameter. onOk
 * validates the trimmed text and calls the matching server reset on a background thread. On code 0
 * it updates local storage, with isActive for the team name or saveAccountNameLocally for the
 * account name, posts events and calls handleResult. The newText field set in onOk is what the
 * later steps store.
 */
package im.valmeno.ui.homepage.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.model.EnterpriseAccountDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.io.IOException;
import java.util.Arrays;

@Route(path = "/home/changename")
public class ChangeNameActivity extends BaseChangeActivity {
    /**
     * Starts true but is always overwritten in rander; only the exact string "true" keeps it true.
     */
    private boolean isTeamName = true;

    /**
     * Writes newText to both accountName and relationName of the local account info, then posts
     * AccountInfoChangeEvent. A DbException skips the event.
     */
    private void saveAccountNameLocally() {
        try {
            MyAccountDO my = contactService.getMyAccountInfo();
            my.accountName = newText;
            my.relationName = newText;
            contactService.updateMyAccountInfo(my);

            // 发送个人信息变化事件
            getLander().getEventBus().post(new AccountInfoChangeEvent());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void refreshEnterpriseAccount() {
        // isActive calls this from the UI thread inside onOk's result handler, so the server fetch
        // is posted off the main thread. Its IOException is only printed.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    // 改名后刷新服务器最新数据
                    contactService.getEnterpriseAccountFromServer(Arrays.asList(getLander().getId()), domainId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Saves newText as userName in the local enterprise record, creating the record if needed. It
     * then posts two events: a general enterprise change, and an update built from the saved
     * record plus the local account info. Finally it starts a server refresh of the current user's
     * enterprise account.
     */
    protected void isActive() {
        try {
            MyEnterpriseAccountDO myAccount = enterpriseService.getMyEnterpriseHelper(domainId).getMyEnterpriseAccountById(getLander().getId());
            if (myAccount == null) {
                myAccount = new MyEnterpriseAccountDO();
                myAccount.id = getLander().getId();
            }
            myAccount.userName = newText;
            enterpriseService.getMyEnterpriseHelper(domainId).saveMyEnterpriseAccount(myAccount);

            // 发送企业通讯录变化事件
            getLander().getEventBus().post(new EnterpriseAccountInfoChangeEvent());

            // 通知企业改名发生变化
            EnterpriseAccountDO eado = new EnterpriseAccountDO(myAccount);
            EnterpriseAccountDto dto = new EnterpriseAccountDto(eado, contactService.getMyAccountInfo(), domainId);
            getLander().getEventBus().post(new EnterpriseAccountUpdateEvent(dto));

            refreshEnterpriseAccount();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onOk() {
        // The text is trimmed, so "  Bob " against an old name of "Bob" counts as unchanged and
        // just closes the screen with no request.
        newText = inputView.getText().toString().trim();
        if (newText.equals(oldText)) {
            finish();
            return;
        }
        boolean result;
        // Team and account names are checked by different ErrorMessages rules; a false result
        // stops before any request.
        if (isTeamName) {
            result = ErrorMessages.checkTeamName(this, newText);
        } else {
            result = ErrorMessages.checkAccountName(this, newText);
        }
        if (!result) return;

        showProgressDialog3();
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The mode picks the endpoint: resetTeamName is scoped to the enterprise
                    // helper of domainId, while resetAccountName goes through contactService.
                    final BaseNewSO result = isTeamName ? enterpriseService.getMyEnterpriseHelper(domainId).resetTeamName(newText, domainId) : contactService.resetAccountName(newText);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            if (result != null && result.code == 0) {
                                if (isTeamName) {
                                    isActive();
                                    QtToast.showToast(ChangeNameActivity.this, HomepageResources.change_name_success);
                                } else {
                                    saveAccountNameLocally();
                                    QtToast.showToast(ChangeNameActivity.this, HomepageResources.change_account_name_success);
                                }

                                // Runs only after the local store and events are updated, for
                                // either mode.
                                handleResult(result);
                            } else {
                                QtToast.showToast(ChangeNameActivity.this, ErrorMessages.errorMessageRes(result.code));
                            }
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog2();
                            QtToast.showToast(ChangeNameActivity.this, getResources().getString(HomepageResources.change_fail), 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void rander() {
        // Read here, before the title is chosen, so the title and the later onOk branch agree.
        isTeamName = "true".equals(getDataParams().getString("isChangeTeamName"));
        if (isTeamName) {
            titleView.setText(getResources().getString(HomepageResources.change_name_title));
        } else {
            titleView.setText(getResources().getString(HomepageResources.change_account_name_title));
        }
        okView.setText(getString(HomepageResources.ok));
        container.setVisibility(View.VISIBLE);
        descLayout.setVisibility(View.GONE);
        inputView.setText(oldText);
        inputView.setSelection(oldText.length());
        PhoneEditHelperV2.renderClearToRight(inputView);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_base_change;
    }
}
