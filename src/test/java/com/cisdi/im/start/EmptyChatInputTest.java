/*
 * Two tests sign in, open the chat with a newly added Bob by route and wait for P7Steps.chatShown.
 * The first checks that the send button is hidden while the input is empty and shows once text is
 * set. It also checks that one click delivers exactly that text to Bob. The second opens the
 * sticker panel, checks its three navigation tabs and that tapping the last one turns the pager
 * past the first page.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cisdi.im.R;

import app.connection.ConnectionManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * A chat with a contact: its send button shows only once text is typed, so an empty input can't be
 * sent; the text typed is what reaches the peer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EmptyChatInputTest {

    @Test
    public void onlyTypedTextCanBeSent() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app);
        String me = server.accountIdOf("13800000001");
        String bob = server.addAccount("13800000002", "Bob", "x");
        P7Steps.waitUntil(() -> ConnectionManager.getInstance(((BaseLoginedSupportActivity) main).getLander()).isClientConnected());
        // as a contact's card opens the chat with them
        RouteBuilder.of("/message/chat/single").putString("id", bob).navigate();
        SingleChatActivity chat = (SingleChatActivity) StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        P7Steps.waitUntil(() -> P7Steps.chatShown(chat));

        View send = chat.findViewById(R.id.tv_send);
        // setText changes the button's visibility at once, so no wait sits between typing and the
        // next check.
        assertFalse(send.isShown());
        ((EditText) chat.findViewById(R.id.et_input)).setText("hi Bob");
        assertTrue(send.isShown());
        send.performClick();
        P7Steps.waitUntil(() -> !server.textsTo(bob, me).isEmpty());
        // Once the server has the text, the button must be hidden again, as for an empty input.
        assertFalse(send.isShown());
        // The pause lets any second send arrive before the list is compared, so a duplicate would
        // show up as two entries.
        P7Steps.pause(500);
        assertEquals(Arrays.asList("hi Bob"), server.textsTo(bob, me));
    }

    @Test
    public void eachStickerTabIsOnTheScreen() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(server, app);
        String bob = server.addAccount("13800000002", "Bob", "x");
        RouteBuilder.of("/message/chat/single").putString("id", bob).navigate();
        SingleChatActivity chat = (SingleChatActivity) StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        P7Steps.waitUntil(() -> P7Steps.chatShown(chat));

        StartApp.tap(chat, chat.findViewById(R.id.ibtn_emoji));
        RecyclerView tabs = chat.findViewById(R.id.rl_navigation_bar);
        P7Steps.waitUntil(() -> tabs.isShown() && tabs.getChildCount() == 3); // search, emoji, collection
        ViewPager pages = chat.findViewById(R.id.viewpager);
        // The last of the three tabs is tapped; the wait below then polls the pager, whose page
        // changes once the tap is handled.
        StartApp.tap(chat, tabs.getChildAt(2));
        P7Steps.waitUntil(() -> pages.getCurrentItem() > 0); // the collection's page, after the emoji's
    }
}
