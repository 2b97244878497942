/*
 * Buffers items added from any thread and hands them to dispatch in batches. A batch goes out as
 * soon as batchSize items are waiting, or after delayMs has passed since the first item of a quiet
 * period. add appends under the list's lock and then runs scheduleFlush, which either flushes now
 * or arms one delayed run through postDelayed, guarded by the flushing flag. dispatch and
 * postDelayed throw in this class, so the bus works only through a subclass that overrides both.
 */
package im.valmeno.common.utils.taskbus;

import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskBus<T> {
    private List<T> pending = new ArrayList<>();
    private volatile long delayMs = 16;
    private volatile int batchSize = 50;
    /**
     * True while a timed flush is armed; it changes only through the synchronized tryStartFlush
     * and setFlushing.
     */
    private volatile boolean flushing;
    /**
     * Items added per millisecond during the last timed wait, written by the delayed run.
     */
    volatile double progress;

    public TaskBus(long delayMs, int batchSize) {
        this.delayMs = delayMs;
        this.batchSize = batchSize;
    }

    public interface Listener {
    }

    static final Listener scheduler = new Listener() {
         ExecutorService poolIO = Executors.newSingleThreadScheduledExecutor(new ThreadUtils.NamedThreadFactory2("QtTaskBusPool"));
    };

    protected void dispatch(List<T> list) {
        throw null;
    }

    public void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void add(T t) {
        synchronized (pending) {
            pending.add(t);
        }
        scheduleFlush(delayMs);
    }

    /**
     * With batchSize 50 and delay 16, one item arms the timer, and ten more arriving within 16 ms
     * return at tryStartFlush. The timed run then sees 11 items, sets progress to (11 - 1) / 16 =
     * 0.625 and flushes all 11 through the zero-delay path.
     */
    private void scheduleFlush(final long delay) {
        int size = pending.size();
        if (size >= batchSize) {
            flushBatch(batchSize);
        } else if (size > 0) {
            // A zero delay is the path the timed run takes, so everything pending goes out at once
            // without arming another timer.
            if (delay==0) {
                flushBatch(size);
                return;
            }
            if (tryStartFlush()) return;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clearing the flag before flushing lets items added after this point arm a
                    // fresh timer.
                    setFlushing(false);
                    int currentSize = pending.size();//监听此期间的变化
                    progress = (currentSize - size) * 1.0 / delay;
                    scheduleFlush(0);
                }
            }, delay);
        }
    }

    protected void postDelayed(Runnable runnable, long delay) {
        throw null;
    }

    private void flushBatch(int from) {
        List<T> sub;
        synchronized (pending) {
            // The batch is copied under the lock so that dispatch runs outside it, and concurrent
            // add calls are not held up by a slow consumer.
            List<T> subList = pending.subList(0, from);
            sub = new ArrayList<>(subList);
            pending.removeAll(sub);
        }
        dispatch(sub);
        // Items left after a full batch get another pass after delayMs rather than all going out
        // in one call.
        if (pending.size()>0) {
            scheduleFlush(delayMs);
        }
    }

    /**
     * Returns true when a timed flush is already armed, telling the caller to stop; otherwise it
     * marks one as armed and returns false.
     */
    synchronized boolean tryStartFlush() {
        if (!flushing) {
            flushing = true;
        } else {
            return true;
        }
        return false;
    }

    public synchronized void setFlushing(boolean flushing) {
        this.flushing = flushing;
    }
}
