/*
 * Binds a created MessageService to get its IPlutoCallback, wraps it in a RemoteCallbackList and a
 * RemoteCallbackDispatcher for session u1, and registers RecordingPlutoListeners for u1 and u2 on
 * the service's SessionManager. Each dispatcher call is awaited as its recorded line on the u1
 * listener, and u2's queue must stay empty. The second test checks that a binder passed through
 * the callback's setBinder reaches the ServiceConnectionListener set on SessionManager as the same
 * object.
 */
package im.valmeno.pluto.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import im.valmeno.pluto.IPlutoCallback;
import im.valmeno.pluto.RecordingPlutoListener;
import im.valmeno.pluto.core.callback.RemoteCallbackDispatcher;
import im.valmeno.pluto.core.callback.SessionManager;
import im.valmeno.pluto.core.callback2.ServiceConnectionListener;
import im.valmeno.pluto.core.service.MessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The IM service's events travel through IPlutoCallback to MessageService's SessionManager, which
 * hands each to the listeners of its own session.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRelayTest {

    @Test
    public void serviceEventsReachTheListenersOfTheirSessionOnly() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        IPlutoCallback callback = IPlutoCallback.PlutoCallbackStub.asInterface(service.onBind(new Intent()));
        RemoteCallbackList<IPlutoCallback> callbacks = new RemoteCallbackList<>();
        callbacks.register(callback);
        // The error handler fails the test on whatever exception the dispatcher reports while
        // calling the registered callbacks.
        RemoteCallbackDispatcher dispatcher = new RemoteCallbackDispatcher("u1", callbacks, e -> fail(e.toString()));
        RecordingPlutoListener mine = new RecordingPlutoListener();
        RecordingPlutoListener other = new RecordingPlutoListener();
        SessionManager sessions = SessionManager.getInstance(service);
        sessions.addListener("u1", mine);
        sessions.addListener("u2", other);

        dispatcher.onReceiveImAck("local-1", 99, 1234);
        mine.await("ack local-1 99 1234");
        // The first argument is message JSON, which the listener records where its signature names
        // the account, so the expected line holds that JSON.
        dispatcher.onReceiveIM("{\"cmd\":1}", 1);
        mine.await("im {\"cmd\":1}");
        dispatcher.onKickUser("device-2", "u1", 66036);
        mine.await("kick device-2 u1 66036");
        dispatcher.onBind(true, "u1", "{\"code\":0}");
        mine.await("bind true u1 {\"code\":0}");
        dispatcher.onUserStateChange("device-2", "u1", "windows", 1);
        mine.await("state device-2 u1 windows 1");
        // Polled after the u1 listener has seen all five events; a line routed to u2 before then
        // would be waiting here.
        assertNull(other.events.poll());
    }

    @Test
    public void theServiceBinderHandedBackReachesTheClientSide() throws Exception {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        IPlutoCallback callback = IPlutoCallback.PlutoCallbackStub.asInterface(service.onBind(new Intent()));
        IBinder[] connected = new IBinder[1];
        SessionManager.getInstance(service).setServiceBridge(new ServiceConnectionListener() {
            @Override
            public void onServiceConnected2(IBinder binder) {
                connected[0] = binder;
            }

            @Override
            public void onServiceDisconnected2() {
            }
        });

        Binder plutoService = new Binder();
        callback.setBinder(plutoService);

        // Checked right after setBinder with no waiting, so the handoff has to complete before
        // that call returns, and assertSame requires the very object passed in.
        assertSame(plutoService, connected[0]);
    }
}
