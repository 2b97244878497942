/*
 * Resolves sender accounts and the current group for message items by asking the contact and group
 * services that the router returns for the container's id. The optional group id drives everything
 * group-related. getGroupVO looks the group up on each call and getEnterpriseId reads its
 * enterpriseId. querySenderInfo passes that enterprise to the account lookup, so without a group
 * id accounts are looked up with a null enterprise.
 */
package app.chat.notify;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.ui.message.model.sender.AccountSenderVO;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ChatInfoQuery implements InfoQuery {

    ContactService contactService;
    String groupId;
    private GroupService groupService;

    public ChatInfoQuery(LanderContainer container) {
        // Passes no group id, so getGroupVO returns null and every lookup uses a null enterprise.
        this(container, null);
    }

    public ChatInfoQuery(LanderContainer container, String gid) {

        this.groupId = gid;

        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
        groupService = QtRouter.getInstance().navigation(container.getId(), GroupService.class);
    }


    public SenderInfo querySenderInfo(String aid) {
        AccountSenderVO result = null;

        try {
            List<AccountModel> list = contactService.getAccountCompatibleByIds(Arrays.asList(aid), getEnterpriseId());
            // A null or empty list, a null first account or an IOException all leave the result
            // null.
            if (list != null && list.size() > 0) {
                AccountModel account = list.get(0);
                if (account != null) {
                    result = new AccountSenderVO(account);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public GroupDTO getGroupVO() {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        GroupDTO groupDTO = groupService.getGroupFromId(this.groupId);
        return groupDTO;
    }

    public String getEnterpriseId() {
        return getGroupVO() != null ? getGroupVO().enterpriseId : null;
    }

    @Override
    public String getName(String aid, String enterpriseId) {
        SenderInfo senderInfo = querySenderInfo(aid);
        // Falls back to an empty string when no sender is found.
        return senderInfo != null ? senderInfo.getName() : "";
    }

}
