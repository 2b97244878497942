/*
 * Adapts an AccountDO to SenderInfo, reading fields from the account on each call.
 */
package im.valmeno.ui.message.model;

import im.valmeno.sdk.contact.model.AccountDO;

public class UserSenderVO implements SenderInfo {
    AccountDO userDO;

    protected UserSenderVO(AccountDO senderInfo) {
        this.userDO = senderInfo;
    }

    /**
     * Returns null for a null account, so callers get no wrapper rather than one around null.
     */
    public static UserSenderVO newInstance(AccountDO senderInfo) {
        return senderInfo != null ? new UserSenderVO(senderInfo) : null;
    }

    @Override
    public String getAvatar() {
        return userDO.avatar;
    }

    @Override
    public String getId() {
        return userDO.id;
    }

    @Override
    public String getMedalId() {
        return userDO.medal;
    }

    @Override
    public String getName() {
        // The display name is the account's relationName; isCaller below mirrors relationGuest.
        return userDO.relationName;
    }

    @Override
    public String getPinyin() {
        return userDO.getNamePinyin();
    }

    @Override
    public boolean isCaller() {
        return userDO.relationGuest;
    }
}
