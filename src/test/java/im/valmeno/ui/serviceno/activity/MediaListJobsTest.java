/*
 * Robolectric test of the media list screen as the contacts page's subscriptions entry opens it,
 * by route with hasNew set to "false". The account follows two service accounts of one enterprise,
 * one of kind "media" and one of kind "app". The test checks that only the media account is listed
 * and that the no-data view is hidden. It then checks that tapping the row starts the service chat
 * with the account's id and the "media" chat type.
 */
package im.valmeno.ui.serviceno.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.ServiceChatActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list of media accounts an account follows, opened as the contacts page's subscriptions
 * entry opens it: a followed media account is listed (an app is not), and its row opens the
 * account's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaListJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // A fresh server per test; the test adds its own enterprise and accounts to it.
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aFollowedMediaAccountIsListedAndOpensItsChat() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000132", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        // An account of kind "app", followed as well, so the single-row check below shows that the
        // list leaves it out.
        String leave = server.addServiceno(team, "Leave Requests", "app");
        ServicenoManager.getInstance(li).followServiceno(news, team);
        ServicenoManager.getInstance(li).followServiceno(leave, team);

        // Opens the screen by its route, the same way the subscriptions entry does.
        RouteBuilder.of("/serviceno/medialist").putString("hasNew", "false").navigate();
        MediaListActivity screen = P7Steps.nextActivity(MediaListActivity.class);
        ListView list = screen.findViewById(ViewIds.lv);
        // Waits for the asynchronous fetch to fill the adapter, then asserts the exact count of
        // one.
        P7Steps.waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        // Builds the row straight from the adapter, so no layout pass is needed to get a view for
        // the first item.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Team News", ((TextView) row.findViewById(ViewIds.tv_name)).getText().toString());
        // The no-data view must be gone once a row exists.
        assertEquals(View.GONE, screen.findViewById(ViewIds.ll_nodata).getVisibility());

        row.performClick();
        // The chat screen is identified by its intent; the id extra must be the followed media
        // account and the chat type "media".
        Intent chat = P7Steps.nextStarted(ServiceChatActivity.class);
        assertEquals(news, chat.getStringExtra("id"));
        assertEquals("media", chat.getStringExtra("chatType"));
    }
}
