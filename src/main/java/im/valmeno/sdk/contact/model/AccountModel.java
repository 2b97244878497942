/*
 * Read-only set of account getters, implemented in this document by AccountDO and
 * EnterpriseAccountDto.
 */
package im.valmeno.sdk.contact.model;

public interface AccountModel {
    String getId();
    String getAvatar();

    String getName();

    String getNamePinyin();

    String getNamePinyinSearch();

    String getMobile();

    String getCountryCode();

    long getLastUpdateTime();

    String getMedalId();
}
