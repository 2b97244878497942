/*
 * Carries out team operations for one LanderContainer: creating a team, inviting contacts by phone
 * or channel, fetching an invite QR code, matching phone contacts against accounts, and keeping
 * team authentication states. Invites and QR codes are sent asynchronously and report back only by
 * posting success or failure events on the container bus. Team creation, contact matching and
 * auth-state fetching run synchronously. Fetched auth states are posted as change events and saved
 * to the account database that getTeamAuthStatus reads, and the server's enabled flag is stored
 * inverted in the container's preferences.
 */
package im.valmeno.manager.team;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import app.db.DbManager;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.team.event.GetQRFailEvent;
import im.valmeno.manager.team.event.GetQRSuccessEvent;
import im.valmeno.manager.team.event.InviteFailEvent;
import im.valmeno.manager.team.event.InviteSuccessEvent;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.manager.team.model.db.QtTeamAuthDO;
import im.valmeno.manager.team.model.server.CreateTeamSO;
import im.valmeno.manager.team.model.server.InviteQRSO;
import im.valmeno.manager.team.model.server.InviteSO2;
import im.valmeno.manager.team.model.server.QTPhoneNumberSO;
import im.valmeno.manager.team.model.server.TeamAuthStateSO;
import im.valmeno.manager.team.urls.TeamUrls;
import im.valmeno.sdk.contact.service.ContactService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 组织厂库相关的操作
 *
 */
public class TeamManager {

    private LanderContainer context;
    private HttpClient httpClient;
    /**
     * The container's account store; QtTeamAuthDO rows are read from and saved to it.
     */
    DbManager dbManager;

    private TeamManager(LanderContainer context){
        this.context = context;
        this.httpClient = context.getHttpManager();
        this.dbManager = context.getAccountStore();
    }

    /**
     * Returns the cached status for a team without any network call. A missing row and a database
     * error both fall back to a fresh QtTeamAuthDO for that id, whose default status is returned.
     */
    public int getTeamAuthStatus(String domainId) {
        QtTeamAuthDO qtTeamAuthDO;
        try {
            qtTeamAuthDO = dbManager.findById(QtTeamAuthDO.class, domainId);
            if (qtTeamAuthDO == null){
                qtTeamAuthDO = new QtTeamAuthDO(domainId);
            }
        } catch (DbException e) {
            e.printStackTrace();
            qtTeamAuthDO = new QtTeamAuthDO(domainId);
        }
        return qtTeamAuthDO.getStatus();
    }

    /**
     * Keeps one instance per container: the registered one is returned, or a new one is created
     * and registered when the lookup throws ClassNotFoundException.
     */
    public static TeamManager getInstance(LanderContainer context){
        try {
            return context.getService(TeamManager.class);
        } catch (ClassNotFoundException e) {
            return context.register(new TeamManager(context));
        }
    }

    /**
     * 创建团队
     */
    public CreateTeamSO createTeam(String name) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("domainName", name);
        // The parsed response is returned without checking its code, so callers must inspect it
        // themselves.
        return (CreateTeamSO) httpClient.sendSync(HttpMethod.POST, TeamUrls.getUrls().createUrl, params, CreateTeamSO.class).parseResponse();
    }

    /**
     * 邀请联系人
     */
    public void invite(String domainId, String clusterId, List<String> mobiles, List<String> channelIds) {
        // Turns the callback of inviteAsync into bus events, so callers listen for
        // InviteSuccessEvent or InviteFailEvent instead of getting a return value.
        inviteAsync(domainId, clusterId, mobiles, channelIds, new RequestCallback<InviteSO2>() {
            @Override
            public void onFailure(HttpException e, String message) {
                LogUtils.logDebug(message);
                // A transport failure has no server body. A response is built from the HTTP error
                // code and message so the fail event has the same shape as a server failure.
                InviteSO2 so = new InviteSO2();
                so.code = e.getCode();
                so.setError(message);
                context.getBus().post(new InviteFailEvent(so));
            }

            @Override
            public void onSuccess(HttpResult<InviteSO2> result) {
                if (result.data.data != null) {
                    LogUtils.logDebug("existmobile="+ result.data.data.existAccounts);
                    LogUtils.logDebug("reviewmobile="+ result.data.data.reviewAccounts);
                    LogUtils.logDebug("failAccounts="+ result.data.data.failAccounts);
                }
                // A delivered response still counts as a failure unless its code is 0; the whole
                // response is passed on either way.
                if (result.data.code == 0) { // 邀请成功
                    context.getBus().post(new InviteSuccessEvent(result.data));
                } else {
                    context.getBus().post(new InviteFailEvent(result.data));
                }
            }
        });
    }

    /**
     * 异步邀请联系人
     */
    public void inviteAsync(String domainId, String clusterId, List<String> mobiles, List<String> channelIds, RequestCallback callback) {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        // The clusterId argument is sent as the form field type.
        params.addFormField("type", clusterId);
        int size;
        if (mobiles != null) {
            size = mobiles.size();
            for (int i = 0; i < size; i++) {
                String mobilePhone = mobiles.get(i);
                // Each number starts with +86. If parsing fails, the raw string is sent with that
                // code, and an empty parsed country also falls back to +86.
                String countryCode="+86";
                try {
                    PhoneNumber phoneNumber = PhoneNumber.parse(mobilePhone);
                    mobilePhone = phoneNumber.getPhone();
                    countryCode =phoneNumber.getCountry();
                } catch (PhoneNumber.ParsePhoneNumberException e) {
                    e.printStackTrace();
                }
                if(countryCode.isEmpty())countryCode="+86";
                // Fields are indexed by list position, so mobiles [a, b] give
                // internationalMobilePhones[0] and [1], each with a mobilePhone and a countryCode.
                params.addFormField("internationalMobilePhones[" + i +"].mobilePhone", mobilePhone);
                params.addFormField("internationalMobilePhones[" + i +"].countryCode", countryCode);
            }
        }
        if (channelIds != null) {
            size = channelIds.size();
            for (int i = 0; i < size; i++) {
                // Channel ids use the same indexed form: channelIds[0], channelIds[1] and so on.
                params.addFormField("channelIds[" + i + "]", channelIds.get(i));
            }
        }
        httpClient.post(TeamUrls.getUrls().invite, params, callback);
    }

    /**
     * Asks the server which of the given phone numbers belong to accounts and whether they are
     * already in the team. It writes the answers into the matching mDataMap entries before calling
     * bitmapCallback. The request is synchronous and runs on the calling thread.
     */
    public void queryInviteContacts(List<String> mobiles, String domainId, final BitmapCallback bitmapCallback, Map<String, ChooseAddressListDO> mDataMap) {
        RequestParams params = new RequestParams();
        int i =0;
        params.putHeader("domainId", domainId);
        for(String mobilePhone : mobiles) {
            PhoneNumber phoneNumber = new PhoneNumber(mobilePhone);
            mobilePhone = phoneNumber.getPhone();
            // The user's own country code is the default, and a country parsed from the number
            // replaces it when non-empty.
            String countryCode = QtRouter.getInstance().navigation(context.getId(), ContactService.class).getMyCountryCode();
            if(!TextUtils.isEmpty(phoneNumber.getCountry())){//有电话号码时优先使用
                countryCode = phoneNumber.getCountry();
            }
            params.addQueryParam("internationalMobilePhones["+i+"].mobilePhone", mobilePhone);
            params.addQueryParam("internationalMobilePhones["+i+"].countryCode", countryCode);
            i++;
        }

        try {
            // The body is read as a string and parsed with Gson here, instead of through
            // parseResponse.
            String json = httpClient.getSync(TeamUrls.getUrls().getInvateContact,params).body().string();
            LogUtils.logDebug(json);
            Gson gson = new Gson();
            QTPhoneNumberSO so = gson.fromJson(json, QTPhoneNumberSO.class);
            if (so.code==0){
                for (int index= 0;index<so.data.resultList.size();index++){
                    QTPhoneNumberSO.QtPhoneEntity qtPhoneEntity = so.data.resultList.get(index);
                    String qtName= qtPhoneEntity.accountName;
                    boolean isMyTeam = qtPhoneEntity.inDomain;
                    // An entry is looked up first by country code, one space and number, then by
                    // the bare number; a result matching neither key is skipped.
                    ChooseAddressListDO chooseAddressListDO=mDataMap.get(qtPhoneEntity.countryCode+" "+qtPhoneEntity.mobilePhone);
                    if(chooseAddressListDO==null) {
                        chooseAddressListDO = mDataMap.get(qtPhoneEntity.mobilePhone);
                    }
                    if(chooseAddressListDO!=null) {
                        chooseAddressListDO.setQtName(qtName);
                        chooseAddressListDO.setIsMyteam(isMyTeam);
                    }
                }
                // Nothing is passed on; the results are in mDataMap.
                bitmapCallback.onSuccess(null);

            }else{
                bitmapCallback.onFailure(new Exception("no contacts found"));
            }
        }
        catch (Exception e){
            // Any exception, including a response without data or resultList, reports failure.
            e.printStackTrace();
            bitmapCallback.onFailure(e);
        }
    }

    /**
     * 获取邀请二维码
     */
    public void getInviteQrCode(List<String> channelIds, String clusterId, String clusterKey, String domainId) {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        // A clusterId of all is sent as type user, and any other value is passed through;
        // clusterKey is what goes in the clusterId query.
        params.addQueryParam("type", "all".equals(clusterId) ? "user" : clusterId);
        params.addQueryParam("clusterId", clusterKey);
        if (channelIds != null) {
            // All channel ids go under the single channelIds query key.
            params.addQueries("channelIds", channelIds);
        }
        httpClient.get(TeamUrls.getUrls().qrcode, params, new RequestCallback<InviteQRSO>() {
            @Override
            public void onFailure(HttpException e, String message) {
                // As in invite, a transport failure is wrapped in a new response, so
                // GetQRFailEvent always carries an InviteQRSO.
                InviteQRSO so = new InviteQRSO();
                so.code = e.getCode();
                so.setError(message);
                context.getBus().post(new GetQRFailEvent(so));
            }

            @Override
            public void onSuccess(HttpResult<InviteQRSO> result) {
                // Delivered responses are split by isOk here, while invite checks for code 0
                // directly.
                if (result.data.isOk()) {
                    context.getBus().post(new GetQRSuccessEvent(result.data));
                } else {
                    context.getBus().post(new GetQRFailEvent(result.data));
                }
            }
        });
    }

    /**
     * 获取用户团队认证状态
     */
    public List<QtTeamAuthDO> fetchTeamAuthStates(List<String> domainIds, int batchSize) {
        // 返回服务器端的
        List<QtTeamAuthDO> states = new ArrayList<>();
        // 如果总长度为0,则直接返回
        while (domainIds.size() > 0) {
            // Ids are taken from the front of domainIds and removed, so the caller's list is empty
            // by the time this returns. With 5 ids and batchSize 2 the batches hold 2, 2 and 1
            // ids, making three requests.
            List<String> currentDomainIds = new ArrayList<>();
            int total = domainIds.size();
            // 每batchSize个进行一次处理
            final int totalTimes = total > batchSize ? batchSize : total;
            for (int i = 0; i < totalTimes; i++) {
                currentDomainIds.add(domainIds.get(0));
                domainIds.remove(0);
            }
            RequestParams params = new RequestParams();
            if (domainIds != null) {
                // Each batch is sent as one comma-joined domainIds query.
                params.addQueryParam("domainIds", StringUtils.join(currentDomainIds, ","));
            }
            String url = TeamUrls.getUrls().authStatusUrl;
            try {
                TeamAuthStateSO so = (TeamAuthStateSO) httpClient.sendSync(HttpMethod.GET, url, params, TeamAuthStateSO.class).parseResponse();
                // A batch with a non-zero code or an exception adds nothing. Its ids have already
                // been removed, so it is not retried.
                if (so.code == 0) {
                    if (so.data != null) {
                        // Every successful batch overwrites the stored flag, so the last batch to
                        // succeed decides it.
                        setTeamAuthEnabled(so.data.enabled);

                        // 保存认证信息
                        List<QtTeamAuthDO> details = so.data.statusDetail;
                        if (details != null && details.size() > 0) {
                            for (QtTeamAuthDO detail : details) {
                                // Each detail posts a change event and is saved to the database
                                // before the batch is added to the result.
                                saveTeamAuthState(detail.getDomainId(), detail.getStatus());
                            }
                            states.addAll(details);
                        }
                    }
                }
            } catch (HttpException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return states;
    }

    private SharedPreferences getPreferences() {
        return context.getPreferences();
    }

    public void setTeamAuthEnabled(boolean enabled) {
        // Stored inverted: enabled true writes false under is_teamauth_neddless. commit writes
        // synchronously.
        getPreferences().edit().putBoolean("is_teamauth_neddless", !enabled).commit();
    }

    /**
     * 产生状态改变事件
     * @param domainId
     * @param status
     */
    public void saveTeamAuthState(String domainId, int status) {
        // The event is posted before the row is saved, and a database error is only printed, so
        // the event goes out even when the save fails.
        context.getBus().post(new TeamAuthStateChangeEvent(domainId, status));
        QtTeamAuthDO teamAuthDO = new QtTeamAuthDO(domainId, status);
        try {
            dbManager.saveOrUpdate(teamAuthDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted by saveTeamAuthState for every state it saves.
     */
    public static class TeamAuthStateChangeEvent {
        public TeamAuthStateChangeEvent(String domainId, int status) {

        }
    }

}
