/*
 * Turns each PlutoListener callback into a space-separated string in a blocking queue, and await
 * polls that queue until a matching string arrives or five seconds pass. Tests compare whole
 * strings, so the field order in each line is part of what they check.
 */
package im.valmeno.pluto;

import static org.junit.Assert.fail;

import im.valmeno.pluto.core.callback2.PlutoListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Writes each PlutoListener event as a line of text, for the tests to wait for. */
public class RecordingPlutoListener implements PlutoListener {
    /**
     * Public so tests can add their own lines, as the ack callbacks do, or poll it directly to
     * check that nothing arrived.
     */
    public final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    /** Waits up to 5 s for the event, skipping the ones before it. */
    public void await(String expected) throws InterruptedException {
        // Polling in 100 ms steps against a wall-clock deadline lets non-matching lines be
        // skipped; a skipped line is removed from the queue, so a later await cannot match it.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            if (expected.equals(events.poll(100, TimeUnit.MILLISECONDS))) {
                return;
            }
        }
        fail("no event: " + expected);
    }

    @Override
    public void onConnecting() {
        events.add("connecting");
    }

    @Override
    public void onReceiveImError(int cmd, String data) {
        events.add("error " + cmd + " " + data);
    }

    @Override
    public void onReceivePush(int cmd, String tag, String seq, int acl) {
        events.add("push " + cmd + " " + tag + " " + seq + " " + acl);
    }

    @Override
    public void onReceiveIM(String account, int level) {
        // Only the account is recorded and the level is dropped, so two calls that differ only in
        // level produce the same line.
        events.add("im " + account);
    }

    @Override
    public void onReceiveImAck(String account, long localId, long id) {
        events.add("ack " + account + " " + localId + " " + id);
    }

    @Override
    public void onKickUser(String from, String account, int code) {
        events.add("kick " + from + " " + account + " " + code);
    }

    @Override
    public void onBind(boolean isLogout, String cid, String bindId) {
        events.add("bind " + isLogout + " " + cid + " " + bindId);
    }

    @Override
    public void onConnected() {
        events.add("connected");
    }

    @Override
    public void onDisConnected() {
        events.add("disconnected");
    }

    @Override
    public void onUnbind(boolean isLogout, String cid) {
        events.add("unbind " + isLogout + " " + cid);
    }

    @Override
    public void onUserStateChange(String url, String account, String state, int inOut) {
        events.add("state " + url + " " + account + " " + state + " " + inOut);
    }
}
