/*
 * Drives the chat screen of one signed-in account through its new-document paths and checks each
 * result twice: in the enterprise drive and in the chat's local message table. openChat builds the
 * whole world that every test starts from. It starts a fresh server, signs in two accounts,
 * creates an enterprise with both as members and online editing enabled, syncs that enterprise
 * into the client, connects, and opens the chat with the peer. chooseNewDocument walks the
 * send-more panel into one dialog tile. mySpace reads the drive listing back, and sentTeamworkFile
 * polls for the acknowledged teamwork message, so each assertion runs only once the flow has
 * settled.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.appconfig.storage.AppConfigPrefs;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.drive.DriveFileInfo;
import im.valmeno.manager.file.model.drive.DriveFilterParam;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.mobilefile.ChooseMobileFilesActivity;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import platform.PlatformRegistry;
import platform.api.ValueProvider;
import standin.server.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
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
 * with Bob, a colleague in an enterprise with online editing, makes a new document or one from a
 * document on her phone from the chat's send-more panel; it is made in her space of that
 * enterprise's drive and sent to the chat. The teamwork files made from a chat file are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamworkJobsTest {
    /**
     * The Robolectric application, used for sign-ins, string lookups, intents and the files
     * directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;
    private AccountLander peer;
    /**
     * Domain id returned by addEnterprise; it scopes membership, the drive search in mySpace and
     * createTeamworkFileByKey.
     */
    private String team;
    private SingleChatActivity screen;

    @Before
    public void openChat() throws Exception {
        server = StandInServer.start();
        // Makes a zero-padded seven-digit suffix from nanoTime modulo 10,000,000. For example, a
        // nanoTime ending in 0004271 gives "0004271", so the phones become 13800004271 and
        // 13900004271, eleven digits each, and differ only by prefix.
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        peer = P3Services.signIn(app, server, "1380" + number, "Bob");
        me = P3Services.signIn(app, server, "1390" + number, "Ann");
        // Both accounts must exist before the enterprise takes them as members, so the sign-ins
        // come first.
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me.getId());
        server.addMember(team, null, peer.getId());
        server.enableWebOffice(team);
        // The enterprise sync must succeed before the chat opens; the client then knows the
        // enterprise whose name the create screen's storage path is expected to show.
        assertTrue(QtRouter.getInstance().navigation(me.getId(), ContactService.class).syncEnterprise());
        P7Steps.connect(me);
        // setup() runs the activity through create, start and resume; the id extra names the peer
        // whose chat opens.
        screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        // No test touches the chat's views until the chat has been shown.
        P7Steps.waitUntil(() -> P7Steps.chatShown(screen));
    }

    @After
    public void stop() {
        // Shuts down the server started in openChat, so each test's openChat begins on a new one.
        StandInServer.stop();
    }

    /** Picks the tile of the chat's new document dialog, opened from its send-more panel. */
    private void chooseNewDocument(int tile) {
        // The bottom layout is found by type under the decor view; if it were absent, find would
        // return null and this call would throw.
        find(screen.getWindow().getDecorView(), ChatBottomLayout.class).showSendMorePanel();
        String document = app.getString(StringIds.chat_send_more_document);
        // The click is retried until the document entry exists, since the panel is shown
        // asynchronously.
        P7Steps.waitUntil(() -> P7Steps.clickItem(screen.getWindow().getDecorView(), document));
        String label = app.getString(tile);
        // The tile is matched by its localized label, so one helper serves both create_doc and
        // select_from_local.
        P7Steps.waitUntil(() -> P7Steps.dialogShows(label));
        P7Steps.clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    /** The files of Ann's space in the enterprise's drive. */
    private List<DriveFileInfo> mySpace() throws Exception {
        // Searches the MY_SPACE scope of the enterprise with an empty keyword and a default
        // filter; the numeric arguments are passed as given, and only data.fileList is returned.
        return DriveManager.getInstance(me).searchDriveFiles(team, "MY_SPACE", "", 2, 0, 1, 1,
                new DriveFilterParam()).data.fileList;
    }

    @Test
    public void aNewDocumentIsMadeInTheSharedEnterpriseAndSentToTheChat() throws Exception {
        chooseNewDocument(StringIds.create_doc);
        CreateDocumentActivity create = P7Steps.nextActivity(CreateDocumentActivity.class);

        TextView path = create.findViewById(ViewIds.tv_storage_path);
        String myBlueSkySpace = app.getString(StringIds.create_file_storage_path, "Blue Sky",
                app.getString(StringIds.drive_my_space));
        // Create is tapped only once the path reads Ann's space in this enterprise, the same place
        // mySpace then searches.
        P7Steps.waitUntil(() -> myBlueSkySpace.contentEquals(path.getText()));
        ((EditText) create.findViewById(ViewIds.et_file_name)).setText("Minutes");
        create.findViewById(ViewIds.btn_create).performClick();
        // The drive is queried only after the create screen finishes, so the new file is already
        // listed.
        P7Steps.waitUntil(create::isFinishing);

        List<DriveFileInfo> made = mySpace();
        // Ann's space is new in each run, so exactly one file means only the document just made.
        assertEquals(1, made.size());
        // The typed name "Minutes" comes back with a ".doc" suffix added.
        assertEquals("Minutes.doc", made.get(0).fileName);
        P7Steps.waitUntil(() -> sentTeamworkFile() != null);
        // The sent message's teamworkId must equal the drive's fileId, tying the chat message to
        // the file just made.
        assertEquals(made.get(0).fileId, sentTeamworkFile().teamworkId);
        assertEquals("Minutes.doc", sentTeamworkFile().name);
    }

    /** A document picked on the phone is uploaded, made a teamwork file in Ann's space and sent. */
    @Test
    public void aLocalDocumentBecomesATeamworkFileSentToTheChat() throws Exception {
        // the file types online editing takes, as the app syncs its configs when it comes to the front
        server.publishConfig(40, "{\"edits\":[\"docx\",\"xlsx\"]}", System.currentTimeMillis() - 1000, -1);
        // Setting the next sync time to 0 makes the config sync due; the next line then asserts
        // that the published config reached the client.
        new AppConfigPrefs(AppHelper.getSharedPreferences(app)).setNextSyncTime(0);
        assertTrue(PlatformRegistry.get(ValueProvider.class).isEnabled(40));
        chooseNewDocument(StringIds.select_from_local);
        CreateDocumentFromLocalActivity local = P7Steps.nextActivity(CreateDocumentFromLocalActivity.class);
        // The picker's intent is captured so receiveResult can answer exactly that request.
        Intent picker = P7Steps.nextStarted(ChooseMobileFilesActivity.class);
        File notes = new File(app.getFilesDir(), "notes.docx");
        // Writes a small real file, so the upload has bytes to read from the picked path.
        Files.write(notes.toPath(), "agenda".getBytes(StandardCharsets.UTF_8));
        MobileFileVO picked = new MobileFileVO();
        picked.name = "notes.docx";
        picked.path = notes.getPath();
        picked.type = "application/msword";
        ArrayList<MobileFileVO> list = new ArrayList<>(List.of(picked));
        // Returns the pick as the picker's OK result under KEY_CHOOSE_FILE_LIST;
        // putParcelableArrayListExtra needs an ArrayList, hence the copy of List.of.
        shadowOf(local).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST", list));

        String ok = app.getString(StringIds.ok);
        // A confirmation dialog follows the pick; its OK starts the upload and creation.
        P7Steps.waitUntil(() -> P7Steps.dialogShows(ok));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok);
        P7Steps.waitUntil(local::isFinishing);
        List<DriveFileInfo> made = mySpace();
        assertEquals(1, made.size());
        // Unlike a new document, a picked file keeps its own name and extension.
        assertEquals("notes.docx", made.get(0).fileName);
        P7Steps.waitUntil(() -> sentTeamworkFile() != null);
        assertEquals(made.get(0).fileId, sentTeamworkFile().teamworkId);
    }

    /** A chat file's teamwork files are listed, and one is passed on to the share screen. */
    @Test
    public void theTeamworkFilesMadeFromAChatFileAreListedAndOneShared() throws Exception {
        // The server stores a file message from the peer to Ann and returns its key; the single
        // byte is the whole file.
        String key = server.addFileMessage(peer.getId(), me.getId(), "budget.xlsx", "application/vnd.ms-excel",
                new byte[]{1}, System.currentTimeMillis());
        // The download URL is built on the server's HTTP port; the same string is the fileKey the
        // screen looks up, so it must match exactly what the teamwork file was made from.
        String url = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/oss/standin/" + key;
        // The teamwork file is made directly through the drive API; its resourceId is what the
        // share intent must carry.
        String made = DriveManager.getInstance(me).createTeamworkFileByKey(url, false, team, "MY_SPACE").data.resourceId;
        RouteBuilder.of(screen, "/message/wps/teamwork/file").putString("fileKey", url).putString("domainId", team).navigate();
        ExistedTeamworkFileActivity existed = P7Steps.nextActivity(ExistedTeamworkFileActivity.class);

        RecyclerView rows = existed.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // One row, since only one teamwork file has been made from this key.
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        TextView name = rows.getChildAt(0).findViewById(ViewIds.tv_teamwork_file_name);
        assertEquals("budget.xlsx", name.getText().toString());
        rows.getChildAt(0).findViewById(ViewIds.tv_send).performClick();
        Intent share = P7Steps.nextStarted(ShareActivity.class);
        // The id passed on must be the one created above, not just any teamwork file.
        assertEquals(made, share.getStringExtra("teamworkId"));
        assertEquals("budget.xlsx", share.getStringExtra("name"));
    }

    /** The teamwork file of the chat's message that the server took, if any. */
    private WPSFileDetail sentTeamworkFile() {
        try {
            // Reads up to 10 messages with Long.MAX_VALUE as the time bound and takes the first
            // one that is acknowledged and carries a WPSFileDetail.
            for (MessageDO message : MsgManager2.getInstance(me).getMsgSession()
                    .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "").getMessageDao()
                    .queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL && message.getDetail() instanceof WPSFileDetail) {
                    return (WPSFileDetail) message.getDetail();
                }
            }
        } catch (DbException e) {
            // A database failure becomes an AssertionError, so waitUntil lambdas can call this
            // without a throws clause.
            throw new AssertionError(e);
        }
        // Null keeps waitUntil polling until the server has acknowledged the send.
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view of the type, or null when there is none.
     */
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
