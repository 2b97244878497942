/*
 * Exercises the contact services for two accounts that are signed in against a fresh StandInServer
 * before each test. Most services are obtained through QtRouter navigation by account id. Friend
 * requests and executive permissions go through the FriendService and PermissionManager instances
 * of each account. Each test changes state on one side or on the server, then checks what a
 * service reports, often only after an explicit sync call. This shows which data (accounts,
 * friends, remarks, frequent contacts, enterprises and permission records) is held locally and
 * which is read from the server.
 */
package im.valmeno.manager.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.FriendService;
import app.contact.impl.PermissionManager;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;
import im.valmeno.sdk.contact.service.AccountRemarkService;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.contact.service.ExecutivesService;
import im.valmeno.sdk.contact.service.FriendsService;
import im.valmeno.sdk.contact.service.TopContactsService;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The contact services of part P4, each reached as the app reaches it (the router, by account)
 * for signed-in accounts against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactServicesTest {
    /**
     * Kept so the enterprise and executive tests can add data on the server directly.
     */
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Signed in before each test; in most tests this account calls the service under test.
     */
    private AccountLander li;
    /**
     * The second account, which is the target of most of the calls.
     */
    private AccountLander han;

    private static void provider(Class<?> service, Class<?> impl, String path) {
    }

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000031", "Li Lei");
        han = P3Services.signIn(app, server, "13800000032", "Han Meimei");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Looks up the implementation of type for this account's id through QtRouter, so every call is
     * bound to one account; the result is returned without a null check.
     */
    private static <T> T service(AccountLander lander, Class<T> type) {
        return QtRouter.getInstance().navigation(lander.getId(), type);
    }

    @Test
    public void accountFetchedFromTheServerIsKeptLocally() throws Exception {
        ContactService contacts = service(li, ContactService.class);
        // Nothing is stored locally before the server fetch, so the later local read proves that
        // the fetch stored the account.
        assertNull(contacts.getAccountFromDbById(han.getId()));

        assertEquals("Han Meimei", contacts.getAccountByIdFromServer(han.getId()).accountName);
        assertEquals("Han Meimei", contacts.getAccountFromDbById(han.getId()).accountName);
    }

    @Test
    public void acceptedFriendRequestMakesFriendsAndADeletionUndoesIt() throws Exception {
        // One account sends a request and the other accepts it; the accepting side reports the
        // friendship at once.
        FriendService.getInstance(li).addFriend(han.getId(), "1", "It's Li");
        FriendService.getInstance(han).respondFriendRequest(li.getId(), true);
        assertTrue(service(han, FriendsService.class).isFriend(li.getId()));

        // The requesting side learns of the friendship only through syncFriends, which has to
        // return true.
        assertFalse(service(li, FriendsService.class).isFriend(han.getId()));
        assertTrue(service(li, ContactService.class).syncFriends());
        assertTrue(service(li, FriendsService.class).isFriend(han.getId()));

        // the other side deletes: the next sync of the friend groups drops the relation
        FriendService.getInstance(han).deleteFriend(li.getId());
        assertTrue(service(li, ContactService.class).syncFriends());
        assertFalse(service(li, FriendsService.class).isFriend(han.getId()));
    }

    @Test
    public void remarkIsStoredAndAnEmptyOneRemovesIt() throws Exception {
        AccountRemarkService remarks = service(li, AccountRemarkService.class);
        // A submitted remark can be read back at once; submitting an empty one afterwards leaves
        // hasRemark false, and that result is not checked.
        assertTrue(remarks.submitRemark(han.getId(), "Team lead").isOk());
        assertEquals("Team lead", remarks.getRemarkById(han.getId()).remark);

        remarks.submitRemark(han.getId(), "");
        assertFalse(remarks.hasRemark(han.getId()));
    }

    @Test
    public void frequentContactAddedIsFoundAfterTheSync() throws Exception {
        TopContactsService top = service(li, TopContactsService.class);
        // The contact shows as frequent right after adding it, and still shows after
        // syncTopContacts, so the sync does not drop it.
        assertTrue(top.addTopContacts(han.getId()).isOk());
        assertTrue(top.isTopContact(han.getId()));

        // another device of the same account learns of it through the sync
        service(li, ContactService.class).syncTopContacts();
        assertTrue(top.isTopContact(han.getId()));
    }

    @Test
    public void enterpriseJoinedShowsAfterTheEnterpriseSync() throws Exception {
        // The enterprise and the membership exist only on the server until syncEnterprise pulls
        // them into the local enterprise list.
        String domainId = server.addEnterprise("Acme");
        server.addMember(domainId, null, li.getId());

        assertTrue(service(li, ContactService.class).syncEnterprise());
        List<EnterpriseDO> mine = service(li, EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseList();
        assertEquals(1, mine.size());
        assertEquals("Acme", mine.get(0).name);
    }

    @Test
    public void messagingAnExecutiveNeedsTheirLeave() throws Exception {
        server.makeExecutive(han.getId());
        ExecutivesService liPermissions = service(li, ExecutivesService.class);
        // Before any application, the permission toward an executive reads CAN_SEND_NOT_APPLY.
        assertEquals(ExecutivePermissionDO.CAN_SEND_NOT_APPLY, liPermissions.getPermissionById(han.getId()).canSend);

        assertTrue(liPermissions.applyPermission(han.getId()).isOk());
        PermissionManager hanPermissions = PermissionManager.getInstance(han);
        // The request shows first in the executive's pending list; the executive's applyPermission
        // with the requester's id then answers it.
        assertEquals(li.getId(), hanPermissions.getApplyPermissionList("1").getData().getList().get(0).getAccountId());
        assertTrue(hanPermissions.applyPermission(li.getId(), 3).isOk());

        // the record fetched before stays in memory; the session asks the server again
        assertEquals(ExecutivePermissionDO.CAN_SEND_NOT_APPLY, liPermissions.getPermissionById(han.getId()).canSend);
        // getPermissionFromService goes to the server, unlike getPermissionById, so only this call
        // sees the agreement.
        assertEquals(ExecutivePermissionDO.CAN_SEND_AGREE, liPermissions.getPermissionFromService(han.getId()).canSend);
    }
}
