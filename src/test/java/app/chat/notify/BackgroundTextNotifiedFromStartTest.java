package app.chat.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cisdi.im.start.StartApp;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A text arriving while the app is in the background, after a sign-in from the launcher: the app's
 * own path (NotifyBroadcaster, then PushNotifier) shows it as a notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundTextNotifiedFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aTextArrivingInTheBackgroundIsNotified() throws Exception {
        StandInServer server = StandInServer.start();
        String me = StartApp.account(server);
        String bob = server.addAccount("13800000002", "Bob", HashUtils.hash("x"));
        StartApp.launcherToMain(server, app);
        P7Steps.waitUntil(() -> server.connected(me));
        // the sync the connection starts is over before the text comes
        P7Steps.pause(3000);
        StartApp.toBackground();

        server.addText(bob, me, "See you at three");
        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        P7Steps.waitUntil(() -> shown.size() == 1);
        Notification text = shown.getAllNotifications().get(0);
        assertEquals("Bob", text.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See you at three", text.extras.getString(Notification.EXTRA_TEXT));
    }
}
