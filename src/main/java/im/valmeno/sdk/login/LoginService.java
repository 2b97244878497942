/*
 * Declares a login-record store, exposed as an ARouter provider. It saves a record, updates an
 * account's avatar URL, reads the last or current record, and removes an account by name.
 */
package im.valmeno.sdk.login;

import com.alibaba.android.arouter.facade.template.IProvider;

import im.valmeno.sdk.login.model.LoginRecordDTO;

public interface LoginService extends IProvider {
    void saveLoginRecord(LoginRecordDTO record);

    void updateAccount(String account, String avatarUrl);

    LoginRecordDTO getLastLoginRecord();

    LoginRecordDTO getCurrentLoginRecord();

    void removeAccount(String account);
}
