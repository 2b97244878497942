/*
 * Keeps the friend list, friend groups and phone-contact matching in step between the server and
 * the local FriendDao store. Server calls go through the container's HttpClient with sendSync, and
 * most of them throw APIServerException when the reply is not ok. Successful changes are mirrored
 * into FriendDao and announced on the container's event bus as FriendDeleteEvent,
 * FriendUpdateEvent or FriendGroupDeleteEvent. Account details come from AccountHelper, and
 * top-contact and permission state come from TopContactManager and PermissionManager.
 * getPhoneContacts reads the device address book into PhoneContactsDto items, which
 * syncPhoneContacts sends to the server in batches of at most 30.
 */
package app.contact.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.medal.data.FriendDao;
import api.url.ContactFriendUrls;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.model.PhoneContactsDto;
import im.valmeno.manager.model.db.FriendGroupDO;
import im.valmeno.manager.model.db.FriendRelationDO;
import im.valmeno.manager.model.server.FriendsRequestListSO;
import im.valmeno.manager.model.server.SearchFriendsByMobileSO;
import im.valmeno.manager.model.server.SyncFriendGroupSO;
import im.valmeno.manager.model.server.SyncFriendPhoneContactsSO;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.event.FriendGroupDeleteEvent;
import im.valmeno.sdk.contact.event.FriendUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FriendService {
    private LanderContainer context;
    /**
     * Local store for friend relations and groups. Every server change made in this class is
     * written here as well.
     */
    private FriendDao friendDao;
    private HttpClient httpClient;
    /**
     * Source of account records, both the signed-in user's own account and other users fetched by
     * id.
     */
    private AccountHelper accountManager;

    private FriendService(LanderContainer context) {
        this.context = context;
        this.friendDao = new FriendDao(context);
        this.httpClient = context.getHttpManager();
        this.accountManager = AccountHelper.getInstance(context);
    }

    /**
     * Same lookup-or-register pattern as AccountService.getInstance: a ClassNotFoundException from
     * getService leads to a new instance being registered and returned.
     */
    public static FriendService getInstance(LanderContainer context) {
        FriendService friendService;
        try {
            friendService = (FriendService) context.getService(FriendService.class);
        } catch (ClassNotFoundException e) {
            friendService = context.register(new FriendService(context));
        }
        return friendService;
    }

    public List<FriendGroupDO> listFriendGroups() throws DbException {
        return friendDao.listFriendGroups();
    }

    /**
     * A DbException is printed and reported as false, so a false result can mean either "not a
     * friend" or "the lookup failed".
     */
    public boolean isFriend(String accountId) {
        try {
            return friendDao.isFriend(accountId);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public SearchFriendsByMobileSO searchFriendsByMobile(String phone) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("mobilePhone", phone);
        SearchFriendsByMobileSO searchFriendsByMobileSO = httpClient.sendSync(HttpMethod.GET, ContactFriendUrls.getUrls().friendSearch, requestParams, SearchFriendsByMobileSO.class).parseResponse();
        if (searchFriendsByMobileSO.isOk()) {
            return searchFriendsByMobileSO;
        }
        throw new APIServerException(searchFriendsByMobileSO);
    }

    /**
     * The group changes are written to FriendDao and the events are posted before the result is
     * returned. A caller therefore sees local data already updated. A reply that is not ok changes
     * nothing locally and raises APIServerException.
     */
    public SyncFriendGroupSO syncFriendGroups(String syncTime) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("syncTime", syncTime);
        SyncFriendGroupSO result = httpClient.sendSync(HttpMethod.GET, ContactFriendUrls.getUrls().friendGroupAll, requestParams, SyncFriendGroupSO.class).parseResponse();
        if (result.isOk()) {
            this.applyFriendGroupSync(result);
            return result;
        }
        throw new APIServerException(result);
    }

    /**
     * Works from the local relation table only. A null relation list leaves accountIds empty, and
     * the empty list is still passed to fetchAccounts.
     */
    public List<AccountDO> getFriendAccounts(String groupId) throws IOException {
        List<FriendRelationDO> relationDOS = this.friendDao.listFriendRelations(groupId);
        List<String> accountIds = new ArrayList<>();
        if (relationDOS != null) {
            for (FriendRelationDO relationDO : relationDOS) {
                accountIds.add(relationDO.accountId);
            }
        }

        return this.accountManager.fetchAccounts(accountIds);
    }


    /**
     * Builds the list from the device contacts provider and keeps only numbers that pass
     * StringUtils.hasChinaCountryCode. When isFilterSelf is true, the signed-in user's own mobile
     * is also dropped. Entries are not de-duplicated, so a number saved twice in the address book
     * appears twice.
     */
    public List<PhoneContactsDto> getPhoneContacts(boolean isFilterSelf) throws DbException {
        String mobile = this.accountManager.loadMyAccount().mobile;


        List<PhoneContactsDto> phoneContactsDtos = new ArrayList<>();
        try {
            ContentResolver resolver = context.getContext().getContentResolver();
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
            };
            // Column positions follow the projection order: 0 is the display name and 1 is the
            // number, which is why getString(0) and getString(1) are used below.
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String phone = cursor.getString(1);
                    if (phone != null) {
                        // Strips spaces and hyphens before parsing. For example, "123-4567 890"
                        // becomes "1234567890".
                        phone = phone.trim().replace(" ", "").replace("-", "");
                        PhoneNumber phoneNumber = new PhoneNumber(phone);
                        String number = phoneNumber.getPhone();
                        String country = phoneNumber.getCountry();
                        // The check is given "country number" with a single space, the same form
                        // the account methods split on.
                        if (!TextUtils.isEmpty(number) && StringUtils.hasChinaCountryCode(country + " " + number)) {
                            boolean isMobile = false;
                            // Compares against the bare number without the country part. The
                            // contact is skipped when it matches the signed-in user's own mobile.
                            if(isFilterSelf && mobile.equals(number)) {
                                isMobile=true;
                            }
                            if (!isMobile) {
                                PhoneContactsDto phoneContactsDto = new PhoneContactsDto(cursor.getString(0), country, number);
                                phoneContactsDtos.add(phoneContactsDto);
                            }
                        }
                    }
                }

                // The cursor is closed only after every row has been read.
                cursor.close();
            }
        } catch (RuntimeException e) {
            throw e;
        }
        return phoneContactsDtos;

    }


    /**
     * Applies the four server lists in a fixed order: relation deletions, account-to-group moves,
     * group deletions, then group saves. A null data object or an empty list skips that step. One
     * event is posted per deleted friend and per deleted group. Each of the two update steps posts
     * a single FriendUpdateEvent after its loop, so a single sync can post two.
     */
    private void applyFriendGroupSync(SyncFriendGroupSO info) throws IOException {
        //删除好友
        if (info.data != null && info.data.accountDeleteList != null && info.data.accountDeleteList.size() > 0) {
            for (String friendId : info.data.accountDeleteList) {
                this.friendDao.removeFriendRelation(friendId);
                // The false flag distinguishes deletions coming from sync; deleteFriend posts the
                // same event with true.
                this.context.getBus().post(new FriendDeleteEvent(friendId, false));
            }
        }

        if (info.data != null && info.data.accountUpdateList != null && info.data.accountUpdateList.size() > 0) {
            //好友分组更新
            for (SyncFriendGroupSO.SyncFriendGroup.UpdateAccount updateAccount : info.data.accountUpdateList) {
                if (updateAccount != null) {
                    //根据accountId查accountDO
                    AccountDO accountDO = this.accountManager.fetchAccountById(updateAccount.accountId);


                    // An update whose account cannot be fetched is skipped without any error, so
                    // that friend keeps its previous group locally.
                    if (accountDO != null) {
                        this.friendDao.addFriendToGroup(accountDO, updateAccount.groupId);

                    }
                }

            }
            //发送好友更新消息
            this.context.getBus().post(new FriendUpdateEvent());
        }

        if (info.data != null && info.data.groupDeleteList != null && info.data.groupDeleteList.size() > 0) {
            //好友分组删除
            for (String groupId : info.data.groupDeleteList) {
                this.friendDao.removeFriendGroup(groupId);
                this.context.getBus().post(new FriendGroupDeleteEvent(groupId));
            }
        }

        if (info.data != null && info.data.groupUpdateList != null && info.data.groupUpdateList.size() > 0) {
            for (SyncFriendGroupSO.SyncFriendGroup.FriendGroup friendGroup : info.data.groupUpdateList) {
                // Only groupId, groupName and createTime are copied from the server group into the
                // local record before it is saved.
                FriendGroupDO groupDO = new FriendGroupDO();
                groupDO.groupId = friendGroup.groupId;
                groupDO.groupName = friendGroup.groupName;
                groupDO.createTime = friendGroup.createTime;
                this.friendDao.saveFriendGroup(groupDO);
            }
            //发送好友更新消息
            this.context.getBus().post(new FriendUpdateEvent());
        }


    }

    public FriendsRequestListSO getFriendRequests(int pageNum, int pageSize) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("pageNum", String.valueOf(pageNum));
        requestParams.addQueryParam("pageSize", String.valueOf(pageSize));
        FriendsRequestListSO result = this.httpClient.sendSync(HttpMethod.GET, ContactFriendUrls.getUrls().friendApplyList, requestParams, FriendsRequestListSO.class).parseResponse();
        if (result.isOk()) {
            return result;
        } else {
            throw new APIServerException(result);
        }
    }

    public BaseNewSO addFriend(String friendAid, String applyWay, String validateMsg) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormField("friendAid", friendAid);
        requestParams.addFormField("applyWay", applyWay);
        requestParams.addFormField("validateMsg", validateMsg);
        BaseNewSO result = this.httpClient.sendSync(HttpMethod.POST, ContactFriendUrls.getUrls().friendApply, requestParams, BaseNewSO.class).parseResponse();
        if (result.isOk()) {
            return result;
        } else {
            throw new APIServerException(result);
        }
    }

    /**
     * Only an ok reply together with agreement changes local state. In that case the friend is
     * authorized directly through PermissionManager and added to FriendDao, using the account from
     * fetchAccountById or, when that returns null, from loadAccount. A declined request just
     * returns the reply.
     */
    public BaseNewSO respondFriendRequest(String friendAid, boolean isAgree) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("friendAid", friendAid);
        requestParams.addQueryParam("isAgree", Boolean.toString(isAgree));
        BaseNewSO result = this.httpClient.sendSync(HttpMethod.PUT, ContactFriendUrls.getUrls().friendDispose, requestParams, BaseNewSO.class).parseResponse();
        if (result.isOk()) {
            if (isAgree) {
                PermissionManager.getInstance(context).authorizeDirectly(friendAid);
                //添加映射关系
                AccountDO accountDO = this.accountManager.fetchAccountById(friendAid);
                if (accountDO == null) {
                    accountDO = this.accountManager.loadAccount(friendAid);
                }
                this.friendDao.addFriend(accountDO, 0);
            }
            return result;
        } else {
            throw new APIServerException(result);
        }
    }

    /**
     * The account is read before its relation is removed. Its top-contact entry is then dropped
     * only when the account is known, is not a colleague and is currently a top contact. When
     * getAccount returns null, any top-contact entry is left in place.
     */
    public BaseNewSO deleteFriend(String accountId) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("friendAid", accountId);
        BaseNewSO result = this.httpClient.sendSync(HttpMethod.DELETE, ContactFriendUrls.getUrls().friend, requestParams, BaseNewSO.class).parseResponse();
        if (result.isOk()) {

            AccountDO accountDO = this.friendDao.getAccount(accountId);

            this.friendDao.removeFriendRelation(accountId);

            boolean isTopContact = TopContactManager.getInstance(context).isTopContact(accountId);
            //删除置顶，同事除外
            if (accountDO != null && !accountDO.isColleague && isTopContact) {
                TopContactManager.getInstance(context).removeTopContact(accountId);
            }

            //发送好友删除通知
            this.context.getBus().post(new FriendDeleteEvent(accountId, true));

            return result;
        } else {
            throw new APIServerException(result);
        }
    }


    /**
     * Splits the contacts into batches of 30 and sends one GET per batch. For example, 65 contacts
     * give batches of 30, 30 and 5, so three requests are made. An empty input sends nothing and
     * returns an empty list.
     */
    public List<SyncFriendPhoneContactsSO> syncPhoneContacts(List<PhoneContactsDto> contacts) throws IOException {
        List<SyncFriendPhoneContactsSO> result = new ArrayList<>();
        List<List<PhoneContactsDto>> contactsDtosList = new ArrayList<>();
        List<PhoneContactsDto> phoneContactsDtos = new ArrayList<>();
        for(PhoneContactsDto item:contacts) {
            // A full batch is moved to contactsDtosList only when the 31st item arrives, so the
            // last batch is added separately after the loop.
            if(phoneContactsDtos.size()<30) {
                phoneContactsDtos.add(item);
            } else {
                contactsDtosList.add(phoneContactsDtos);
                phoneContactsDtos = new ArrayList<>();
                phoneContactsDtos.add(item);
            }
        }

        if(!phoneContactsDtos.isEmpty()) {
            contactsDtosList.add(phoneContactsDtos);
        }
        for(List<PhoneContactsDto> items : contactsDtosList) {
            RequestParams requestParams = new RequestParams();
            for(int i=0;i<items.size();i++) {
                PhoneContactsDto contact = items.get(i);
                // Indexed parameter names restart at 0 in every batch. The first contact of each
                // request is always sent as contactsMobileDtoList[0].
                requestParams.addQueryParam("contactsMobileDtoList[" + i + "].contactsMobile", contact.mobile);
                requestParams.addQueryParam("contactsMobileDtoList[" + i + "].countryCode", contact.countryCode);
            }

            SyncFriendPhoneContactsSO syncFriendPhoneContactsSO = this.httpClient.sendSync(HttpMethod.GET, ContactFriendUrls.getUrls().friendAddressBook, requestParams, SyncFriendPhoneContactsSO.class).parseResponse();
            // A batch whose reply is not ok is dropped without an error, so the returned list can
            // hold fewer entries than the number of batches sent.
            if (syncFriendPhoneContactsSO.isOk()) {
                result.add(syncFriendPhoneContactsSO);
            }
        }

        return result;
    }

    /**
     * Sends an empty PUT and returns nothing on success. A reply that is not ok raises
     * APIServerException.
     */
    public void markRequestsRead() throws IOException {
        RequestParams requestParams = new RequestParams();
        BaseNewSO baseNewSO = this.httpClient.sendSync(HttpMethod.PUT, ContactFriendUrls.getUrls().friendRead, requestParams, BaseNewSO.class).parseResponse();
        if (!baseNewSO.isOk()) {
            throw new APIServerException(baseNewSO);
        }
    }
}
