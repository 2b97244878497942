/*
 * Base for auto-login flows: saveLoginRecord fills a login record from the subclass's account and
 * aid, marks it automatic, stamps the current time and hands it to LoginService.
 */
package app.login;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

public abstract class AutoLogin {

    protected void saveLoginRecord() {
        LoginRecordDTO record = new LoginRecordDTO();
        record.account = getAccount();
        record.aid = getAid();
        record.isAutoLogin = true;
        record.loginTime = AppHelper.getCurrentTime();
        QtRouter.getInstance().navigation(LoginService.class).saveLoginRecord(record);
    }

    public abstract String getAccount();
    public abstract String getAid();
}
