/*
 * Adapts the LoginService interface to LoginRecordManager, converting between LoginRecordDTO and
 * the stored LoginData through JsonUtils. Reads take the manager's list, already sorted newest
 * login first, and use its first record that has both an account and an aid. Writes go back
 * through saveLoginData. Clearing auto-login, whether by account and id or by id alone, rewrites
 * the record rather than deleting it.
 */
package im.valmeno.manager.login.impl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.login.loginrecord.LoginData;
import im.valmeno.manager.login.loginrecord.LoginRecordManager;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.util.List;

/**
 * 用户登录服务
 */
@Route(path = "/loginservice/service")
public class LoginServiceImpl implements LoginService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void saveLoginRecord(LoginRecordDTO loginRecordDTO) {
        // Null input and a failed conversion are both logged and ignored, so the caller gets no
        // sign that nothing was saved.
        if (loginRecordDTO == null) {
            LogUtils.logDebug("LoginRecordDTO is null");
            return;
        }
        LoginData loginData = JsonUtils.convertObject(loginRecordDTO, LoginData.class);
        if (loginData == null) {
            LogUtils.logDebug("LoginData is null");
            return;
        }
        LoginRecordManager.getInstance().saveLoginData(loginData);
    }

    @Override
    public void updateAccount(String account, String loginId) {
        // findLoginData yields null when either argument is empty or no readable record exists,
        // and then nothing changes.
        LoginData data = LoginRecordManager.getInstance().findLoginData(account, loginId);
        if (data != null) {
            data.setAutoLogin(false);
            LoginRecordManager.getInstance().saveLoginData(data);
        }
    }

    @Override
    public LoginRecordDTO getLastLoginRecord() {
        LoginRecordDTO record = getCurrentLoginRecord();
        // Only the newest record is checked: if its auto-login flag is off, null comes back even
        // when an older record has the flag on.
        if (record != null && record.isAutoLogin) {
            return record;
        }
        return null;
    }

    @Override
    public void removeAccount(String loginId) {
        // Every stored record whose aid equals loginId has its auto-login flag cleared; the record
        // files stay in place.
        LoginRecordManager.getInstance().disableAutoLogin(loginId);
    }

    @Override
    public LoginRecordDTO getCurrentLoginRecord() {
        List<LoginData> loginDataList = LoginRecordManager.getInstance().getAllLoginData();
        if (loginDataList != null && !loginDataList.isEmpty()) {
            for (LoginData data : loginDataList) {
                if (!TextUtils.isEmpty(data.getAccount()) && !TextUtils.isEmpty(data.getAid())) {
                    //根据登录时间显示账号，登录时间越晚排在越前。
                    return JsonUtils.convertObject(data, LoginRecordDTO.class);
                }
            }
        }
        return null;
    }
}
