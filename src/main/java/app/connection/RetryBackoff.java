/*
 * Tracks retry attempts and a growing randomized delay. nextRetryTime stores the earliest time the
 * next retry may run.
 */
package app.connection;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class RetryBackoff {
    AtomicInteger attemptCount = new AtomicInteger();
    AtomicLong nextRetryTime = new AtomicLong(0);
    private volatile AtomicLong currentDelay = new AtomicLong(500);

    private long computeNextDelay() {
        long delay = currentDelay.get();
        // Grows the delay by a random factor of 1.2 to 1.8 until it reaches 60000 ms, then holds
        // it. For example, 500 becomes 600–899.
        if (delay < 60000)
            delay = randomBetween((long) (delay * 1.2), (long) (delay * 1.8));
        currentDelay.set(delay);
        return delay;
    }

    public int incrementAttempts() {
        // Returns the value before incrementing, so the first call returns 0.
        return attemptCount.getAndIncrement();
    }

    public long getNextRetryTime() {
        return nextRetryTime.get();
    }

    public long getDelay() {
        return computeNextDelay();
    }

    public void reset() {
        attemptCount.set(0);
        currentDelay.set(500);
        nextRetryTime.set(0);
    }

    public void setNextRetryTime(Long time) {
        nextRetryTime.set(time);
    }

    private long randomBetween(long min, long max) {
        // The result lies in [min, max) and is truncated toward zero by the cast.
        return (long) (min + Math.random() * 1.0 * (max - min));
    }

}
