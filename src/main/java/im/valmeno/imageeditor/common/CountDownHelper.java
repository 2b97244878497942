/*
 * Runs one countdown on an Android Handler and reports its phase on an EventBus: start posts event
 * 1, pause posts 2, and onFinish posts 3. start stores a deadline and queues message 1. Each
 * handled message either calls onTick and requeues itself, or calls onFinish once the deadline has
 * passed. pause and reset set the shared paused flag, which the handler reads under the same lock.
 */
package im.valmeno.imageeditor.common;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import im.valmeno.imageeditor.event.crop.CountDownModeChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @category 倒计时帮助类
 */
public class CountDownHelper {

    /**
     * 总共的倒计时时间
     */
    private final long durationMillis;

    /**
     * The deadline on the elapsedRealtime clock, which ignores wall-clock changes. Each start
     * rewrites it, so calling start after pause begins the full duration again instead of
     * resuming.
     */
    private long stopTimeMillis;

    /**
     * 计时间隔
     */
    private final long tickInterval;

    private boolean paused = false;

    private EventBus eventBus;

    public CountDownHelper(long durationMillis, EventBus eventBus) {
        this.durationMillis = durationMillis;
        //间隔为总时长加1
        this.tickInterval = durationMillis + 1L;
        this.eventBus = eventBus;
    }

    /**
     * 暂停
     */
    public final synchronized void pause() {
        paused = true;
        handler.removeMessages(1);
        //暂停时发布暂停状态
        eventBus.post(new CountDownModeChangeEvent(2));

    }

    /**
     * Stops a running countdown without telling the listeners: no pause, no finish.
     */
    public final synchronized void reset() {
        paused = true;
        handler.removeMessages(1);
    }

    /**
     * 完成时回调
     */
    public void onFinish() {
        //结束时发布结束状态
        eventBus.post(new CountDownModeChangeEvent(3));

    }

    /**
     * 开始倒计时
     *
     * @return 当前实例
     */
    public final synchronized CountDownHelper start() {
        paused = false;
        //开始时发布开始状态
        eventBus.post(new CountDownModeChangeEvent(1));
        //如果时间不足
        if (durationMillis <= 0) {
            // With a duration of zero or less, listeners get event 1 and then event 3 at once, and
            // no message is queued.
            onFinish();
            return this;
        }
        //结束时间=系统运行时间+总的倒计时时间
        stopTimeMillis = SystemClock.elapsedRealtime() + durationMillis;
        //发送无延迟消息
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    /**
     * A Handler built without a Looper argument binds to the constructing thread's Looper, so this
     * object must be created on a thread that has one; every tick and onFinish run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //使用同步锁同步等待状态
            synchronized (CountDownHelper.this) {
                // Because the flag is read under the lock, a message that is already being handled
                // stops once pause or reset has returned.
                if (paused) {
                    return;
                }

                //剩余的时间
                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                //如果时间已到
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    //开始时间
                    long lastTickStart = SystemClock.elapsedRealtime();
                    //回调剩余时间
                    onTick(millisLeft);
                    //获取这一回合所耗费的时间
                    long drTime = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    //获取该这次回合需要延迟的时间 调用递归消息，形成倒计时
                    //如果剩余时间小于间隔时间,(间隔时间是总时长+1)
                    if (millisLeft < tickInterval) {
                        //直接就是剩余的时间
                        delay = millisLeft - drTime;

                        // Example: a duration of 3000 gives a tickInterval of 3001. The first
                        // message sees about 3000 left, calls onTick, and is requeued after 3000
                        // minus the time onTick took, so the next message normally arrives at the
                        // deadline and calls onFinish.
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        delay = tickInterval - drTime;

                        while (delay < 0) {
                            delay += tickInterval;
                        }
                    }
                    //发送延迟消息 达到倒计时的效果
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    /**
     * 计时回调
     *
     * @param millisUntilFinished 每次回合剩余的时间
     */
    public void onTick(long millisUntilFinished) {
    }
}
