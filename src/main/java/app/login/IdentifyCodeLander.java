/*
 * Drives single sign-on for an account, with an SMS step for accounts flagged for safe login.
 * loadIdentifyInfo asks the server on a compute thread, and a safe-login account is routed to the
 * identify page with this object as its facade. That page then calls refreshCode and submitCode by
 * their aliases on a background thread. Either path ends in saveSession, which builds the
 * AccountLander and fills the login task, and then saveLoginCode finishes the login. Results reach
 * the callbacks through AppHelper.executeSerial.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.login.model.db.TeamDO;
import im.valmeno.manager.login.model.server.SingleSignOnSO;
import im.valmeno.manager.login.task.LoginException;

import java.io.IOException;
import java.util.List;

public class IdentifyCodeLander extends ActivityStackManager {
    public Context context;
    /**
     * Login task shared by all steps; it collects the account, teams, user and flags before
     * finishLogin runs.
     */
    private AccountLoginTask store;
    private SsoApi remote;
    private SimpleCallback callback;
    private String account;
    private String aid;
    private String loginToken;
    /**
     * Set only in loadIdentifyInfo from the server's country code and number. saveSession uses it
     * as the lander token and the stored account, so loadIdentifyInfo must run first.
     */
    private String displayPhone;

    public IdentifyCodeLander(Context context, String account, String aid, String code, String token, SimpleCallback callback) {
        this.context = context;
        this.store = new AccountLoginTask(context);
        this.remote = new SsoApi(context);
        this.callback = callback;
        this.account = account;
        this.aid = aid;
        this.loginToken = token;
    }

    private SingleSignOnSO fetchSingleSignOn(String code) throws IOException {
        return remote.singleSignOnWithSms(context, account, loginToken, code);
    }

    public void saveLoginCode(String lastLoginToken) throws LoginException {
        // The flag is set before finishLogin so that call sees it.
        store.setUseLoginRecord(true);
        store.finishLogin(lastLoginToken);
    }

    @Subscribe2(alias = "identify_refresh_fun", threadMode = ThreadMode.BACKGROUD)
    public void refreshCode(Activity activity, Callback callback) {
        LogUtils.logInfo("企业账号登录和安全登录,重新发送验证码");
        try {
            // A failed resend is only printed; neither callback is told.
            store.resendSmsCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe2(alias = "identify_submit_fun", threadMode = ThreadMode.BACKGROUD)
    public void submitCode(Activity activity, String lastLoginToken, String code, Callback<Object> callback) {
        // lastLoginToken is stored as the SMS auth code and is also what fetchSingleSignOn sends
        // as the code.
        store.setSmsAuthCode(lastLoginToken);
        try {
            final SingleSignOnSO response = fetchSingleSignOn(lastLoginToken);
            // Code 0 means success; any other code fails with an exception whose message is the
            // code, e.g. 1002 becomes "1002".
            if (response != null && response.code == 0) {
                saveSession(response);
                saveLoginCode(loginToken);
                // The page callback receives the stored user before the constructor's callback
                // gets a plain Object.
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(store.getUser());
                        IdentifyCodeLander.this.callback.onSuccess(new Object());
                    }
                });
            } else {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        Exception exception = new Exception(response.code + "");
                        callback.onFailure(exception);
                    }
                });
            }
        } catch (final LoginException e) {
            // Login and I/O errors go only to the page callback, not to the constructor's.
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e);
                }
            });
        }
    }

    private void notifyFailure() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                IdentifyCodeLander.this.callback.onFailure(new Exception());
            }
        });
    }

    private void notifySuccess() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                IdentifyCodeLander.this.callback.onSuccess(new Object());
            }
        });
    }

    // Safe-login accounts are sent to the identify page; others are logged in directly.
    public void loadIdentifyInfo() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs off the main thread; each handled outcome ends in a navigation,
                    // notifySuccess or notifyFailure.
                    final SingleSignOnSO response = remote.singleSignOn(context, account, loginToken);
                    if (response.code == 0) {
                        final SingleSignOnSO.DataBean data = response.getData();
                        displayPhone = new PhoneNumber(data.getCountryCode(), data.getMobilePhone()).toString();
                        // Only the exact string "true" selects the SMS page.
                        if ("true".equals(data.getSafeLogin())) {
                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    store.setAccount(displayPhone);
                                    RouteBuilder route = RouteBuilder.of("/login/identify");
                                    route.putString("account", displayPhone);
                                    route.putString("title", context.getResources().getString(StringRes2.realtion_code));
                                    route.putValue("time", data.getCooldown());
                                    // Passing this as the facade lets the identify page call
                                    // refreshCode and submitCode through their aliases.
                                    route.putFacade(IdentifyCodeLander.this);
                                    route.navigate();
                                }
                            });
                        } else {
                            try {
                                saveSession(response);
                                saveLoginCode(loginToken);
                                notifySuccess();
                            } catch (LoginException e) {
                                notifyFailure();
                            }
                        }
                    } else {
                        notifyFailure();
                    }
                } catch (IOException e) {
                    notifyFailure();
                }
            }
        });
    }

    private void saveSession(SingleSignOnSO responseBody) {
        SingleSignOnSO.DataBean dataBean = responseBody.getData();
        // The lander's id is the server's account id and its tag is displayPhone, while its token
        // source maps account to aid.
        AccountLander lander = AccountLander.newBuilder(context, dataBean.getAccountId()).setToken(displayPhone).setPhone(account).setCode(aid).build();
        // the login record's account when the device has no record yet (a first enterprise sign-in)
        store.setAccount(displayPhone);
        // Teams are sorted and saved before the user is set; when the server returns no teams,
        // null is stored as the team list.
        List<TeamDO> teamDOSList = sortDomainsAndSave(lander, responseBody);
        store.setTeamList(teamDOSList);
        store.setUser(lander);
        store.setInformationComplete(dataBean.isComplete());
        store.setAvatarMerge(dataBean.isAvatarMerge());
        // Each preference is written synchronously with commit().
        lander.getPreferences().edit().putBoolean("is_avatar_merge", !dataBean.isAvatarMerge()).commit();
        lander.getPreferences().edit().putBoolean("is_information_complete", dataBean.isComplete()).commit();
    }

    // Orders the teams by last login time, newest first, and stores them.
    private List<TeamDO> sortDomainsAndSave(AccountLander lander, SingleSignOnSO responseBody) {
        List<TeamDO> list = responseBody.getData().getDomainList();
        // A null or empty team list skips both sorting and saving.
        if (list == null || list.size() == 0) {
            return null;
        }
        // Each move removes element i and reinserts it at j, shifting the elements in between
        // right. For example, with times [1, 3]: i=1, j=0, and 3 > 1, so 3 is removed and inserted
        // at 0, giving [3, 1].
        for (int i = 1; i < list.size(); i++) {
            for (int j = 0; j < i; j++) {
                TeamDO teamDOS = list.get(i);
                if (teamDOS.lastLoginTime > list.get(j).lastLoginTime) {
                    list.add(j, list.remove(i));
                }
            }
        }
        try {
            // A database failure is printed, and the sorted list is still returned to the caller.
            lander.getAccountStore().saveOrUpdate(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
