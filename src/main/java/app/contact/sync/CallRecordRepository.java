/*
 * Keeps the call-record list and the call-service settings for one container, using three stores:
 * a database for recent calls and their users, SharedPreferences for small per-type values, and
 * synchronous HTTP requests for the server. getRecentCalls is the main path. It posts the cached
 * recents first, then merges in the server's newer records through fetchRecentCalls, sorts and
 * trims the list, prunes it in checkRecents and filterSessionUsers, saves it, and posts it again.
 * The other request methods call the server directly and return the parsed response, or null when
 * the request throws. Every request blocks, so these methods must be called off the main thread.
 */
package app.contact.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.teleconferencing.configs.TeleUrls;
import im.valmeno.manager.teleconferencing.event.CallListDataRefreshEvent;
import im.valmeno.manager.teleconferencing.model.CallBalanceSO;
import im.valmeno.manager.teleconferencing.model.CallStatusSO;
import im.valmeno.manager.teleconferencing.model.CallUserSO;
import im.valmeno.manager.teleconferencing.model.GetCallRecordsSO;
import im.valmeno.manager.teleconferencing.model.GetUnreadCallSO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.manager.teleconferencing.model.VoiceCallStatisticMode;
import im.valmeno.sdk.contact.model.AccountDO;

import app.db.DbManager;
import app.db.query.DbSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallRecordRepository {

    /**
     * Database handle taken from the container's account store; it holds the
     * TeleconferencingRecentDO and TeleconferencingUserDO rows.
     */
    private DbManager dbManager;
    private HttpClient httpClient;
    /**
     * The owning container, which supplies the preferences, the event bus and the local account id
     * (getId) that marks the user's own entry in a call.
     */
    private LanderContainer context;

    private CallRecordRepository(LanderContainer container) {
        this.context = container;
        this.httpClient = container.getHttpManager();
        dbManager = container.getAccountStore();
    }

    /**
     * Returns the instance already registered in the container; if the lookup throws
     * ClassNotFoundException, it builds one, registers it and returns what register gives back.
     */
    public static CallRecordRepository getInstance(LanderContainer container) {
        try {
            return (CallRecordRepository) container.getService(CallRecordRepository.class);
        } catch (ClassNotFoundException e) {
            return container.register(new CallRecordRepository(container));
        }
    }

    private SharedPreferences getPreferences() {
        return context.getPreferences();
    }

    /**
     * Cursor for incremental record fetches, kept per type under "records_lastUpdateTime_" plus
     * the type; 0 until the first successful fetch.
     */
    public long getRecordsLastUpdateTime(String type) {
        return getPreferences().getLong("records_lastUpdateTime_" + type, 0);
    }

    /**
     * Maps usage 0 to type "qtCall" and any other value to "mpty", then asks the server for up to
     * maxCount records newer than that type's stored cursor. Returns an empty list if the request
     * fails or the response code is not 0.
     */
    public List<TeleconferencingRecentDO> fetchRecentCalls(int usage, int maxCount) {
        String type;
        if (usage == 0) {
            type = "qtCall";
        } else {
            type = "mpty";
        }
        List<TeleconferencingRecentDO> list = new ArrayList<TeleconferencingRecentDO>();
        RequestParams params = new RequestParams();
        long updateTime = getRecordsLastUpdateTime(type);
        params.addQueryParam("pageSize", "" + maxCount);

        params.addQueryParam("lastUpdateTime", "" + updateTime);

        params.addQueryParam("mptyType", type);
        params.addQueryParam("mptyId", "0");
        try {
            GetCallRecordsSO so = (GetCallRecordsSO) httpClient.sendSync(HttpMethod.GET,
                    TeleUrls.getUrls().recordsUrl, params, GetCallRecordsSO.class).parseResponse();
            // The cursor moves forward only on a successful response, so a failed request is
            // retried from the same point on the next call.
            if (so.code == 0 && so.data != null) {
                list.addAll(so.data.records);
                setRecordsLastUpdateTime(type, so.data.lastUpdateTime);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void setRecordsLastUpdateTime(String type, long time) {
        getPreferences().edit().putLong("records_lastUpdateTime_" + type, time).commit();
    }

    /**
     * Unlike the other database helpers, this one passes the DbException on to the caller.
     */
    public TeleconferencingUserDO findUser(String accountId) throws DbException {
        return dbManager.findById(TeleconferencingUserDO.class, accountId);
    }

    /**
     * Returns every stored user ordered by saveOrUpdateTime; on a database error it returns an
     * empty list rather than null.
     */
    public List<TeleconferencingUserDO> getLocalUsers() {
        List<TeleconferencingUserDO> list = new ArrayList<TeleconferencingUserDO>();
        try {
            DbSelector selector = dbManager.select(TeleconferencingUserDO.class);
            selector.orderBy("saveOrUpdateTime", true);
            List<TeleconferencingUserDO> temp = selector.findAll();
            if (temp != null) {
                list.addAll(temp);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the parsed response, or null if the request throws. It only ever sets the unread
     * flags to true; clearing them is left to setHasUnread callers.
     */
    public GetUnreadCallSO fetchUnreadCall() {
        RequestParams params = new RequestParams();
        GetUnreadCallSO so = null;
        try {
            so = (GetUnreadCallSO) httpClient.sendSync(HttpMethod.GET,
                    TeleUrls.getUrls().unreadUrl, params, GetUnreadCallSO.class).parseResponse();
            if (so.code == 0 && so.data.totalUnRead > 0) {
                if (so.data.qtCallUnRead > 0) {
                    // The key here is built from lowercase "qtcall" (giving "qtcall_has_unread"),
                    // not the "qtCall" type string used for the record cursor.
                    setHasUnread("qtcall", true);
                }
                if (so.data.mptyUnRead > 0) {
                    setHasUnread("mpty", true);
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return so;
    }

    public void setHasUnread(String type, boolean hasUnread) {
        getPreferences().edit().putBoolean(type + "_has_unread", hasUnread).commit();
    }

    public void saveRecents(List<TeleconferencingRecentDO> list) {
        try {
            dbManager.saveOrUpdate(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveUsers(List<TeleconferencingUserDO> list) {
        try {
            dbManager.saveOrUpdate(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Free minutes per call type under "freetime_" plus the type, filled in by refreshCallBalance.
     */
    public void setFreeTime(String type, int time) {
        getPreferences().edit().putInt("freetime_" + type, time).commit();
    }

    public int getFreeTime(String type) {
        return getPreferences().getInt("freetime_" + type, 0);
    }

    /**
     * Before saving, checks each comma-separated account id of the new recent. If no stored recent
     * has accountIds matching that id by a LIKE substring test, the user row with that id is
     * deleted. The test is a plain substring match, so id 12 also matches a stored value of "123".
     */
    public void saveRecent(TeleconferencingRecentDO recentSO) {
        try {
            List<String> ids = StringUtils.split(recentSO.getAccountIds(), ",");
            for (String id : ids) {
                DbSelector selector = dbManager.select(TeleconferencingRecentDO.class);
                selector.where(Condition.create("accountIds", "like", "%" + id + "%"));
                TeleconferencingRecentDO recentDO = (TeleconferencingRecentDO) selector.findFirst();
                if (recentDO == null) {
                    dbManager.deleteById(TeleconferencingUserDO.class, id);
                }
            }
            dbManager.save(recentSO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored recents of one mptyType ordered by callTime, filling in session users where
     * they are missing; returns an empty list on error.
     */
    public List<TeleconferencingRecentDO> getLocalRecents(int mptyType) {
        List<TeleconferencingRecentDO> list = new ArrayList<TeleconferencingRecentDO>();
        try {
            DbSelector selector = dbManager.select(TeleconferencingRecentDO.class);
            selector.where("mptyType", "=", mptyType);
            selector.orderBy("callTime", true);
            List<TeleconferencingRecentDO> temp = selector.findAll();
            if (temp != null && temp.size() > 0) {
                list.addAll(temp);
                for (TeleconferencingRecentDO recentDO : list) {
                    //sessionUsers为空时，按accountIds从本地用户补全
                    fillSessionUsers(recentDO);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Works only when sessionUsers is null. It reloads all local users into a map on every call.
     * An id with no stored user adds a null entry, and filterSessionUsers later rejects a recent
     * with such an entry.
     */
    private void fillSessionUsers(TeleconferencingRecentDO recentDO) {
        if (recentDO.getSessionUsers() == null) {
            Map<String, TeleconferencingUserDO> map = buildUserMap();
            if (recentDO.getAccountIds() == null) {
                return;
            }
            List<String> accountIds = StringUtils.split(recentDO.getAccountIds(), ",");
            List<TeleconferencingUserDO> localUsers = new ArrayList<TeleconferencingUserDO>();
            for (int i = 0; i < accountIds.size(); i++) {
                localUsers.add(map.get(accountIds.get(i)));
            }
            recentDO.setSessionUsers(localUsers);
        }
    }

    /**
     * Makes two balance requests, "mpty" then "callback". Any failure of the first, even a non-IO
     * Throwable, is only logged, and the second request still runs. The method returns true only
     * when the callback request returns code 0.
     */
    public boolean refreshCallBalance() {
        RequestParams params = new RequestParams();
        try {
            params.addQueryParam("mptyType", "mpty");
            CallBalanceSO callBalanceSO = (CallBalanceSO) httpClient.sendSync(HttpMethod.GET,
                    TeleUrls.getUrls().chargeUrl, params, CallBalanceSO.class).parseResponse();
            if (callBalanceSO.code == 0) {
                setFreeTime("mpty", callBalanceSO.data.freeTime);
                // Stores one less than the server's maxUsers; for example, 10 is stored as 9, the
                // same as the getMaxUsers default.
                setMaxUsers(callBalanceSO.data.maxUsers - 1);
                setDomainId("mpty", callBalanceSO.data.domainId);
            }
        } catch (HttpException e) {
            LogUtils.logException(e);
        } catch (IOException e) {
            LogUtils.logException(e);
        } catch (Throwable throwable) {
            LogUtils.logException(throwable);
        }

        RequestParams params1 = new RequestParams();
        try {
            params1.addQueryParam("mptyType", "callback");
            CallBalanceSO callBalanceSO = (CallBalanceSO) httpClient.sendSync(HttpMethod.GET,
                    TeleUrls.getUrls().chargeUrl, params1, CallBalanceSO.class).parseResponse();
            if (callBalanceSO.code == 0) {
                setFreeTime("callback", callBalanceSO.data.freeTime);
                setDomainId("callback", callBalanceSO.data.domainId);
                return true;
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setDomainId(String type, String id) {
        getPreferences().edit().putString(type + "_domain_id", id).commit();
    }


    public int getMaxUsers() {
        return getPreferences().getInt("tel_max_users", 9);
    }

    public void setMaxUsers(int count) {
        getPreferences().edit().putInt("tel_max_users", count).commit();
    }

    /**
     * The default when no domain id is stored is a single-space string, not null.
     */
    public String getDomainId(String type) {
        return getPreferences().getString(type + "_domain_id", " ");
    }

    /**
     * The call type depends on the size of the list: 3 or more accounts give "mpty", 2 or fewer
     * give "callback". Each account becomes an indexed group of mobileList[i] form fields.
     */
    public CallUserSO callMembers(List<AccountDO> list, String domainId, String mptyId,
                                  String channelId, String channelDomainId) {
        String type = list.size() > 2 ? "mpty" : "callback";
        RequestParams params = new RequestParams();

        params.putHeader("domainId", domainId);
        params.addField("mptyId", mptyId);
        params.addField("mptyType", type);
        params.addField("channelId", channelId);
        params.addField("channelDomainId", channelDomainId);
        for (int i = 0; i < list.size(); i++) {
            params.addField("mobileList[" + i + "].accountId", list.get(i).id);
            params.addField("mobileList[" + i + "].mobilephone", list.get(i).mobile);
            // The relation name is used when it is non-empty; otherwise the account name is used.
            String name = TextUtils.isEmpty(list.get(i).relationName) ? list.get(i).accountName : list.get(i).relationName;
            params.addField("mobileList[" + i + "].name", name);
        }
        CallUserSO so = null;
        try {
            so = (CallUserSO) httpClient.sendSync(HttpMethod.POST,
                    TeleUrls.getUrls().callUrl, params, CallUserSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }

    public CallStatusSO getCallStatus(String mptyId) {
        RequestParams params = new RequestParams();
        CallStatusSO so = null;
        try {
            params.addQueryParam("mptyId", mptyId);
            so = (CallStatusSO) httpClient.sendSync(HttpMethod.GET,
                    TeleUrls.getUrls().statusUrl, params, CallStatusSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }

    /**
     * Always uses type "mpty" and sends the account name only, to the add-call URL rather than the
     * call URL used by callMembers.
     */
    public CallUserSO inviteMembers(List<AccountDO> list, String mptyId, String domainId) {
        String type = "mpty";
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addField("mptyId", mptyId);
        params.addField("mptyType", type);
        for (int i = 0; i < list.size(); i++) {
            params.addField("mobileList[" + i + "].accountId", list.get(i).id);
            params.addField("mobileList[" + i + "].mobilephone", list.get(i).mobile);
            params.addField("mobileList[" + i + "].name", list.get(i).accountName);
        }
        CallUserSO so = null;
        try {
            so = (CallUserSO) httpClient.sendSync(HttpMethod.POST,
                    TeleUrls.getUrls().addCallUrl, params, CallUserSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }

    /**
     * Sends everything as query parameters on a PUT; memberList entries are added only when the
     * list is non-null and non-empty.
     */
    public CallUserSO updateMember(List<String> list, String usage, String mptyId, String operation,
                                   String channelId, String channelDomainId) {
        RequestParams params = new RequestParams();
        params.addQueryParam("accountType", usage);
        params.addQueryParam("mptyId", mptyId);
        params.addQueryParam("operation", operation);
        params.addQueryParam("channelId", channelId);
        params.addQueryParam("channelDomainId", channelDomainId);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                params.addQueryParam("memberList[" + i + "].memberId", list.get(i));
            }
        }
        CallUserSO so = null;
        try {
            so = (CallUserSO) httpClient.sendSync(HttpMethod.PUT,
                    TeleUrls.getUrls().conferenceOperationUrl, params, CallUserSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }


    /**
     * The currentTime argument is sent as the "callTime" field and the callTime argument as
     * "duration". An empty mobile number is sent as 0.
     */
    public CallUserSO reportCall(long currentTime, long callTime, String type, int status, String uniqueFlag, List<AccountDO> accountDOList) {
        RequestParams params = new RequestParams();
        getRecordsLastUpdateTime(type);
        params.addField("callTime", "" + currentTime);
        params.addField("duration", "" + callTime);
        params.addField("mptyType", type);

        params.addField("uniqueFlag", uniqueFlag);
        params.addField("status", "" + status);
        for (int i = 0; i < accountDOList.size(); i++) {
            params.addField("userList[" + i + "].accountId", accountDOList.get(i).id);
            params.addField("userList[" + i + "].mobilephone", TextUtils.isEmpty(accountDOList.get(i).mobile) ? 0 : accountDOList.get(i).mobile);
            params.addField("userList[" + i + "].name", accountDOList.get(i).accountName);
        }
        CallUserSO so = null;
        try {
            so = (CallUserSO) httpClient.sendSync(HttpMethod.POST,
                    TeleUrls.getUrls().recordUrl, params, CallUserSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;

    }

    /**
     * The local row is deleted only after the server returns code 0, so a failed request leaves
     * the database unchanged. Returns null if the request throws.
     */
    public BaseNewSO deleteRecent(TeleconferencingRecentDO recent) {
        RequestParams params = new RequestParams();
        params.addQueryParam("mptyId", recent.getId());

        BaseNewSO so = null;
        try {

            so = (BaseNewSO) httpClient.sendSync(
                    HttpMethod.DELETE, TeleUrls.getUrls().deleteUrl, params, BaseNewSO.class).parseResponse();
            if (so.code == 0) {
                dbManager.delete(recent);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }

    /**
     * Sends every statistic field as a form field and logs success; it returns nothing, and
     * failures are only printed.
     */
    public void reportStatistic(VoiceCallStatisticMode data) {
        RequestParams params = new RequestParams();
        try {
            params.addField("deviceType", data.deviceType);
            params.addField("duration", data.duration);
            params.addField("hangUpTime", data.hangUpTime);
            params.addField("inviteSuccessTime", data.inviteSuccessTime);
            params.addField("isEnableCamera", data.isEnableCamera);
            params.addField("isEnableMicrophone", data.isEnableMicrophone);
            params.addField("isMaster", data.isMaster);
            params.addField("launchInviteOrAcceptTime", data.launchInviteOrAcceptTime);
            params.addField("launchOrReceiveMsgTime", data.launchOrReceiveMsgTime);
            params.addField("mobilePhone", data.mobilePhone);
            params.addField("msgId", data.msgId);
            params.addField("mtaType", data.mtaType);
            params.addField("networkExceptionTime", data.networkExceptionTime);
            params.addField("networkRestoreTime", data.networkRestoreTime);
            params.addField("networkRestoreTimeOutTime", data.networkRestoreTimeOutTime);
            params.addField("networkStatus", data.networkStatus);
            params.addField("operatorType", data.operatorType);
            params.addField("qtVersion", data.qtVersion);
            params.addField("registerFailTime", data.registerFailTime);
            params.addField("registerSuccessTime", data.registerSuccessTime);
            params.addField("sessionType", data.sessionType);
            params.addField("sysVersion", data.sysVersion);
            params.addField("transferCallbackTime", data.transferCallbackTime);
            params.addField("interfaceSuccessTime", data.interfaceSuccessTime);
            BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, TeleUrls.getUrls().voipStatisticsUrl, params, BaseNewSO.class).parseResponse();
            if (so != null && so.isOk()) {
                LogUtils.logDebug("send call statistic data success");
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the parsed response, or null when the request throws.
     */
    public BaseNewSO reportException(long msgId, boolean isMaster, String exceptionType, String exceptionDesc, long exceptionTime) {
        RequestParams params = new RequestParams();
        try {
            params.addField("msgId", msgId);
            params.addField("isMaster", isMaster);
            params.addField("exceptionType", exceptionType);
            params.addField("exceptionTime", exceptionTime);
            params.addField("exceptionDesc", exceptionDesc);
            BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, TeleUrls.getUrls().voipStatisticsExceptionUrl, params, BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public BaseNewSO submitFeedback(String mptyId, String tagType, String feedBack) {
        RequestParams params = new RequestParams();
        try {
            params.addField("mptyId", mptyId);
            params.addField("mptyType", tagType);
            params.addField("feedbackContent", feedBack);
            BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, TeleUrls.getUrls().feedbackUrl, params, BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Asks the server to cancel the call with operation "hup" through a PUT; returns null when the
     * request throws.
     */
    public BaseNewSO hangUp(String mptyId) {
        RequestParams params = new RequestParams();
        try {
            params.addField("mptyId", mptyId);
            params.addField("operation", "hup");
            BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.PUT, TeleUrls.getUrls().calledCancelUrl, params, BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Posts the cached list first so listeners can show data before the network round trip. It
     * then fetches up to 25 server records and merges them in, sorts, caps the list at 50, prunes
     * and saves it, saves its users, and posts the final list.
     */
    public List<TeleconferencingRecentDO> getRecentCalls(int mptyType) {
        List<TeleconferencingRecentDO> recentList = getLocalRecents(mptyType);
        if (recentList != null && recentList.size() > 0) {
            context.getBus().post(new CallListDataRefreshEvent(recentList));
            LogUtils.logDebug("post CallListDataRefreshEvent");
        }

        List<TeleconferencingRecentDO> recents = fetchRecentCalls(mptyType, 25);

        if (recents.size() > 0) {
            for (int i = 0; i < recents.size(); i++) {
                TeleconferencingRecentDO recentDO = recents.get(i);
                // Strips the local user from the server record's session users before merging;
                // checkRecents runs the same filter again later.
                filterSessionUsers(recentDO, null);
                // contains and remove go by the recent's equals, so a server record replaces the
                // matching cached one and goes to the end of the list; the sort that follows sets
                // the final order.
                if (recentList != null && recentList.contains(recentDO)) {
                    recentList.remove(recentDO);
                    recentList.add(recentDO);
                } else {
                    recentList.add(recentDO);
                }
            }
        }

        List<TeleconferencingRecentDO> tempList = sortRecents(recentList);
        // With more than 50 entries, only the first 50 after sorting are kept and the stored table
        // is dropped, so the rows checkRecents saves next are the only recents left stored.
        if (tempList.size() > 50) {
            recentList = tempList.subList(0, 50);
            try {
                dbManager.dropTable(TeleconferencingRecentDO.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {
            recentList = tempList;
        }
        checkRecents(recentList);
        saveUsers(collectSessionUsers(recentList));
        if (recentList.size() > 0) {
            context.getBus().post(new CallListDataRefreshEvent(recentList));
        }
        return recentList;

    }


    /**
     * Drops recents whose callTime is 0 and those left with no other user after
     * filterSessionUsers. It rebuilds accountIds for the rest and sets mptyType to 1 for more than
     * one remaining user, else 0. Then it saves what is left.
     */
    private void checkRecents(List<TeleconferencingRecentDO> recentList) {
        List<TeleconferencingUserDO> userDOs = new ArrayList<TeleconferencingUserDO>();
        for (int i = 0; i < recentList.size(); i++) {
            TeleconferencingRecentDO recent = recentList.get(i);
            if (recent.getCallTime() == 0) {
                recentList.remove(recent);
                // Stepping the index back after a removal makes the next pass read the element
                // that shifted into this slot; without it, that element would be skipped.
                i--;
            } else if (filterSessionUsers(recent, userDOs)) {
                recent.initAccountIds(context.getId());
            } else {
                LogUtils.logDebug("delete recent id:" + recent.getId() + " user == null");
                recentList.remove(recent);
                i--;
            }
            if (recent.getSessionUsers() != null && recent.getSessionUsers().size() > 1) {
                recent.setMptyType(1);
            } else {
                recent.setMptyType(0);
            }
        }
        saveRecents(recentList);

    }

    /**
     * Returns false when sessionUsers is null or holds a null entry. A user with no accountId
     * takes its mobile phone number as the id. Other users are gathered into userDOs without
     * duplicates (by equals) and stamped with the current time. The user matching the local id is
     * removed after the loop. For example, [local, A] becomes [A] and returns true, while [local]
     * becomes empty and returns false.
     */
    private boolean filterSessionUsers(TeleconferencingRecentDO recent, List<TeleconferencingUserDO> userDOs) {
        TeleconferencingUserDO localUser = null;
        if (userDOs == null) {
            userDOs = new ArrayList<TeleconferencingUserDO>();
        }
        List<TeleconferencingUserDO> users = recent.getSessionUsers();
        if (users == null) {
            return false;
        }
        for (TeleconferencingUserDO user : users) {
            if (user == null) {
                return false;
            }
            if (user.getAccountId() == null) {
                user.setAccountId(user.getMobilephone());
            }
            if (user.getAccountId().equals(context.getId())) {
                localUser = user;
            } else {
                int index = userDOs.indexOf(user);
                if (index != -1) {
                    userDOs.get(index).setSaveOrUpdateTime(AppHelper.getCurrentTime());
                } else {
                    user.setSaveOrUpdateTime(AppHelper.getCurrentTime());
                    userDOs.add(user);
                }
            }
        }
        // The local user is removed only after the for-each loop has finished, because removing
        // from the same list while iterating over it would break the iteration.
        if (localUser != null) {
            recent.getSessionUsers().remove(localUser);
        }
        return recent.getSessionUsers() != null && recent.getSessionUsers().size() != 0;
    }

    /**
     * The comparator returns 1 when lhs has the later callTime and 0 otherwise, never a negative
     * value; the ordering itself is left to QtList.
     */
    private QtList<TeleconferencingRecentDO> sortRecents(List<TeleconferencingRecentDO> list) {
        Comparator<TeleconferencingRecentDO> com = new Comparator<TeleconferencingRecentDO>() {
            @Override
            public int compare(TeleconferencingRecentDO lhs, TeleconferencingRecentDO rhs) {
                return (lhs.getCallTime() > rhs.getCallTime()) ? 1 : 0;
            }
        };
        QtList<TeleconferencingRecentDO> qtList = new QtList<TeleconferencingRecentDO>();
        qtList.setComparator(com);
        qtList.addAll(list);
        return qtList;
    }

    /**
     * Flattens the session users of all recents into one list; a user who appears in several
     * recents appears several times.
     */
    private List<TeleconferencingUserDO> collectSessionUsers(List<TeleconferencingRecentDO> recentedDOList) {
        List<TeleconferencingUserDO> userList = new ArrayList<TeleconferencingUserDO>();
        for (TeleconferencingRecentDO recentDO : recentedDOList) {
            List<TeleconferencingUserDO> users = recentDO.getSessionUsers();
            if (users != null) {
                userList.addAll(users);
            }
        }
        return userList;
    }

    /**
     * Always starts from a new map, so every call reads all stored users. When two users share an
     * accountId, the one read later replaces the earlier one.
     */
    private Map<String, TeleconferencingUserDO> buildUserMap() {
        Map<String, TeleconferencingUserDO> map = new HashMap<String, TeleconferencingUserDO>();
        if (map.size() == 0) {
            List<TeleconferencingUserDO> userDOList = getLocalUsers();
            for (TeleconferencingUserDO userDO : userDOList) {
                map.put(userDO.getAccountId(), userDO);
            }
        }
        return map;

    }
}
