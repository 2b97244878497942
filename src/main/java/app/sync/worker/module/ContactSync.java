/*
 * Collects contact work from sync records and replays it through the contact and executives
 * services in one sync call. While DataSyncManager walks the records, it sets two flags and fills
 * the id lists and apply entries. sync then runs an enterprise sync, a friends sync, a
 * top-contacts sync and a conversation-apply sync as each is needed. It reports true unless a
 * service call throws IOException.
 */
package app.sync.worker.module;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.contact.model.ConversationApplyModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.ExecutivesService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人原语同步，原语：pe_u se_u
 */
public class ContactSync {
    private ContactService contactService;
    private ExecutivesService executivesService;

    private List<String> topContactIds = new ArrayList<>();
    private List<String> removedTopContactIds = new ArrayList<>();
    boolean friendsSyncPending = false;
    boolean enterpriseSyncPending = false;
    private List<ConversationApplyModel> conversationApplies = new ArrayList<>();

    public ContactSync(LanderContainer context) {
        // Both services are looked up once per instance through the router, keyed by the container
        // id.
        contactService = QtRouter.getInstance().navigation(context.getId(), ContactService.class);
        executivesService = QtRouter.getInstance().navigation(context.getId(), ExecutivesService.class);
    }

    public void setEnterpriseSyncPending(boolean enterpriseSyncPending) {
        this.enterpriseSyncPending = enterpriseSyncPending;
    }

    public void setFriendsSyncPending(boolean friendsSyncPending) {
        this.friendsSyncPending = friendsSyncPending;
    }

    /**
     * A null list makes addAll throw NullPointerException, which is caught and only logged, so a
     * record without aids adds nothing.
     */
    public void addTopContacts(List<String> addTopContacts) {
        try {
            topContactIds.addAll(addTopContacts);
        } catch (Exception e) {
            LogUtils.logInfo("addTopContactsList null!");
        }
    }

    /**
     * The same null handling as addTopContacts applies here.
     */
    public void removeTopContacts(List<String> deleteTopContacts) {
        try {
            removedTopContactIds.addAll(deleteTopContacts);
        } catch (Exception e) {
            LogUtils.logInfo("deleteTopContactsList null!");
        }
    }

    public void addConversationApply(List<String> aids, String eid) {
        if (aids==null || aids.size() <= 0 || TextUtils.isEmpty(eid)){
            return;
        }

        // Only the first aid is used; any further aids in the list are ignored.
        ConversationApplyModel cam = new ConversationApplyModel(aids.get(0), eid);
        conversationApplies.add(cam);
    }

    public boolean sync() throws IOException {
        if (enterpriseSyncPending) {
            contactService.syncEnterprise();
            enterpriseSyncPending = false;
        }

        if (friendsSyncPending) {
            contactService.syncFriends();
            enterpriseSyncPending = false;
        }

        // The ids only act as triggers: syncTopContacts takes no argument, so either list being
        // non-empty causes one call, and both being non-empty cause two calls.
        if (!topContactIds.isEmpty()) contactService.syncTopContacts();
        if (!removedTopContactIds.isEmpty()) contactService.syncTopContacts();
        if (!conversationApplies.isEmpty()) executivesService.syncConversationApply(conversationApplies);

        return true;
    }
}
