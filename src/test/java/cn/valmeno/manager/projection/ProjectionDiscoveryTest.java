/*
 * Runs box discovery and socket handling against a BoxServer, inside the projection-process
 * Application. Each test opens a new box and registers an Events subscriber on the app's event
 * bus, and its queues let a test wait for events posted from other threads. Teardown unregisters,
 * then disconnects the socket manager, then closes the box.
 */
package cn.valmeno.manager.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.ui.projection.receiver.ProjectionExportReceiver;

import com.ixtavik.event.FindRenderEvent;
import com.ixtavik.event.RecoderStopedEvent;

import im.valmeno.common.AppHelper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.WebSocket;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Finding the box: the scan broadcast asks the box at its configured address for its info, and a
 * box that answers is connected over its socket; what the box then pushes is handed on. All in the
 * app's projection process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProjectionProcessApplication.class)
public class ProjectionDiscoveryTest {
    BoxServer box;
    Events events = new Events();

    @Before
    public void startBox() throws Exception {
        box = new BoxServer();
        AppHelper.eventBus.register(events);
    }

    @After
    public void stopBox() throws Exception {
        AppHelper.eventBus.unregister(events);
        ProjectionSocketManager.getInstance().disconnect();
        box.close();
    }

    @Test
    public void aScanFindsTheBoxAndConnectsItsSocket() throws Exception {
        // The info reply has no path, clientStatus 0, and wifiStatus 3, which BoxServer.info
        // documents as connected.
        box.replies.put("/projection/info", BoxServer.info(null, "Room 1", 0, 3));

        new ProjectionExportReceiver().onReceive(AppHelper.app, new Intent("cn.valmeno.ui.smart.projection.scan"));

        RecordedRequest request = box.take("/projection/info");
        // The info request must carry a time query parameter; its value is not checked.
        assertTrue(request.getRequestUrl().queryParameter("time") != null);
        box.socket();
        ConnectedProjectionEvent connected = events.connected.poll(10, TimeUnit.SECONDS);
        assertTrue(connected.isDefaultHost());
        // The answering box ends up as a render event with its address, port 8188 and name, the
        // same values the next test passes straight to handleFoundRender.
        assertEquals(new FindRenderEvent("127.0.0.1", 8188, "Room 1"), ProjectionManager.getInstance().lastRenderEvent);
    }

    @Test
    public void theBoxEndingThisPhonesCastingStopsTheRecorderOnce() throws Exception {
        // The scan is skipped by handing the found render in directly. The socket and the
        // connected event are awaited first, so the pushes reach an open connection.
        ProjectionManager.getInstance().handleFoundRender(new FindRenderEvent("127.0.0.1", 8188, "Room 1"));
        WebSocket socket = box.socket();
        events.connected.poll(10, TimeUnit.SECONDS);

        // Status 1 (this phone casting) is followed by 0 twice. The recorder must stop once, and
        // the one-second empty poll shows that the repeated 0 does not stop it again.
        socket.send(BoxServer.info("/projection/info", "Room 1", 1, 3));
        socket.send(BoxServer.info("/projection/info", "Room 1", 0, 3));
        socket.send(BoxServer.info("/projection/info", "Room 1", 0, 3));

        assertTrue(events.stopped.poll(10, TimeUnit.SECONDS) != null);
        assertNull(events.stopped.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void aBoxOffThisPhonesNetworksIsLeftAtOnce() throws Exception {
        // No box answers here. The leave event alone shows that an address outside the phone's
        // networks is given up.
        ProjectionManager.getInstance().handleFoundRender(new FindRenderEvent("203.0.113.9", 8188, "Far"));

        assertTrue(events.left.poll(10, TimeUnit.SECONDS) != null);
    }

    public static class Events {
        final BlockingQueue<ConnectedProjectionEvent> connected = new LinkedBlockingQueue<>();
        final BlockingQueue<RecoderStopedEvent> stopped = new LinkedBlockingQueue<>();
        final BlockingQueue<LeaveProjectionEvent> left = new LinkedBlockingQueue<>();

        @Subscribe
        public void on(ConnectedProjectionEvent e) {
            connected.add(e);
        }

        @Subscribe
        public void on(RecoderStopedEvent e) {
            stopped.add(e);
        }

        @Subscribe
        public void on(LeaveProjectionEvent e) {
            left.add(e);
        }
    }
}
