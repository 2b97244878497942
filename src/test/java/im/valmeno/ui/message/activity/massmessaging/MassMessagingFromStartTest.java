/*
 * Runs mass messaging through the real app start, from launcher to main screen. It opens the list
 * from the main screen's popup menu and waits for its initial state. It then sends a text to two
 * accounts created on the server and follows the new row, first to its member list and then to the
 * resend screen. Every screen is fetched with StartApp.next and shown with StartApp.show, so each
 * step relies on the click before it having started exactly that activity.
 */
package im.valmeno.ui.message.activity.massmessaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cisdi.im.R;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;

import app.assist.model.PersonItem;
import app.emoji.ios9.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mass messages from the main screen's "+" menu: the list opens (empty at first), a mass message
 * sent from it is listed, and its row opens all its receivers and the screen that sends to them again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MassMessagingFromStartTest {

    @Test
    public void aSentMassMessageIsListedWithItsReceivers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        Activity main = StartApp.launcherToMain(server, app);
        // The receivers exist only as server accounts with a password hash; the test uses nothing
        // but their returned ids.
        String bob = server.addAccount("13800000062", "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String cat = server.addAccount("13800000063", "Cat", HashUtils.hash("secret1" + AppConfig.encodedKey));

        main.findViewById(ViewIds.iv_right_top_corner).performClick();
        // The popup is found through the application shadow's latest popup window, and its item is
        // chosen by the menu string.
        P7Steps.click(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.menu_main_popup_mass_messaging));
        MassMessagingListActivity list = (MassMessagingListActivity) StartApp.show(StartApp.next(app, MassMessagingListActivity.class.getName()));
        MultiStateView state = list.findViewById(ViewIds.stateView);
        P7Steps.waitUntil(() -> state.getViewState() == 3);

        list.findViewById(ViewIds.iv_mass_messaging).performClick();
        SendMassMessagingActivity send = (SendMassMessagingActivity) StartApp.show(StartApp.next(app, SendMassMessagingActivity.class.getName()));
        // the receivers as the contact picker hands them back
        send.messageFacade.receivers.add(new PersonItem("Bob", bob, "", ""));
        send.messageFacade.receivers.add(new PersonItem("Cat", cat, "", ""));
        send.etInput.getText().append("meeting at nine");
        send.findViewById(ViewIds.tv_ok).performClick();
        // The send screen finishing marks the send as done, so the list is checked only after
        // that.
        P7Steps.waitUntil(send::isFinishing);

        RecyclerView rows = list.findViewById(ViewIds.rvBaseRecycler);
        // Both the list's state and the row's text are polled, because the list reloads after the
        // send screen closes.
        P7Steps.waitUntil(() -> state.getViewState() == 0 && OnScreen.shows(rows, "meeting at nine"));
        // The list held no rows before the send, so position 0 is the message just sent.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(ViewIds.tv_look_all_member).performClick();
        Activity members = StartApp.show(StartApp.next(app, MassMessagingMemberAllActivity.class.getName()));
        P7Steps.waitUntil(() -> OnScreen.shows(members.getWindow().getDecorView(), "Bob")
                && OnScreen.shows(members.getWindow().getDecorView(), "Cat"));

        row.findViewById(ViewIds.tv_send_msg).performClick();
        SendAnotherOneMassMessagingActivity again =
                (SendAnotherOneMassMessagingActivity) StartApp.show(StartApp.next(app, SendAnotherOneMassMessagingActivity.class.getName()));
        // Receivers load in the background while the progress bar shows, so the count is read only
        // once the bar is gone; two means both Bob and Cat came back.
        P7Steps.waitUntil(() -> again.pbMemberLoading.getVisibility() == View.GONE);
        assertEquals(2, again.messageFacade.getReceivers().size());
    }
}
