/*
 * Runs the app from its launcher to the main screen with StartApp, on a Robolectric device in
 * native graphics mode at 360 by 640 dp and xhdpi. The server is seeded first with the launcher's
 * account and Han in one enterprise with web office on, plus a file message from Han carrying a
 * text file. The test routes to the document-type screen and checks that its Word entry opens a
 * dialog. It then creates a teamwork file from the chat file's URL, opens the existing-files list
 * and follows its view button to a page whose HTML must hold the file name and text.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.WebViewActivity;
import standin.server.StandInServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Teamwork files as a new user meets them, signed in from the launcher in an enterprise with web
 * office on: the document-type screen lists the kinds of file it makes, and an existing teamwork
 * file made from a chat file opens on its page with the file's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamworkFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theTypesAreListedAndAnExistingFileOpensWithItsText() throws Exception {
        StandInServer server = StandInServer.start();
        // StartApp.account adds the account the launcher later signs in with; its id is used for
        // membership and as the file message's receiver.
        String me = StartApp.account(server);
        String han = server.addAccount("13800000002", "Han Meimei", HashUtils.hash("x"));
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        server.addMember(team, null, han);
        server.enableWebOffice(team);
        // addFileMessage returns the key under which the file's bytes are stored, and the URL
        // below is built from it.
        String key = server.addFileMessage(han, me, "budget.txt", "text/plain",
                "Q1 budget".getBytes(StandardCharsets.UTF_8), System.currentTimeMillis());
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/message/wps/select/type").withString("domainId", team).navigation();
        // StartApp.next takes the started Intent by class name and StartApp.show builds the
        // activity from it, so the cast matches the class named.
        SelectDocumentTypeActivity types = (SelectDocumentTypeActivity) StartApp.show(
                StartApp.next(app, SelectDocumentTypeActivity.class.getName()));
        String word = app.getString(StringIds.create_file_title_doc);
        View newWord = types.findViewById(ViewIds.stv_new_word);
        // shows finds the label anywhere inside the entry, which may nest its TextView, before the
        // entry is clicked.
        assertTrue(shows(newWord, word));
        newWord.performClick();
        // The dialog the click opens is recognised by the same word in its text.
        P7Steps.waitUntil(() -> P7Steps.dialogShows(word));

        // a teamwork file made from the chat file, and the list of those, as the chat file opens it
        String url = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/oss/standin/" + key;
        // The teamwork file is created directly through DriveManager with the screen's account,
        // and the list below expects exactly this one.
        DriveManager.getInstance(types.getLander()).createTeamworkFileByKey(url, false, team, "MY_SPACE");
        ARouter.getInstance().build("/message/wps/teamwork/file").withString("fileKey", url)
                .withString("domainId", team).navigation();
        ExistedTeamworkFileActivity existed = (ExistedTeamworkFileActivity) StartApp.show(
                StartApp.next(app, ExistedTeamworkFileActivity.class.getName()));
        RecyclerView rows = existed.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // A child count of one means the row for the single teamwork file has been laid out.
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("budget.txt", ((TextView) rows.getChildAt(0).findViewById(ViewIds.tv_teamwork_file_name)).getText().toString());
        rows.getChildAt(0).findViewById(ViewIds.tv_view).performClick();
        // The view button's click starts WebViewActivity, and its url extra is fetched over HTTP
        // with URL.openStream.
        Intent page = StartApp.next(app, WebViewActivity.class.getName());
        try (InputStream in = new URL(page.getStringExtra("url")).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The HTML is passed as the failure message, so a miss shows what the page held.
            assertTrue(html, html.contains("budget.txt") && html.contains("Q1 budget"));
        }
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        // A TextView matches only on its whole text; a group matches if any child in its tree
        // does, and an empty group gives false.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
