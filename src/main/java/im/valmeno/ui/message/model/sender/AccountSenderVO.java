/*
 * Adapts an AccountModel to the SenderInfo interface by reading avatar, id, name and pinyin from
 * the wrapped account on every call. The medal id is the exception: it is copied once in the
 * constructor, so setMedalId changes what this sender reports without changing the account.
 */
package im.valmeno.ui.message.model.sender;

import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.ui.message.model.SenderInfo;

public class AccountSenderVO implements SenderInfo {
    AccountModel accountDO;
    String medalId;

    public AccountSenderVO(AccountModel accountDO) {
        this.accountDO = accountDO;
        this.medalId = accountDO.getMedalId();
    }

    @Override
    public String getAvatar() {
        return accountDO.getAvatar();
    }

    @Override
    public String getId() {
        return accountDO.getId();
    }

    @Override
    public String getMedalId() {
        return medalId;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    @Override
    public String getName() {
        return accountDO.getName();
    }

    @Override
    public String getPinyin() {
        return accountDO.getNamePinyin();
    }

    /**
     * Only an AccountDO carries the relationGuest flag, so any other AccountModel implementation
     * is reported as not a caller.
     */
    @Override
    public boolean isCaller() {
        AccountModel accountDO = this.accountDO;
        if (accountDO instanceof AccountDO) {
            return ((AccountDO) accountDO).relationGuest;
        }
        return false;
    }
}
