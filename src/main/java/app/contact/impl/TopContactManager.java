/*
 * Manages the user's frequent ("top") contacts and contact groups on the server, and mirrors them
 * in a local FriendDao. Server changes arrive through syncTopContactGroups, which applies them to
 * the DAO and posts TopContactsUpdateEvent on the container's bus. The add and remove calls first
 * change the server and then the local copy, then post the same event. Reads such as
 * listAllTopAccounts and isTopContact use the local store only. Phone-book matching is a
 * three-step chain: readPhoneContacts collects normalized numbers, syncPhoneContacts uploads them
 * in chunks, and saveFrequentContacts stores the accounts the server matched.
 */
package app.contact.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import api.url.ContactFrequentUrls;
import app.medal.data.FriendDao;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.event.TopContactsUpdateEvent;
import im.valmeno.manager.model.PhoneNumberDto;
import im.valmeno.manager.model.db.TopContactGroupDO;
import im.valmeno.manager.model.db.TopContactsRelationDO;
import im.valmeno.manager.model.server.SyncPhoneContactsSO;
import im.valmeno.manager.model.server.SyncTopContactGroupSO;
import im.valmeno.sdk.contact.model.AccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TopContactManager {
    private LanderContainer appContext;
    private FriendDao topContactDao;
    private HttpClient httpClient;
    /**
     * Resolves account ids to AccountDO records for group lookups and for storing added contacts.
     */
    private AccountHelper accountLoader;

    static public TopContactManager getInstance(LanderContainer appContext) {
        try {
            // When the container has no manager registered, getService throws
            // ClassNotFoundException. The catch path then creates one, registers it and returns
            // what register hands back.
            return appContext.getService(TopContactManager.class);
        } catch (ClassNotFoundException e) {
            TopContactManager tm = appContext.register(new TopContactManager(appContext));
            return tm;
        }
    }

    private TopContactManager(LanderContainer appContext) {
        this.appContext = appContext;
        this.topContactDao = new FriendDao(appContext);
        this.httpClient = appContext.getHttpManager();
        this.accountLoader = AccountHelper.getInstance(appContext);
    }

    public List<TopContactGroupDO> listTopContactGroups() throws DbException {
        return topContactDao.listTopContactGroups();
    }

    // 1）同步群组关系
    public SyncTopContactGroupSO syncTopContactGroups(String time) throws IOException {
        RequestParams entity = new RequestParams();
        // The time string is passed through unchanged as the syncTime query parameter.
        entity.addQueryParam("syncTime", time);

        SyncTopContactGroupSO so = (SyncTopContactGroupSO) httpClient.sendSync(
                HttpMethod.GET, ContactFrequentUrls.getUrls().frequentGroupAll, entity, SyncTopContactGroupSO.class).parseResponse();

        // On a failed response nothing is written locally, and the APIServerException carries the
        // response object.
        if (so.isOk()) {
            applySyncData(so);
            return so;
        } else {
            throw new APIServerException(so);
        }
    }

    // 2）应用同步数据到本地数据库 和 UI 层
    private void applySyncData(SyncTopContactGroupSO so) throws IOException {
        // Changes are applied in a fixed order: relation deletes, relation updates, group deletes,
        // then group updates. Each non-empty list posts its own event, so one sync can post up to
        // four TopContactsUpdateEvents.
        SyncTopContactGroupSO.SyncTopContactGroup data = so.data;

        if (data != null) {
            if (data.accountDeleteList != null && data.accountDeleteList.size() > 0) {
                for (String accountId : data.accountDeleteList) {
                    topContactDao.removeTopContactsRelation(accountId);
                }
                appContext.getBus().post(new TopContactsUpdateEvent());
            }
        }

        if (data != null) {
            if (data.accountUpdateList != null && data.accountUpdateList.size() > 0) {
                for (SyncTopContactGroupSO.SyncTopContactGroup.UpdateAccount r : data.accountUpdateList) {
                    // Null entries in the relation update list are skipped.
                    if (r != null) {
                        TopContactsRelationDO relation = new TopContactsRelationDO();
                        relation.groupId = r.groupId;
                        relation.accountId = r.accountId;
                        topContactDao.saveTopContactsRelation(relation);
                    }
                }
                appContext.getBus().post(new TopContactsUpdateEvent());
            }
        }

        if (data != null) {
            if (data.groupDeleteList != null && data.groupDeleteList.size() > 0) {
                for (String groupId : data.groupDeleteList) {
                    topContactDao.removeTopContactGroup(groupId);
                }
                appContext.getBus().post(new TopContactsUpdateEvent());
            }
        }

        if (data != null) {
            if (data.groupUpdateList != null && data.groupUpdateList.size() > 0) {
                for (SyncTopContactGroupSO.SyncTopContactGroup.TopContactGroup g : data.groupUpdateList) {
                    // Only id, name and creation time are copied from the server group into the
                    // stored row.
                    TopContactGroupDO group = new TopContactGroupDO();
                    group.groupId = g.groupId;
                    group.groupName = g.groupName;
                    group.createTime = g.createTime;

                    topContactDao.saveTopContactGroup(group);
                }
                appContext.getBus().post(new TopContactsUpdateEvent());
            }
        }
    }

    //3）通过群组ID获取常用联系人，先获取本地ID列表，再获取常用联系人列表
    public List<AccountDO> getTopContactsByGroup(String groupId) throws IOException {
        // Account ids come from local relations for the group. A null result yields an empty id
        // list, which is still handed to fetchAccounts.
        List<TopContactsRelationDO> rs = topContactDao.listTopContactsRelations(groupId);
        List<String> ids = new ArrayList<>();
        if (rs != null) {
            for (TopContactsRelationDO rd : rs) {
                ids.add(rd.accountId);
            }
        }

        return accountLoader.fetchAccounts(ids);
    }

// ================================================管理接口==============================================

    /**
     * @param accountId 成员id
     */
    public BaseNewSO addTopContact(String accountId) throws IOException {
        List<String> ids = new ArrayList<>();
        // Wraps the single id so the list variant does the request, local update and event
        // posting.
        ids.add(accountId);
        return addTopContacts(ids);
    }

    /**
     * @param accountIds 成员id集合
     */
    public BaseNewSO addTopContacts(List<String> accountIds) throws IOException {
        RequestParams params = new RequestParams();
        // The whole list goes out under the one form field name "accountIds".
        params.addFormFields("accountIds", accountIds);

        BaseNewSO result = (BaseNewSO) httpClient.sendSync(
                HttpMethod.POST,
                ContactFrequentUrls.getUrls().frequentAdd,
                params,
                BaseNewSO.class).parseResponse();

        if (result.isOk()) {
            // The local copy is filled only after the server accepts the add, using account data
            // fetched for the same ids.
            List<AccountDO> accounts = accountLoader.fetchAccounts(accountIds);
            topContactDao.addTopContacts(accounts);
        } else {
            throw new APIServerException(result);
        }
        // Reached only on success, because the failure branch throws first.
        appContext.getBus().post(new TopContactsUpdateEvent());
        return result;
    }

    /**
     * @param accountId 成员id
     */
    public BaseNewSO removeTopContact(String accountId) throws IOException {
        List<String> ids = new ArrayList<>();
        ids.add(accountId);
        // Wraps the single id so the list variant does the request, local removal and event
        // posting.
        return removeTopContacts(ids);
    }

    /**
     * @param accountIds 成员id集合
     */
    public BaseNewSO removeTopContacts(List<String> accountIds) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormFields("accountIds", accountIds);

        BaseNewSO result = (BaseNewSO) httpClient.sendSync(
                HttpMethod.POST,
                ContactFrequentUrls.getUrls().frequentDelete,
                params,
                BaseNewSO.class).parseResponse();

        if (result.isOk()) {
            for (String accountId : accountIds) {
                // Removes the local copy one id at a time, only after the server accepted the
                // deletion.
                topContactDao.removeTopContact(accountId);
            }
        } else {
            throw new APIServerException(result);
        }
        appContext.getBus().post(new TopContactsUpdateEvent());
        return result;
    }
// ==================================================获取接口==============================================

    /**
     * 获取全部常用联系人
     *
     * @return 常用联系人集合
     */
    public List<AccountDO> listAllTopAccounts() throws DbException {
        // Local store only; no sync with the server happens here.
        return topContactDao.listTopContactAccounts();
    }

    /**
     * 判断是否为常用联系人
     *
     * @param accountId 成员id
     * @return true 是， false 不是
     */
    public boolean isTopContact(String accountId) throws DbException {
        return topContactDao.isTopContact(accountId);
    }
// ================================================手机同步==================================================

    /**
     * 读取本地手机联系人的号码，缺少国家码时使用自己账号的国家码
     */
    public List<PhoneNumberDto> readPhoneContacts() {
        // Numbers gathered before a DbException are still returned, because that exception is only
        // printed.
        List<PhoneNumberDto> accounts = new ArrayList<>();
        try {
            ContentResolver resolver = appContext.getContext().getContentResolver();

            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,       // 联系人号码
                ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                    null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column index 1 is NUMBER in the projection above.
                    String contactPhoneNumber = cursor.getString(1);

                    if (null != contactPhoneNumber) {
                        // Spaces and dashes are stripped before parsing. For example, " 12-34 56 "
                        // becomes "123456".
                        contactPhoneNumber = contactPhoneNumber.trim().replace(" ", "").replace("-", "");
                        PhoneNumber phoneNumber;
                        phoneNumber = new PhoneNumber(contactPhoneNumber);
                        String mobilePhone = phoneNumber.getPhone();
                        String countryCode = phoneNumber.getCountry();
                        if (TextUtils.isEmpty(countryCode)) {
                            // A number with no country code borrows the current user's own code.
                            // The account is loaded again for each such row.
                            countryCode = AccountHelper.getInstance(appContext).loadMyAccount().countryCode;
                        }
                        // A number is kept only when StringUtils.hasChinaCountryCode accepts the
                        // joined "countryCode mobilePhone" text and the phone part is not empty.
                        if (!TextUtils.isEmpty(mobilePhone) && StringUtils.hasChinaCountryCode(countryCode + " " + mobilePhone)) {
                            accounts.add(new PhoneNumberDto(countryCode, mobilePhone));
                        }
                    }
                }
                cursor.close();
            }
        } catch (RuntimeException e) {
            // Runtime errors pass through unchanged, so only the checked DbException from loading
            // the own account is swallowed.
            throw e;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return accounts;
    }

    /**
     * 将手机联系人发送到服务器，返回同步成功的结果
     */
    public List<SyncPhoneContactsSO> syncPhoneContacts(List<PhoneNumberDto> syncTopContactsList) throws IOException {
        List<SyncPhoneContactsSO> results = new ArrayList<>();
        // Numbers are split into chunks of at most 100, one request each. For example, 250 numbers
        // give chunks of 100, 100 and 50, and an empty input sends no request.
        List<List<PhoneNumberDto>> pieces = new ArrayList<>();
        // 怕请求的数据太多，每100条为一包
        List<PhoneNumberDto> pagedPhones = new ArrayList<>();
        for (PhoneNumberDto one: syncTopContactsList) {
            if (pagedPhones.size() < 100) {
                pagedPhones.add(one);
            } else {
                // A full chunk is closed only when the 101st element arrives, and that element
                // starts the next chunk.
                pieces.add(pagedPhones);
                pagedPhones = new ArrayList<PhoneNumberDto>();
                pagedPhones.add(one);
            }
        }
        // Adds the last, possibly partial chunk; without this, up to 100 trailing numbers would
        // never be sent.
        if (pagedPhones.size() > 0) {
            pieces.add(pagedPhones);
        }

        for (List<PhoneNumberDto> pagedPhones1 : pieces) {
            RequestParams params = new RequestParams();
            for (int i = 0; i < pagedPhones1.size(); i++) {
                PhoneNumberDto one = pagedPhones1.get(i);
                // Indexes restart at 0 in every request, since each chunk is posted on its own.
                params.addFormField("internationalMobilePhones[" + i + "].countryCode", one.countryCode);
                params.addFormField("internationalMobilePhones[" + i + "].mobilePhone", one.mobilePhone);
            }

            SyncPhoneContactsSO serverObject = (SyncPhoneContactsSO) httpClient.sendSync(
                    HttpMethod.POST, ContactFrequentUrls.getUrls().frequentSyncPhone,
                    params,
                    SyncPhoneContactsSO.class).parseResponse();

            // A chunk whose response is not ok is left out of the results without an exception. An
            // IOException stops the loop, and chunks already sent stay sent.
            if (serverObject.isOk()) {
                results.add(serverObject);
            }
        }
        return results;
    }

    public void saveFrequentContacts(List<SyncPhoneContactsSO> serverObjects) throws IOException {
        List<String> accountIdsInConact = new ArrayList<>();
        // Account ids from every successful chunk are gathered into one list before any lookup.
        for (SyncPhoneContactsSO serverObject : serverObjects) {
            List<SyncPhoneContactsSO.DataBean.FrequentContactsBean> frequentContactList = serverObject.getData().getFrequentContactList();
            for (SyncPhoneContactsSO.DataBean.FrequentContactsBean frequent : frequentContactList) {
                accountIdsInConact.add(frequent.getAccountId());
            }
        }
        // One remote fetch covers all matched ids; a null result stores nothing.
        List<AccountDO> users = accountLoader.fetchAccountsRemote(accountIdsInConact);
        if (users != null) {
            for (AccountDO user : users) {
                // Each fetched account is added locally one at a time. Unlike addTopContacts, no
                // server add request is sent and no update event is posted.
                topContactDao.addTopContact(user);
            }
        }
    }
}
