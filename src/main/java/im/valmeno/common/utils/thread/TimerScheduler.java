/*
 * Runs TimerTasks through java.util.Timer, creating a new Timer, and with it a new thread, on
 * every call; the task is returned so callers can cancel it.
 */
package im.valmeno.common.utils.thread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 请使用{@link ThreadUtils}
 */
public class TimerScheduler {
    /**
     * 调用其中一个方法以执行一个调度任务。
     * @param delay 延期ms
     */
    @Deprecated
    public TimerTask schedule(TimerTask task, long delay) {
        new Timer().schedule(task,delay);
        return task;
    }

    /**
     * 调用其中一个方法以执行一个调度任务。
     * @param delay 延期ms
     * @param period 执行间隔ms
     */
    @Deprecated
    public TimerTask schedule(TimerTask task, long delay, long period) {
        // With a fixed delay, each run waits period after the previous run actually starts, so one
        // late run shifts all later ones.
        new Timer().schedule(task,delay,period);
        return task;
    }

    public TimerTask scheduleAtFixedRate(TimerTask task, long delay, long period) {
        // At a fixed rate, runs keep to the original schedule, and a late run is followed by quick
        // catch-up runs.
        new Timer().scheduleAtFixedRate(task, delay, period);
        return task;
    }
}
