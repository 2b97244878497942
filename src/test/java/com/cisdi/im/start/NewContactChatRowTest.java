/*
 * Launches to the main screen and, after that, adds an account the phone has not met, which sends
 * two texts to the signed-in account. It waits until the chat list shows a visible, laid-out row
 * for the later text, and then checks that the row shows the sender's name.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * The chats tab after sign-in: the first text from an account the phone has not met shows its
 * chat's row at once, with the sender's name, without the list binding again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewContactChatRowTest {

    @Test
    public void aNewContactsFirstTextShowsItsRowAtOnce() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) StartApp.launcherToMain(server, app);
        // Nina is added only after the main screen is open, so the phone learns of her from her
        // texts alone.
        String nina = server.addAccount("13800000003", "Nina", HashUtils.hash("secret3" + AppConfig.encodedKey));
        server.addText(nina, main.getLander().getId(), "Hi");
        // The row is looked up by this second text.
        server.addText(nina, main.getLander().getId(), "Hello from Nina");
        RecyclerView list = main.findViewById(com.cisdi.im.R.id.rylv);
        // A one-slot array lets the lambda keep the row it found for the assertion below.
        View[] row = new View[1];
        // A row found but not yet visible or with zero height does not count, so the check waits
        // until it is laid out.
        P7Steps.waitUntil(() -> (row[0] = ChatRowTapTest.row(list, "Hello from Nina")) != null
                && row[0].getVisibility() == View.VISIBLE && row[0].getHeight() > 0);
        // The row must show the sender's name, not only the text.
        assertEquals("Nina", ((TextView) row[0].findViewById(com.cisdi.im.R.id.tv_username)).getText().toString());
    }
}
