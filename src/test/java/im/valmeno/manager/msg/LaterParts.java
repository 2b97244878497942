package im.valmeno.manager.msg;

import android.content.Context;

import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IQtProvider;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.analysis.MobileAnalysisServiceImpl;
import im.valmeno.manager.login.impl.LanderServiceImpl;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.AccountDetailSO;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.model.AvatarsSO;
import im.valmeno.sdk.contact.model.ContactScoreDO;
import im.valmeno.sdk.contact.model.ConversationApplyModel;
import im.valmeno.sdk.contact.model.EnterpriseAccountDto;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;
import im.valmeno.sdk.contact.model.GetMyQrCodeSO;
import im.valmeno.sdk.contact.model.MergeAccountSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.model.ResetPasswordSO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO2;
import im.valmeno.sdk.contact.model.UpdateAvatarSO;
import im.valmeno.sdk.contact.model.UserOrgSO;
import im.valmeno.sdk.contact.model.VerificationSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.contact.service.ExecutivesService;
import im.valmeno.sdk.contact.service.enterprise.AccountEnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.EnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.MyEnterpriseHelper;
import im.valmeno.sdk.lander.LanderService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The providers the messaging manager and the account container ask the router for, put where the
 * route tables (part P10, not in this build) put them: the sign-in's lander service and the
 * analytics service of part P3, and, for part P4's contact providers (accounts, enterprises,
 * executives), which are not in this build either, stand-ins that know no contacts and keep the
 * account's metadata (where message sync got to) in memory.
 */
class LaterParts {

    static void register() {
        put(LanderService.class, LanderServiceImpl.class, "/lander/service");
        put(MobileAnalysisService.class, MobileAnalysisServiceImpl.class, "/manager_ma/service");
        put(ContactService.class, Contacts.class, "/contact/service");
        put(EnterpriseService.class, Enterprises.class, "/contact/enterprise/service");
        put(ExecutivesService.class, Executives.class, "/contact/executives/service");
    }

    private static void put(Class<?> service, Class<?> implementation, String path) {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, implementation, path, path.split("/")[1], null, -1,
                Integer.MIN_VALUE);
        WarehouseBridge.getProvidersIndex().put(service.getName(), meta);
        WarehouseBridge.getRoutes().put(path, meta);
    }

    abstract static class Provider implements IQtProvider {
        public void init(Context context) { }
        public void init(String token) { }
    }

    public static class Enterprises extends Provider implements EnterpriseService {
        public EnterpriseHelper getEnterpriseHelper(String p0) { return null; }
        public MyEnterpriseHelper getMyEnterpriseHelper(String p0) { return null; }
        public AccountEnterpriseHelper getAccountEnterpriseHelper() { return null; }
    }

    public static class Executives extends Provider implements ExecutivesService {
        public ExecutivePermissionDO getPermissionById(String p0) { return null; }
        public List<ExecutivePermissionDO> getPermissionsByIds(List<String> p0) { return null; }
        public BaseNewSO applyPermission(String p0) { return null; }
        public void syncConversationApply(List<ConversationApplyModel> p0) { }
        public ExecutivePermissionDO getPermissionFromService(String p0) { return null; }
        public void directAuthorize(String p0) { }
        public void updatePermission(ExecutivePermissionDO p0) { }
        public void updatePermission(String p0, int p1) { }
    }

    public static class Contacts extends Provider implements ContactService {
        private final Map<String, String> meta = new HashMap<>();

        public AccountDO getAccountFromDbById(String p0) { return null; }
        public AccountDO getAccountById(String p0) { return null; }
        public AccountDO getAccountByIdFromServer(String p0) { return null; }
        public List<AccountDO> getAccountByIds(List<String> p0) { return null; }
        public List<AccountModel> getAccountCompatibleByIds(List<String> p0, String p1) { return null; }
        public List<AccountDO> getAccountByIdsFromServer(List<String> p0) { return null; }
        public List<AccountDO> getAccountByAccounts(List<AccountDO> p0) { return null; }
        public List<AccountDO> searchFriends(String p0, int p1, int p2) { return null; }
        public List<AccountDO> getSimpleAccountByIds(List<String> p0) { return null; }
        public MergeAccountSO mergeAccount(String p0, String p1) { return null; }
        public AccountDetailSO getAccountDetail(String p0) { return null; }
        public BaseNewSO changeSafe(boolean p0) { return null; }
        public BaseNewSO setNeedSms(boolean p0) { return null; }
        public BaseNewSO setMsgContent(boolean p0) { return null; }
        public VerificationSO sendCode(String p0) { return null; }
        public BaseNewSO verifyCode(String p0, String p1) { return null; }
        public boolean syncTopContacts() { return false; }
        public boolean syncFriendsAndTopContactsAndRemark() { return false; }
        public boolean syncEnterprise() { return false; }
        public boolean syncFriends() { return false; }
        public ResetPasswordSO resetPassWord(String p0) { return null; }
        public ResetPasswordSO resetPassWord(String p0, String p1) { return null; }
        public BaseNewSO exit() { return null; }
        public AvatarsSO getAvatars() { return null; }
        public UpdateAvatarSO updateAvatar(String p0) { return null; }
        public BaseNewSO resetAccountName(String p0) { return null; }
        public UserOrgSO getOrgNameList(List<String> p0) { return null; }
        public List<EnterpriseAccountDto> getEnterpriseAccount(List<String> p0, String p1) { return null; }
        public List<EnterpriseAccountDto> getEnterpriseAccountFromServer(List<String> p0, String p1) { return null; }
        public List<String> getNoPhoneNumberAccount(String p0, List<String> p1) { return null; }
        public GetMyQrCodeSO getMyQrCode() { return null; }
        public SendAuthCodeSO2 sendPhoneAuthCode(String p0) { return null; }
        public BaseNewSO submitBindPhoneAuthCode(String p0, String p1) { return null; }
        public BaseNewSO submitUpdatePhoneAuthCode(String p0, String p1) { return null; }
        public String getMyCountryCode() { return null; }
        public void metaDataPut(String key, String value) { meta.put(key, value); }
        public String metaDataGet(String key) { return meta.get(key); }
        public String metaDataGet(String key, String defaultValue) { return meta.getOrDefault(key, defaultValue); }
        public void saveContactScore(String p0, String p1) { }
        public ContactScoreDO getHighestContactScore(List<String> p0) { return null; }
        public void updateMyAccountInfo(MyAccountDO p0) { }
        public MyAccountDO getMyAccountInfo() { return null; }
        public String getMedalUrlById(String p0) { return null; }
    }
}
