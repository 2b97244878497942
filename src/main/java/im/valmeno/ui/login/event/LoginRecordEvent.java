/*
 * Event object that carries a LoginRecordDTO reference given at construction, in a public field.
 */
package im.valmeno.ui.login.event;

import im.valmeno.sdk.login.model.LoginRecordDTO;

/**
 * 当前登录账号信息
 */
public class LoginRecordEvent {
    public LoginRecordDTO record;

    public LoginRecordEvent(LoginRecordDTO record) {
        this.record = record;
    }
}
