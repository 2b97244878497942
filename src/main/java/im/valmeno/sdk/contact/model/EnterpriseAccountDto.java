/*
 * Account view that implements AccountModel, built either by merging an EnterpriseAccountDO with
 * an AccountDO or from one item of an EnterpriseAccountSO list. getName returns userName, the
 * enterprise-side name, and the other getters return the matching fields unchanged.
 */
package im.valmeno.sdk.contact.model;

public class EnterpriseAccountDto implements AccountModel {
    public String accountId;
    public String userName;
    public String userNamePinyin;
    public String userNamePinyinSearch;
    public String avatar;
    public String accountName;
    public String accountNamePinyin;
    public String mobile;
    public String countryCode;
    public boolean isGuest;
    public long lastUpdateTime;
    public boolean privacy;
    public String enterpriseId;
    public String medal;

    /**
     * Takes id, account names, country code, mobile, avatar and medal from ado, and the
     * enterprise-side name, its pinyin forms, guest flag, privacy flag and update time from eado.
     * Both arguments must be non-null. accountId comes from ado.id, not eado.id, and enterpriseId
     * is the passed value.
     */
    public EnterpriseAccountDto(EnterpriseAccountDO eado, AccountDO ado, String enterpriseId) {
        this.accountId = ado.id;
        this.accountName = ado.accountName;
        this.accountNamePinyin = ado.accountNamePinyin;
        this.enterpriseId = enterpriseId;
        this.countryCode = ado.countryCode;
        this.lastUpdateTime = eado.lastUpdateTime;
        this.mobile = ado.mobile;
        this.privacy = eado.privacy;
        this.avatar = ado.avatar;

        this.medal = ado.medal;

        this.userName = eado.name;
        this.userNamePinyin = eado.namePinyin;
        this.userNamePinyinSearch = eado.namePinyinSearch;
        this.isGuest = eado.isGuest;
    }

    /**
     * privacy is true only for the exact string "yes": null, "no" or "YES" all give false.
     * lastUpdateTime stays 0 because the bean has no such field, and enterpriseId is taken from
     * domainId.
     */
    public EnterpriseAccountDto(EnterpriseAccountSO.DataBean.OtherAccountInfoListBean bean) {
        this.accountId = bean.getAccountId();
        this.accountName = bean.getAccountName();
        this.accountNamePinyin = bean.getAccountNamePinyin();
        this.avatar = bean.getAvatar();
        this.countryCode = bean.getCountryCode();
        this.userName = bean.getUserName();
        this.enterpriseId = bean.getDomainId();
        this.privacy = "yes".equals(bean.getPrivacy());
        this.mobile = bean.getMobilePhone();
        this.userNamePinyin = bean.getUserNamePinyin();
        this.userNamePinyinSearch = bean.getUserNamePinyinSearch();
        this.medal = bean.getMedalId();
        this.isGuest = bean.isGuest();
    }

    @Override
    public String getId() {
        return this.accountId;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the enterprise-side userName, not accountName.
     */
    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getNamePinyin() {
        return userNamePinyin;
    }

    @Override
    public String getNamePinyinSearch() {
        return userNamePinyinSearch;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public String getMedalId() {
        return medal;
    }
}
