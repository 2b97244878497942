/*
 * Robolectric test, with native graphics and a fixed 360 by 640 dp screen, that starts the app the
 * way a user does and checks a media account's chat menus. On the server the account joins an
 * enterprise, which gets a media account with two menu buttons; the server makes the account
 * follow it. After the launcher sign-in, the test opens the media list by route and taps its first
 * row to open the chat. It then waits for the second menu, "Archive", to be shown, takes a
 * screenshot, taps that menu, and checks that the web page started carries the button's URL.
 */
package im.valmeno.ui.serviceno.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cisdi.im.R;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.ServiceChatActivity;
import im.valmeno.ui.webview.activity.WebViewActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A followed media account's chat, opened from the media list after the start's sign-in, shows
 * the account's menus under the messages; a menu, tapped, opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceMenuFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aMenuOfTheChatOpensItsPage() throws Exception {
        // The server is started inside the test, so the class only needs the stopping step after
        // it.
        StandInServer server = StandInServer.start();
        String me = StartApp.account(server);
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        String news = server.addServiceno(team, "Team News", "media");
        // Menu buttons as a JSON object whose "button" array holds a name and an event URL for
        // each button; the second button is the one tapped later.
        server.setAppPages(news, null, "{\"button\":[{\"name\":\"Latest\",\"event\":\"http://127.0.0.1:18080/news/latest\"},"
                + "{\"name\":\"Archive\",\"event\":\"http://127.0.0.1:18080/news/archive\"}]}");
        // The follow is set on the server side, before sign-in, so the app sees it from its first
        // fetch.
        server.follow(news, me);
        // Takes the app from its launcher to the main screen, signing in as the account the start
        // helper made.
        StartApp.launcherToMain(server, app);

        RouteBuilder.of("/serviceno/medialist").putString("hasNew", "false").navigate();
        Activity media = StartApp.show(StartApp.next(app, MediaListActivity.class.getName()));
        ListView list = media.findViewById(R.id.lv);
        // Counts laid-out rows, which the start helper's show step makes possible, so the row can
        // be tapped.
        P7Steps.waitUntil(() -> list.getChildCount() > 0);
        StartApp.tap(media, list.getChildAt(0));
        Activity chat = StartApp.show(StartApp.next(app, ServiceChatActivity.class.getName()));
        TextView second = chat.findViewById(R.id.tv_menu2);
        // Waits both for the text and for the view to be shown, because the menu bar may carry its
        // text before it is visible.
        P7Steps.waitUntil(() -> "Archive".contentEquals(second.getText()) && second.isShown());
        StartApp.screenshot(chat, "ServiceChatActivity-menus");
        // Taps the menu's container, not its text view, since the test expects the container to
        // carry the click handling.
        StartApp.tap(chat, chat.findViewById(R.id.ll_menu2));
        Intent page = StartApp.next(app, WebViewActivity.class.getName());
        // The web page must receive the second button's event URL as its "url" extra.
        assertEquals("http://127.0.0.1:18080/news/archive", page.getStringExtra("url"));
    }
}
