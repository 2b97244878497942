/*
 * Creates a group chat on the channel service and gives access to the current account and its
 * enterprises. ContactService and EnterpriseService are resolved through QtRouter per container
 * id, while the HTTP client and the member store come from the LanderContainer. getInstance keeps
 * one registered instance per container. createGroup posts the form to the create endpoint and,
 * when the response code is 0, stores one GroupMemberDO per account id.
 */
package app.channel.group;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import app.channel.api.ChannelUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.channel.model.db.GroupMemberDO;
import im.valmeno.manager.channel.model.service.CreateGroupSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class ChannelCreator {
    ContactService contactService;
    EnterpriseService enterpriseService;
    private HttpClient httpClient;
    private DbManager groupMemberStore;

    /**
     * Private, so instances come only from getInstance; the account store of the container is what
     * serves as the group member store.
     */
    private ChannelCreator(LanderContainer container) {
        this.httpClient = container.getHttpManager();
        this.groupMemberStore = container.getAccountStore();
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
    }

    /**
     * When getService throws ClassNotFoundException, a new instance is built and passed to
     * register, and whatever register returns goes to the caller.
     */
    public static ChannelCreator getInstance(LanderContainer container) {
        ChannelCreator service;
        try {
            service = (ChannelCreator) container.getService(ChannelCreator.class);
        } catch (ClassNotFoundException ex) {
            service = container.register(new ChannelCreator(container));
        }
        return service;
    }

    @NonNull
    public MyAccountDO getMyAccount() {
        MyAccountDO information = null;
        try {
            information = this.contactService.getMyAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logDebug("CreateGroup,\u83b7\u53d6\u8d26\u53f7\u4fe1\u606f\u5931\u8d25\uff0c\u5931\u8d25\u4fe1\u606f\u4e3a\uff1a" + e.getMessage());
        }
        return information;
    }

    /**
     * Runs getAccountEnterprises and then excludeGuests on its output.
     */
    public List<EnterpriseDO> getNonGuestEnterprises() {
        List<EnterpriseDO> enterprises = getAccountEnterprises();
        enterprises = excludeGuests(enterprises);
        return enterprises;
    }

    public List<EnterpriseDO> getAccountEnterprises() {
        try {
            List<EnterpriseDO> enterprises = this.enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            // A null list from the helper becomes a new mutable ArrayList, while a DbException
            // ends in the immutable Collections.emptyList().
            if (enterprises == null) {
                enterprises = new ArrayList<>();
            }
            return enterprises;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    public void saveGroupMembers(List<GroupMemberDO> items) throws DbException {
        this.groupMemberStore.save(items);
    }

    /**
     * Builds a new list and keeps the input order; for example [A guest, B, C guest] gives [B].
     */
    public List<EnterpriseDO> excludeGuests(final List<EnterpriseDO> enterprises) {
        if (enterprises == null || enterprises.isEmpty()) {
            return Collections.emptyList();
        }

        List<EnterpriseDO> enterpriseList = new ArrayList<>();
        for (int i = 0; i < enterprises.size(); i++) {
            EnterpriseDO enterpriseDO = enterprises.get(i);
            if (!enterpriseDO.isGuest) {
                enterpriseList.add(enterpriseDO);
            }
        }
        return enterpriseList;
    }

    /**
     * Exceptions from the synchronous send or from parsing (IOException, JSONException) pass to
     * the caller, and no members are saved in that case.
     */
    public CreateGroupSO createGroup(String name, String comment, String type, String domainId, List<String> memberAccountIds, List<String> organizationIds) throws IOException, JSONException {
        RequestParams params = new RequestParams();
        params.addFormField("name", name);
        params.addFormField("comment", comment);
        params.addFormField("type", type);
        params.addFormField("domainId", domainId);

        params.addFormFields("memberAccountIds", memberAccountIds);
        params.addFormFields("organizationIds", new ArrayList<>());

        // Blocks until the POST finishes, then casts the parsed response to CreateGroupSO.
        CreateGroupSO result = (CreateGroupSO) this.httpClient.sendSync(HttpMethod.POST, ChannelUrls.getUrls().createChannelUrl, params, CreateGroupSO.class).parseResponse();
        if (result.code == 0) {
            List<GroupMemberDO> members = new ArrayList<>();
            // Two account ids give two records that share the returned group id and the same
            // string form of AppHelper.getCurrentTime().
            for (int i = 0; i < memberAccountIds.size(); i++) {
                GroupMemberDO memberDO = new GroupMemberDO();
                memberDO.aid = memberAccountIds.get(i);
                memberDO.groupId = result.getData().id;
                memberDO.joinTime = String.valueOf(AppHelper.getCurrentTime());
                members.add(memberDO);
            }
            try {
                saveGroupMembers(members);
            } catch (DbException e) {
                LogUtils.logVerbose("Save Channel Info Fail.Error:"
                        + e.getMessage());
            }
        }
        return result;
    }
}
