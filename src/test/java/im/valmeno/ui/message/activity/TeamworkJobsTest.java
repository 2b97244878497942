package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.DriveFileInfo;
import im.valmeno.manager.file.model.drive.DriveFilterParam;
import im.valmeno.manager.impl.ExecutivesServiceImpl;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.ExecutivesService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Teamwork (online editing) files made from a chat, against the stand-in server: Ann, chatting
 * with Bob, a colleague in an enterprise with online editing, makes a document from the chat's
 * send-more panel; it is made in her space of that enterprise's drive and sent to the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamworkJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;
    private AccountLander peer;
    private String team;
    private SingleChatActivity screen;

    @Before
    public void openChat() throws Exception {
        server = StandInServer.start();
        P3Services.register();
        P7Steps.contactServices();
        RouteMeta executives = RouteMeta.build(RouteType.PROVIDER, ExecutivesServiceImpl.class,
                "/contact/executives/service", "contact", null, -1, Integer.MIN_VALUE);
        WarehouseBridge.getProvidersIndex().put(ExecutivesService.class.getName(), executives);
        WarehouseBridge.getRoutes().put("/contact/executives/service", executives);
        P7Steps.page(CreateDocumentActivity.class, "/message/create/teamwork/file");
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        peer = P3Services.signIn(app, server, "1380" + number, "Bob");
        me = P3Services.signIn(app, server, "1390" + number, "Ann");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me.getId());
        server.addMember(team, null, peer.getId());
        server.enableWebOffice(team);
        assertTrue(QtRouter.getInstance().navigation(me.getId(), ContactService.class).syncEnterprise());
        P7Steps.connect(me);
        screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        P7Steps.waitUntil(() -> screen.getFacade() != null);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aNewDocumentIsMadeInTheSharedEnterpriseAndSentToTheChat() throws Exception {
        find(screen.getWindow().getDecorView(), ChatBottomLayout.class).showSendMorePanel();
        String document = app.getString(StringIds.chat_send_more_document);
        P7Steps.waitUntil(() -> clickItem(screen.getWindow().getDecorView(), document));
        String newDocument = app.getString(StringIds.create_doc);
        P7Steps.waitUntil(() -> P7Steps.dialogShows(newDocument));
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), newDocument);
        CreateDocumentActivity create = P7Steps.nextActivity(CreateDocumentActivity.class);

        TextView path = create.findViewById(ViewIds.tv_storage_path);
        String myBlueSkySpace = app.getString(StringIds.create_file_storage_path, "Blue Sky",
                app.getString(StringIds.drive_my_space));
        P7Steps.waitUntil(() -> myBlueSkySpace.contentEquals(path.getText()));
        ((EditText) create.findViewById(ViewIds.et_file_name)).setText("Minutes");
        create.findViewById(ViewIds.btn_create).performClick();
        P7Steps.waitUntil(create::isFinishing);

        List<DriveFileInfo> made = DriveManager.getInstance(me).searchDriveFiles(team, "MY_SPACE", "", 2, 0, 1, 1,
                new DriveFilterParam()).data.fileList;
        assertEquals(1, made.size());
        assertEquals("Minutes.doc", made.get(0).fileName);
        P7Steps.waitUntil(() -> sentTeamworkFile() != null);
        assertEquals(made.get(0).fileId, sentTeamworkFile().teamworkId);
        assertEquals("Minutes.doc", sentTeamworkFile().name);
    }

    /** The teamwork file of the chat's message that the server took, if any. */
    private WPSFileDetail sentTeamworkFile() {
        try {
            for (MessageDO message : MsgManager2.getInstance(me).getMsgSession()
                    .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "").getMessageDao()
                    .queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL && message.getDetail() instanceof WPSFileDetail) {
                    return (WPSFileDetail) message.getDetail();
                }
            }
        } catch (DbException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** Clicks the item (the nearest clickable view around the text) that shows the text. */
    private static boolean clickItem(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View item = view; item != null; item = item.getParent() instanceof View ? (View) item.getParent() : null) {
                if (item.hasOnClickListeners()) return item.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickItem(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
