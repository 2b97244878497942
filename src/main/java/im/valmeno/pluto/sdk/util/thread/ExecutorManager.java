/*
 * One scheduled executor behind an enum singleton, running every task in turn on a single daemon
 * thread, so a slow task delays all others.
 */
package im.valmeno.pluto.sdk.util.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's shared timer thread (heartbeats, ack timeouts).
 */
public enum ExecutorManager {
    INSTANCE;

    private final ScheduledExecutorService timerThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "pluto-timer");
        thread.setDaemon(true);
        return thread;
    });

    public ScheduledExecutorService getTimerThread() {
        return timerThread;
    }
}
