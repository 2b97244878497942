/*
 * Sends the app's own notification broadcast carrying a NotifyModel as JSON and checks through
 * Robolectric's notification shadow that one notification shows its title and text. Binding
 * QtPushService and calling startPush over PushAidlInterface must then leave none. The second test
 * registers on AppHelper.eventBus and hands a data message to HonorMessageService.deliverMessage,
 * expecting one CallEvent for the sender that is not video and has the client type called. The
 * unregister step runs after both tests, though only the second registers.
 */
package im.valmeno.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.notification.PushAidlInterface;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.bean.DataMessage;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.service.push.model.NotifyModel;
import im.valmeno.service.push.service.QtPushService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Pushes reaching the app: its own notification broadcast, shown and cleared again when push
 * starts; and a vendor push (Honor) of an incoming call, which starts the call.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onCall as the bus delivers events; the test reads it after idling the main looper.
     */
    private final List<CallEvent> calls = new ArrayList<>();

    @Subscribe
    public void onCall(CallEvent event) {
        calls.add(event);
    }

    @After
    public void unregister() {
        AppHelper.eventBus.unregister(this);
    }

    @Test
    public void aNotificationBroadcastIsShownAndStartingPushClearsIt() throws Exception {
        // Limiting the intent to the app's package means only the app's own receivers get the
        // broadcast.
        Intent intent = new Intent("im.valmeno.core.push.RECEIVER").setPackage(app.getPackageName())
                .putExtra("event", "notification")
                .putExtra("content", GsonUtils.toJson(new NotifyModel("Li Lei", "See you at three")));
        app.sendBroadcast(intent);
        // Broadcast delivery runs on the main looper, so idling it makes the receiver run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Li Lei", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("See you at three", shown.extras.getString(Notification.EXTRA_TEXT));

        QtPushService service = Robolectric.buildService(QtPushService.class).create().get();
        PushAidlInterface.PushAidlStub.asInterface(service.onBind(new Intent())).startPush();
        // Checked without idling, so startPush has to clear the notification before it returns.
        assertEquals(0, notifications.size());
    }

    @Test
    public void aHonorPushOfACallStartsTheCall() {
        AppHelper.eventBus.register(this);
        // The JSON's from value is what the resulting call event reports as its peer id.
        HonorMessageService.deliverMessage(app, new DataMessage("m1",
                "{\"pushType\":2,\"from\":\"u-li\",\"domainId\":\"d1\",\"msgId\":7,\"msgTime\":1000}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, calls.size());
        CallEvent call = calls.get(0);
        assertEquals("u-li", call.peerId);
        assertFalse(call.isVideo);
        assertEquals("called", call.clientType);
    }
}
