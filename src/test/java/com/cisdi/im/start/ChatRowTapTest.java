/*
 * Both tests sign in through StartApp.launcherToMain and read the chats list rylv through row,
 * which lays the list out and matches a row by its tv_msg text. The first adds Bob after sign-in
 * and a text from him to the signed-in account, then waits for that row. It long-presses the row
 * for the delete dialog, then clicks it and expects SingleChatActivity. The second seeds a group
 * of the account and Bob before the main screen and waits for a row showing the group-created
 * notice string.
 */
package com.cisdi.im.start;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * The chats tab after sign-in: a tap on a chat's row opens the chat, a long press shows its menu; a
 * group's row shows the notice of its creation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRowTapTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aTapOpensTheChatAndALongPressShowsItsMenu() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartApp.launcherToMain(server, app);
        String bob = server.addAccount("13800000002", "Bob", HashUtils.hash("secret2" + AppConfig.encodedKey));
        server.addText(bob, main.getLander().getId(), "Lunch at noon?");
        RecyclerView list = main.findViewById(com.cisdi.im.R.id.rylv);
        // A one-slot array lets the lambda hand the found row out, since locals captured by a
        // lambda must be effectively final.
        View[] row = new View[1];
        P7Steps.waitUntil(() -> (row[0] = row(list, "Lunch at noon?")) != null);

        row[0].performLongClick();
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(com.cisdi.im.R.string.delete_dialog)));

        row[0].performClick();
        P7Steps.nextStarted(SingleChatActivity.class);
    }

    @Test
    public void aGroupsCreatedNoticeShowsOnItsRow() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String bob = server.addAccount("13800000002", "Bob", "x");
        MainActivity main = (MainActivity) StartApp.launcherToMain(server, app,
                me -> server.addGroup(me, "Design review", Arrays.asList(me, bob)));
        RecyclerView list = main.findViewById(com.cisdi.im.R.id.rylv);
        String notice = app.getString(com.cisdi.im.R.string.chat_item_notify_channel_create_private);
        P7Steps.waitUntil(() -> row(list, notice) != null);
    }

    /** The list's row showing that last message, once laid out. */
    static View row(RecyclerView list, String message) {
        // 720 by 1280 px is the 360dp by 640dp screen of the Config qualifiers at xhdpi's density
        // of 2. Measuring and laying out here makes the list bind its visible rows, so rows below
        // 1280 px are never checked, and a miss returns null until the next poll.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(com.cisdi.im.R.id.tv_msg);
            if (text != null && message.equals(text.getText().toString().trim())) return list.getChildAt(i);
        }
        return null;
    }
}
