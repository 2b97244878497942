/*
 * A router-registered contact service that, after init(String), forwards every call to one of four
 * per-lander helpers. ContactHelper handles friend and enterprise sync and search, and
 * AccountHelper handles account lookups and local account data. AccountService handles profile,
 * phone, password and security settings, and MetaStore handles key-value metadata. No method adds
 * logic: arguments and results pass straight through, and checked exceptions propagate as
 * declared. The field names do not match their types, so check the type before changing a call.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.meta.ContactHelper;
import app.meta.MetaStore;
import app.contact.impl.AccountHelper;
import app.contact.impl.AccountService;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.AvatarsSO;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.GetMyQrCodeSO;
import im.valmeno.sdk.contact.model.MergeAccountSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO2;
import im.valmeno.sdk.contact.model.UpdateAvatarSO;
import im.valmeno.sdk.contact.model.UserOrgSO;
import im.valmeno.sdk.contact.model.VerificationSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.lander.LanderService;

import java.io.IOException;
import java.util.List;

@Route(path = "/contact/service")
public class ContactServiceImpl implements ContactService {
    /**
     * friendsSyncHelper holds the ContactHelper, contactHelper holds the AccountHelper and
     * accountHelper holds the AccountService; all of them are null until init(String) runs.
     */
    ContactHelper friendsSyncHelper;
    AccountHelper contactHelper;
    LanderContainer lander;
    AccountService accountHelper;
    MetaStore metaDataHelper;

    @Override
    public void init(Context context) {
    }

    /**
     * Resolves the lander by tag and fetches each helper's instance for that lander. init(Context)
     * is empty, so this method must run first.
     */
    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
        friendsSyncHelper = ContactHelper.getInstance(lander);
        contactHelper = AccountHelper.getInstance(lander);
        metaDataHelper = MetaStore.getInstance(lander);
        accountHelper = AccountService.getInstance(lander);
    }

    /**
     * The two metaDataGet overloads map to getMetaDataOrDefault and getMetaData, and metaDataPut
     * saves through saveMetaData.
     */
    @Override
    public String metaDataGet(String key, String defaultValue) {
        return metaDataHelper.getMetaDataOrDefault(key, defaultValue);
    }

    @Override
    public void metaDataPut(String key, String value) {
        metaDataHelper.saveMetaData(key, value);
    }

    @Override
    public String metaDataGet(String key) {
        return metaDataHelper.getMetaData(key);
    }

    /**
     * The three sync calls return ContactHelper's boolean as is, and
     * syncFriendsAndTopContactsAndRemark maps to syncAll.
     */
    @Override
    public boolean syncFriends() {
        return friendsSyncHelper.syncFriends();
    }

    @Override
    public boolean syncEnterprise() {
        return friendsSyncHelper.syncEnterprise();
    }

    @Override
    public boolean syncTopContacts() {
        return friendsSyncHelper.syncTopContacts();
    }

    @Override
    public boolean syncFriendsAndTopContactsAndRemark() {
        return friendsSyncHelper.syncAll();
    }

    @Override
    public List<AccountModel> getAccountCompatibleByIds(List<String> accountIds, String tenantId) throws IOException {
        return contactHelper.listAccountModels(accountIds, tenantId);
    }

    /**
     * getEnterpriseAccount and getEnterpriseAccountFromServer reach two different AccountHelper
     * methods, fetchEnterpriseAccounts and fetchEnterpriseAccountsByOrg, with the same arguments.
     */
    @Override
    public List<EnterpriseAccountDto> getEnterpriseAccount(List<String> accountIds, String orgId) throws IOException {
        return contactHelper.fetchEnterpriseAccounts(accountIds, orgId);
    }

    /**
     * Goes to loadAccount (cache first), a different AccountHelper method from
     * getAccountByIdFromServer; both can throw IOException.
     */
    @Override
    public AccountDO getAccountById(String accountId) throws IOException {
        return contactHelper.loadAccount(accountId);
    }

    /**
     * Several lookups below map to differently named AccountHelper calls: simple ids go to
     * fetchAccountsByUserIds, plain ids to fetchAccounts, and ids from the server to
     * fetchAccountsRemote.
     */
    @Override
    public List<AccountDO> getSimpleAccountByIds(List<String> accountIds) throws IOException {
        return contactHelper.fetchAccountsByUserIds(accountIds);
    }

    @Override
    public AccountDetailSO getAccountDetail(String accountId) throws IOException {
        return contactHelper.fetchAccountContact(accountId);
    }

    /**
     * Returns whatever id list fetchAccountIds gives for the account and its related accounts.
     */
    @Override
    public List<String> getNoPhoneNumberAccount(String accountId, List<String> relativeAccountIds) throws IOException {
        return contactHelper.fetchAccountIds(accountId, relativeAccountIds);
    }

    @Override
    public List<EnterpriseAccountDto> getEnterpriseAccountFromServer(List<String> accountIds, String orgId) throws IOException {
        return contactHelper.fetchEnterpriseAccountsByOrg(accountIds, orgId);
    }

    @Override
    public List<AccountDO> getAccountByIds(List<String> accountIds) throws IOException {
        return contactHelper.fetchAccounts(accountIds);
    }

    @Override
    public AccountDO getAccountByIdFromServer(String accountId) throws IOException {
        return contactHelper.fetchAccountById(accountId);
    }

    /**
     * Declared with DbException, unlike the IOException lookups around it; it goes to
     * AccountHelper.getAccount.
     */
    @Override
    public AccountDO getAccountFromDbById(String accountId) throws DbException {
        return contactHelper.getAccount(accountId);
    }

    /**
     * Passes the given AccountDO list to refreshAccounts and returns that method's result.
     */
    @Override
    public List<AccountDO> getAccountByAccounts(List<AccountDO> accounts) throws IOException {
        return contactHelper.refreshAccounts(accounts);
    }

    @Override
    public List<AccountDO> getAccountByIdsFromServer(List<String> accountIds) throws IOException {
        return contactHelper.fetchAccountsRemote(accountIds);
    }

    /**
     * Reading and writing my account use loadMyAccount and saveMyAccount on AccountHelper, not on
     * AccountService.
     */
    @Override
    public MyAccountDO getMyAccountInfo() throws DbException {
        return contactHelper.loadMyAccount();
    }

    @Override
    public void updateMyAccountInfo(MyAccountDO myAccountDO) throws DbException {
        contactHelper.saveMyAccount(myAccountDO);
    }

    @Override
    public UserOrgSO getOrgNameList(List<String> orgIds) throws IOException {
        return contactHelper.fetchUserOrgs(orgIds);
    }

    @Override
    public String getMedalUrlById(String orgId) throws DbException {
        return contactHelper.getMedalUrl(orgId);
    }

    @Override
    public AvatarsSO getAvatars() throws IOException {
        return accountHelper.getAvatars();
    }

    /**
     * avatarUrl goes to uploadAvatar as a URL string.
     */
    @Override
    public UpdateAvatarSO updateAvatar(String avatarUrl) throws IOException {
        return accountHelper.uploadAvatar(avatarUrl);
    }

    @Override
    public GetMyQrCodeSO getMyQrCode() throws IOException {
        return accountHelper.getMyQrCode();
    }

    @Override
    public String getMyCountryCode() {
        return contactHelper.getCountryCode();
    }

    @Override
    public SendAuthCodeSO2 sendPhoneAuthCode(String phone) throws IOException {
        return accountHelper.sendAuthCode(phone);
    }

    @Override
    public BaseNewSO submitBindPhoneAuthCode(String phone, String code) throws IOException {
        return accountHelper.bindPhone(phone, code);
    }

    @Override
    public BaseNewSO submitUpdatePhoneAuthCode(String phone, String code) throws IOException {
        return accountHelper.changePhone(phone, code);
    }

    /**
     * The two resetPassWord overloads differ: with the current password they call changePassword,
     * and with a single password they call resetPassword.
     */
    @Override
    public ResetPasswordSO resetPassWord(String currentPwd, String toPwd) throws IOException {
        return accountHelper.changePassword(currentPwd, toPwd);
    }

    @Override
    public ResetPasswordSO resetPassWord(String pwd) throws IOException {
        return accountHelper.resetPassword(pwd);
    }

    /**
     * The three flag setters map to setPushEnabled, setSmsEnabled and setSafeLoginEnabled, each
     * passing its boolean unchanged.
     */
    @Override
    public BaseNewSO setMsgContent(boolean includeContent) throws IOException {
        return accountHelper.setPushEnabled(includeContent);
    }

    @Override
    public BaseNewSO setNeedSms(boolean needSms) throws IOException {
        return accountHelper.setSmsEnabled(needSms);
    }

    @Override
    public BaseNewSO changeSafe(boolean safeLogin) throws IOException {
        return accountHelper.setSafeLoginEnabled(safeLogin);
    }

    /**
     * exit takes no arguments and maps to setDeviceType; its result is returned as is.
     */
    @Override
    public BaseNewSO exit() throws IOException {
        return accountHelper.setDeviceType();
    }

    /**
     * sendCode and verifyCode map to getVerification and verifyIdentity, and the verify token
     * given to verifyCode comes from the caller.
     */
    @Override
    public VerificationSO sendCode(String phone) throws IOException {
        return accountHelper.getVerification(phone);
    }

    @Override
    public BaseNewSO verifyCode(String verifyToken, String code) throws IOException {
        return accountHelper.verifyIdentity(verifyToken, code);
    }

    /**
     * The arguments go to saveSetting in the same order, score first and then id, and nothing is
     * returned.
     */
    @Override
    public void saveContactScore(String contactScore, String id) {
        contactHelper.saveSetting(contactScore, id);
    }

    @Override
    public ContactScoreDO getHighestContactScore(List<String> accountIds) {
        return contactHelper.getContactScore(accountIds);
    }

    @NonNull
    @Override
    public List<AccountDO> searchFriends(String keyWord, int limit, int offset) throws DbException {
        return friendsSyncHelper.searchAccounts(keyWord, limit, offset);
    }

    /**
     * mergeAccount maps to updateProfile with ticket and code, and resetAccountName maps to
     * setUserName.
     */
    @Override
    public MergeAccountSO mergeAccount(String ticket, String code) throws IOException {
        return accountHelper.updateProfile(ticket, code);
    }

    @Override
    public BaseNewSO resetAccountName(String newName) throws IOException {
        return accountHelper.setUserName(newName);
    }
}
