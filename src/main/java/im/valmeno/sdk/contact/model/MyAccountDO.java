/*
 * Row of the my_account table, made of AccountDO's fields plus settings columns declared here.
 * @Keep stops code shrinking from removing or renaming the class. toAccountDO copies the shared
 * fields into a plain AccountDO.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "my_account")
@Keep
public class MyAccountDO extends AccountDO {
    /**
     * 账号更新的时间
     */
    @ColumnName(name = "account_modify_time")
    public String accountModifyTime;

    /**
     * 查看推送消息文字类型
     */
    @ColumnName(name = "view_push_text")
    public boolean viewPushText;
    /**
     * 短信
     */
    @ColumnName(name = "sms")
    public boolean sms;

    /**
     * 安全登录
     */
    @ColumnName(name = "safe_login")
    public boolean safeLogin;

    /**
     * The stored column is is_open_notification even though the field is named phoneNotification;
     * the annotation, not the field name, fixes the column.
     */
    @ColumnName(name = "is_open_notification")
    public boolean phoneNotification;


    @ColumnName(name = "no_password_account")
    public boolean noPwdAccount;

    /**
     * Builds a fresh AccountDO from the eighteen inherited fields assigned below and drops this
     * class's settings columns. Any inherited field not assigned here keeps the value a new
     * AccountDO starts with, and reference fields point at the same objects as in this row.
     */
    public AccountDO toAccountDO(){
        AccountDO ado = new AccountDO();
        ado.id=id;
        ado.relationGuest=relationGuest;
        ado.isColleague=isColleague;
        ado.accountNamePinyin=accountNamePinyin;
        ado.countryCode=countryCode;
        ado.mobile=mobile;
        ado.avatar=avatar;
        ado.lastUpdateTime=lastUpdateTime;
        ado.relationName=relationName;
        ado.relationNamePinyin=relationNamePinyin;
        ado.relationNamePinyinSearch=relationNamePinyinSearch;
        ado.relationPrivacy=relationPrivacy;
        ado.accountNamePinyinSearch=accountNamePinyinSearch;
        ado.accountName=accountName;
        ado.remarkName=remarkName;
        ado.remarkPinyin=remarkPinyin;
        ado.remarkPinyinSearch=remarkPinyinSearch;
        ado.medal=medal;
        return ado;
    }
}
