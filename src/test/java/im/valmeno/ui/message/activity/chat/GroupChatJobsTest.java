package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.channel.group.ChannelCreator;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.pluto.RecordingPlutoListener;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.auth.TokenManager;
import im.valmeno.pluto.sdk.client.ClientConfig;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupNoticeService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.GroupMemberActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishFacade;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The group chat screen (part P5) opened on a group of two accounts on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Client hanPhone;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // hanPhone is set only by the mention test; the client is destroyed before the server it
        // connects to stops.
        if (hanPhone != null) hanPhone.destroy();
        StandInServer.stop();
    }

    private AccountLander signIn(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        MyAccountDO mine = new MyAccountDO();
        mine.id = lander.getId();
        mine.accountName = name;
        mine.mobile = mobile;
        // The contact service is looked up per account id, so the record goes to the account that
        // just signed in.
        QtRouter.getInstance().navigation(lander.getId(), ContactService.class).updateMyAccountInfo(mine);
        return lander;
    }

    /** The group chat as the recent chats list opens it. */
    private GroupChatActivity open(String groupId) {
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(app, GroupChatActivity.class).putExtra("id", groupId)).setup().get();
        TextView title = screen.findViewById(ViewIds.tv_header_title);
        // The title match relies on both tests naming the group "Design review"; isSendAllowed is
        // awaited too, so typing and sending work once open returns.
        P7Steps.waitUntil(() -> "Design review".contentEquals(title.getText()) && screen.isSendAllowed());
        return screen;
    }

    @Test
    public void aMemberOpeningTheChatIsShownTheNewNoticeAndReadsIt() throws Exception {
        AccountLander li = signIn("13800000161", "Li Lei");
        AccountLander han = signIn("13800000162", "Han Meimei");
        // Both members are listed at creation, and the new group's id is read from the response
        // data.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        new GroupNoticePublishFacade(li, groupId).publishNotice("Review at ten");
        GroupNoticeService notices = RouteNavigator.navigate(han.getId(), GroupNoticeService.class);
        // Han's notice service must hold the notice before the screen opens, or there would be
        // nothing to show.
        P7Steps.waitUntil(() -> notices.getFirst(groupId) != null);

        GroupChatActivity screen = open(groupId);
        View dot = screen.findViewById(ViewIds.db_header_detail_icon_dot);
        // The header dot and the notice dialog must both show before the dialog's confirm button
        // is clicked.
        P7Steps.waitUntil(() -> dot.getVisibility() == View.VISIBLE && P7Steps.dialogShows("Review at ten"));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_group_notice_sure).performClick();

        P7Steps.waitUntil(() -> dot.getVisibility() == View.GONE);
        // Confirming clears the dot and marks the stored notice as read.
        assertTrue(notices.getFirst(groupId).getHaveYouRead());
    }

    @Test
    public void aMemberPickedAfterATypedAtIsMentionedToThatMember() throws Exception {
        // Han's account is added straight on the server with a hashed password, then logged in
        // only to get the tokens and account id the second client uses.
        server.addAccount("13800000164", "Han Meimei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginResult han = new AccountLoginTask(app).setAccount("13800000164").setPassword("secret1").loginWithPassword();
        RecordingPlutoListener received = connectHanPhone(han);
        AccountLander li = signIn("13800000163", "Li Lei");
        P7Steps.connect(li);
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.accountId), null).getData().id;

        GroupChatActivity screen = open(groupId);
        // Typing "@" into the input is what starts the member picker, captured below as a started
        // intent.
        screen.inputView.getText().append("@");
        Intent asked = P7Steps.nextStarted(GroupMemberActivity.class);
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, asked).setup().get();
        RecyclerView rows = members.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        P7Steps.waitUntil(() -> rows.getChildCount() == 2); // everyone, Han
        rows.getChildAt(1).performClick();
        // Hands the picker's result intent back to the chat screen, as onActivityResult would
        // receive it.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        screen.inputView.getText().append("see the drawings");
        screen.inputView.findViewById(ViewIds.tv_send).performClick();

        JsonObject text = awaitIm(received);
        assertEquals("@Han Meimei see the drawings", text.get("body").getAsString());
        JsonObject at = text.getAsJsonObject("msg").getAsJsonArray("at").get(0).getAsJsonObject();
        assertEquals(han.accountId, at.get("uid").getAsString());
        // The mention entry is compared as the strings the packet carries.
        assertEquals("1-12", at.get("index").getAsString());
    }

    /** Han's phone: a second IM connection of Han's account. */
    private RecordingPlutoListener connectHanPhone(LoginResult han) throws Exception {
        RecordingPlutoListener events = new RecordingPlutoListener();
        ListenerBroadcaster broadcaster = new ListenerBroadcaster() {
            @Override
            protected void onHeartbeat() {
                // Each heartbeat the broadcaster reports triggers a health check on Han's client.
                hanPhone.healthCheck();
            }
        };
        broadcaster.addListener(events);
        hanPhone = ClientConfig.build().setServerHost("127.0.0.1").setServerPort(StandInServer.IM_PORT)
                .setDeviceId("han-phone").setOsName("ios").setUserId(han.accountId).setTags("test")
                .setTokenManager(new TokenManager() {
                    // Serves the fixed tokens from Han's login result; nothing here renews them.
                    public String getAccessToken() {
                        return han.accessToken;
                    }

                    public String getRefreshToken() {
                        return han.refreshToken;
                    }
                }).setLogger(new PlutoLogger()).setClientListener(broadcaster).create();
        hanPhone.start();
        // Returns only once the server has bound the client to Han's account, so no message sent
        // later is missed.
        P7Steps.waitUntil(() -> hanPhone.isBind(han.accountId));
        return events;
    }

    /** The next chat message Han's phone receives, its content parsed. */
    private static JsonObject awaitIm(RecordingPlutoListener events) throws InterruptedException {
        // Polls for up to 60 seconds in 100 ms steps, idling the main looper each round so work
        // posted by the app keeps running.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String event = events.events.poll(100, TimeUnit.MILLISECONDS);
            // IM events are prefixed "im " and followed by JSON; only packets with a "body" are
            // chat messages.
            if (event != null && event.startsWith("im ")) {
                JsonObject packet = JsonParser.parseString(event.substring(3)).getAsJsonObject();
                if (packet.has("body")) return packet;
            }
        }
        fail("no message reached Han's phone");
        // Unreachable, since fail throws; it satisfies the compiler's return rule.
        return null;
    }
}
