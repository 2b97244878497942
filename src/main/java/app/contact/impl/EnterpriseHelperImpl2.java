/*
 * Reads and updates the current user's account within one enterprise domain. It combines a
 * per-domain local store, used for account lookups and saves, with blocking HTTP calls to domain
 * endpoints. Each remote method builds a RequestParams, sends it with HttpClient.sendSync and
 * casts the parsed response to the expected type. IOException from the transport is passed to the
 * caller. Several endpoints read the target domain from a "domainId" header. That header comes
 * from the domain fixed at creation, except in the two reset methods, which take it per call.
 */
package app.contact.impl;

import android.util.Pair;

import api.url.DomainUrls;
import app.db.DbManager;
import app.medal.data.EnterpriseDao;
import app.medal.data.FriendDao;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.sdk.contact.model.GetEnterpriseAccountSO;
import im.valmeno.sdk.contact.model.MyEnterpriseAccountDO;
import im.valmeno.sdk.contact.model.SendAuthCodeSO;
import im.valmeno.sdk.contact.service.enterprise.MyEnterpriseHelper;

import java.io.IOException;

public class EnterpriseHelperImpl2 implements MyEnterpriseHelper {
    /**
     * Fixed at creation and sent as the "domainId" header by sendEmailAuthCode,
     * submitUpdateEmailAuthCode and updateExtendField.
     */
    private String domainId;
    private HttpClient httpClient;
    private DbManager dbManager;

    /**
     * Each call builds a new instance; nothing is cached here.
     */
    public static EnterpriseHelperImpl2 create(LanderContainer appContext, String domainId) {
        return new EnterpriseHelperImpl2(appContext, domainId);
    }

    private EnterpriseHelperImpl2(LanderContainer appContext, String domainId) {
        new EnterpriseDao(appContext, domainId);
        this.domainId = domainId;
        this.httpClient = appContext.getHttpManager();
        // The store is chosen by domainId, so getMyEnterpriseAccountById and
        // saveMyEnterpriseAccount only touch records of this instance's domain.
        this.dbManager = appContext.getTeamStore(domainId);
        new FriendDao(appContext);
    }

    @Override
    public MyEnterpriseAccountDO getMyEnterpriseAccountById(String id) throws DbException {
        // Local primary-key lookup only; no request is sent.
        return dbManager.findById(MyEnterpriseAccountDO.class, id);
    }

    @Override
    public GetEnterpriseAccountSO getMyInfoInEnterprise(String domainIds) throws IOException {
        RequestParams entity = new RequestParams();
        // The domainIds argument is sent as a single query value, exactly as given.
        entity.addQueryParam("domainIds", domainIds);
        GetEnterpriseAccountSO serverObject = (GetEnterpriseAccountSO) httpClient.sendSync(
                HttpMethod.GET, DomainUrls.getUrls().extUserOwnInfo, entity, GetEnterpriseAccountSO.class).parseResponse();

        serverObject.isOk();
        return serverObject;
    }

    @Override
    public BaseNewSO resetDescribe(final String userComment, String teamId) throws IOException {
        RequestParams entity = new RequestParams();
        // The header value comes from the teamId argument rather than the domainId field, so this
        // call can target a team other than the one the helper was created for.
        entity.putHeader("domainId", teamId);
        entity.addQueryParam("userComment", userComment);
        // Same PUT endpoint as resetTeamName and updateExtendField; which attribute the server
        // changes depends only on the query or form field sent.
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(
                HttpMethod.PUT, DomainUrls.getUrls().extUserBaseInfo, entity, BaseNewSO.class).parseResponse();
        return so;
    }

    @Override
    public BaseNewSO resetTeamName(String userName, String teamId) throws IOException {
        RequestParams entity = new RequestParams();
        entity.putHeader("domainId", teamId);
        entity.addQueryParam("userName", userName);
        BaseNewSO so = (BaseNewSO) httpClient.sendSync(
                HttpMethod.PUT, DomainUrls.getUrls().extUserBaseInfo, entity, BaseNewSO.class).parseResponse();
        return so;
    }

    @Override
    public void saveMyEnterpriseAccount(MyEnterpriseAccountDO account) throws DbException {
        dbManager.saveOrUpdate(account);
    }

    @Override
    public SendAuthCodeSO sendEmailAuthCode(String email) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", this.domainId);
        // Sent as form fields in a POST, whereas submitUpdateEmailAuthCode sends its values as
        // query parameters of a PUT.
        params.addFormField("userMail", email);
        // Concatenating with the empty string turns appCode into the String the form field needs.
        params.addFormField("appCode", "" + AppConfig.appCode);
        return (SendAuthCodeSO) httpClient.sendSync(
                HttpMethod.POST, DomainUrls.getUrls().extUserMailSendCode, params, SendAuthCodeSO.class).parseResponse();
    }

    @Override
    public BaseNewSO submitUpdateEmailAuthCode(String userMail, String authCode) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", this.domainId);
        params.addQueryParam("userMail", userMail);
        params.addQueryParam("authCode", authCode);
        return (BaseNewSO) httpClient.sendSync(
                HttpMethod.PUT, DomainUrls.getUrls().extUserMail, params, BaseNewSO.class).parseResponse();
    }

    public BaseNewSO updateExtendField(Pair<String, String> fieldValue) throws IOException {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", this.domainId);
        // The pair's first element is sent as the field id and its second as the new value.
        params.addFormField("extendField.fieldId", fieldValue.first);
        params.addFormField("extendField.fieldValue", fieldValue.second);

        return (BaseNewSO) httpClient.sendSync(
                HttpMethod.PUT, DomainUrls.getUrls().extUserBaseInfo, params, BaseNewSO.class).parseResponse();
    }
}
