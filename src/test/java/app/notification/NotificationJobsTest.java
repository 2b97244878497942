package app.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.login.AccountLander;
import app.notification.push.PushNotifier;
import im.valmeno.common.event.OnLineDeviceChangeEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MessageSyncManager;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import com.cisdi.im.start.StartApp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Notifications as the app builds them: the channels a sign-in creates, and texts arriving while
 * the app is in the background, each shown on the message channel and counted on the launcher's
 * badge until the app is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private volatile boolean synced, bound;

    /** Each sign-in the connection reports starts a message sync (or leaves it to the one running). */
    @Subscribe(priority = 1)
    public void onSignedIn(LoginAuthSuccessEvent event) {
        synced = false;
    }

    @Subscribe
    public void onSynced(MessageSyncedEvent event) {
        synced = true;
    }

    /** The connection's bind is reported: its sign-in first, then the account's other devices. */
    @Subscribe
    public void onBound(OnLineDeviceChangeEvent event) {
        bound = true;
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void textsArrivingInTheBackgroundAreNotifiedAndCountedOnTheBadgeUntilTheAppIsOpened() throws Exception {
        StandInServer server = StandInServer.start();
        // the first launch, where the user agrees to the privacy policy; its page goes once it has loaded
        ActivityController<? extends Activity> launch = StartApp.firstLaunch(app);
        P7Steps.waitUntil(launch.get()::isFinishing);
        launch.pause().stop().destroy();
        // the phone's launcher, which takes badge counts as ShortcutBadger's default broadcast
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        packages.addReceiverIfNotPresent(launcher);
        packages.addIntentFilterForReceiver(launcher, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));

        AccountLander bob = P3Services.signIn(app, server, "13800000611", "Bob");
        AccountLander ann = P3Services.signIn(app, server, "13800000612", "Ann");
        // the sign-in creates the channels ten seconds on, once push registration has started
        P7Steps.waitUntil(() -> ann.getId().equals(PushHelper.getInstance(app).aid));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                manager.getNotificationChannel("notification_qt_msg_id_new").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                manager.getNotificationChannel("notification_qt_voice_id_new").getImportance());

        // texts sent once the syncs the connection starts have ended arrive live, not with a sync: the
        // forced login and then its bind each report a sign-in, and a sync still running as a text
        // comes stores it as already received, so its live copy is dropped as repeated, unnotified.
        // A sync that ends stops running before it reports, so a sign-in reported between the two
        // starts the next one while the last one's report comes in: none may still run
        ann.getEventBus().register(this);
        P7Steps.connect(ann);
        P7Steps.waitUntil(() -> bound && synced && !syncing(ann));
        // ids and badge count run on from any notification the app still counts (a rerun in this JVM)
        int before = PushNotifier.getInstance(app).notificationIds.size();
        server.addText(bob.getId(), ann.getId(), "See you at three");
        server.addText(bob.getId(), ann.getId(), "Bring the slides");

        // each text its own notification, the first with the message sound; the badge counts both
        ShadowNotificationManager shown = shadowOf(manager);
        P7Steps.waitUntil(() -> shown.size() == 2);
        Notification first = shown.getNotification(25428 + before);
        assertEquals("notification_qt_msg_id_new", first.getChannelId());
        assertEquals("Bob", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See you at three", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("android.resource://" + app.getPackageName() + "/" + SoundIds.jobdone, first.sound.toString());
        assertEquals("Bring the slides", shown.getNotification(25429 + before).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(before + 2, lastBadge());

        // the app coming back to the foreground clears them and the badge
        Robolectric.buildActivity(Activity.class).setup();
        P7Steps.waitUntil(() -> shown.size() == 0 && lastBadge() == 0);
    }

    /** Whether the account's message sync runs (MessageSyncManager keeps it to itself). */
    private static boolean syncing(AccountLander lander) {
        try {
            Field running = MessageSyncManager.class.getDeclaredField("isSyncing");
            running.setAccessible(true);
            return running.getBoolean(MessageSyncManager.getInstance(lander));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The count of the last badge broadcast the launcher got, -1 for none. */
    private int lastBadge() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        int count = -1;
        for (Intent intent : sent) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(intent.getAction())) {
                count = intent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }
}
