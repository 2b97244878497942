/*
 * Robolectric tests of the single chat screen, run in Robolectric's NATIVE graphics mode. The
 * first signs in, has Bob send a text, opens the chat by route once the client is connected, and
 * checks that the title, the text and the input are all visible and stacked top to bottom. The
 * other two store a file message, received or sent, before sign-in, open the chat, tap the file's
 * name and expect FileDetailActivity showing that name. find walks the view tree to locate a text
 * both in the chat list and on the detail screen.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cisdi.im.R;

import app.connection.ConnectionManager;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.FileDetailActivity;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/**
 * A chat opened with a contact shows, on screen, its title, below it the text received, below that the input;
 * a tap on a file received or sent there opens the file's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatScreenLayoutTest {

    @Test
    public void theTitleThenAReceivedTextThenTheInputAreOnScreen() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app);
        String me = server.accountIdOf("13800000001");
        String bob = server.addAccount("13800000002", "Bob", "x");
        server.addText(bob, me, "Lunch at noon?");
        // The text is added only after sign-in, so the route waits for the signed-in account's
        // client to connect before opening the chat; the file tests instead store their message
        // before launching.
        P7Steps.waitUntil(() -> ConnectionManager.getInstance(((BaseLoginedSupportActivity) main).getLander()).isClientConnected());
        RouteBuilder.of("/message/chat/single").putString("id", bob).navigate();
        SingleChatActivity chat = (SingleChatActivity) StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        View list = chat.findViewById(R.id.lv_chat_listview);
        TextView[] text = new TextView[1];
        // The one-slot array carries the found TextView out of the lambda; the wait repeats until
        // the list has bound the message.
        P7Steps.waitUntil(() -> (text[0] = find(list, "Lunch at noon?")) != null);
        StartApp.screenshot(chat, "SingleChatActivity-received");

        View input = chat.findViewById(R.id.et_input);
        View title = chat.findViewById(R.id.tv_header_title);
        Rect titleAt = new Rect(), textAt = new Rect(), inputAt = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, so each
        // assertion demands the view be on screen and fills in its rectangle in window
        // coordinates.
        assertTrue(title.isShown() && title.getGlobalVisibleRect(titleAt));
        assertTrue(text[0].isShown() && text[0].getGlobalVisibleRect(textAt));
        assertTrue(input.isShown() && input.getGlobalVisibleRect(inputAt));
        // Edges may touch but not overlap. With the title at 0..96, the text at 200..260 and the
        // input at 1180..1240, both 96 <= 200 and 260 <= 1180 hold; an input drawn above the text
        // fails.
        assertTrue(titleAt.bottom <= textAt.top && textAt.bottom <= inputAt.top);
    }

    @Test
    public void aTapOnAReceivedFileOpensItsDetails() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String me = StartApp.account(server);
        String bob = server.addAccount("13800000002", "Bob", "x");
        server.addFileMessage(bob, me, "plan.txt", "text/plain", "Plan".getBytes(), System.currentTimeMillis());
        StartApp.launcherToMain(server, app);
        RouteBuilder.of("/message/chat/single").putString("id", bob).navigate();
        SingleChatActivity chat = (SingleChatActivity) StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        View list = chat.findViewById(R.id.lv_chat_listview);
        TextView[] name = new TextView[1];
        P7Steps.waitUntil(() -> (name[0] = find(list, "plan.txt")) != null);
        StartApp.tap(chat, name[0]);
        Activity detail = StartApp.show(StartApp.next(app, FileDetailActivity.class.getName()));
        P7Steps.waitUntil(() -> find(detail.getWindow().getDecorView(), "plan.txt") != null);
    }

    @Test
    public void aTapOnASentFileOpensItsDetails() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String me = StartApp.account(server);
        String bob = server.addAccount("13800000002", "Bob", "x");
        // Sender and receiver are swapped from the received-file test, so the row tapped is the
        // account's own file message.
        server.addFileMessage(me, bob, "notes.txt", "text/plain", "Notes".getBytes(), System.currentTimeMillis());
        StartApp.launcherToMain(server, app);
        RouteBuilder.of("/message/chat/single").putString("id", bob).navigate();
        SingleChatActivity chat = (SingleChatActivity) StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        View list = chat.findViewById(R.id.lv_chat_listview);
        TextView[] name = new TextView[1];
        P7Steps.waitUntil(() -> (name[0] = find(list, "notes.txt")) != null);
        StartApp.tap(chat, name[0]);
        Activity detail = StartApp.show(StartApp.next(app, FileDetailActivity.class.getName()));
        P7Steps.waitUntil(() -> find(detail.getWindow().getDecorView(), "notes.txt") != null);
    }

    /**
     * Depth-first, parent before children, it returns the first TextView whose text equals the
     * given string exactly, or null when none matches. contentEquals compares a styled
     * CharSequence by its characters alone.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
