/*
 * Supplies one shared thread pool for download work through the INSTANCE singleton. getExecutor
 * builds the pool on first use and builds a new one when the previous pool has been shut down.
 * Tasks beyond its queue and thread limits are dropped without error, and threads get numbered
 * names from a fixed prefix.
 */
package im.valmeno.ui.video.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadExecutor {

    /**
     * Single shared holder; callers obtain the pool through getExecutor rather than building their
     * own.
     */
    public static final DownloadExecutor INSTANCE = new DownloadExecutor();

    /** 后台池大小 */
    private static final int THREADPOOL_DISPATCH_SIZE_MAX = 2;
    /** 后台池大小 */
    private static final int THREADPOOL_DISPATCH_SIZE_CORE = 1;
    /** 后台线程存活时间 */
    private static final int THREADPOOL_DISPATCH_KEEPALIVE_TIME = 2;
    /** 线程名称前缀 */
    private static final String THREAD_NAME_DISPATCH = "video-download-dispatch";
    /**
     * Replaced by getExecutor whenever it is null or shut down.
     */
    private ThreadPoolExecutor executor;

    public ThreadPoolExecutor getExecutor() {
        if (executor == null || executor.isShutdown()) {
            // One core thread serves tasks while up to 20 wait; a second thread starts only when
            // the queue is full, and an idle extra thread ends after 2 minutes.
            executor = new ThreadPoolExecutor(
                    THREADPOOL_DISPATCH_SIZE_CORE,
                    THREADPOOL_DISPATCH_SIZE_MAX,
                    THREADPOOL_DISPATCH_KEEPALIVE_TIME,
                    TimeUnit.MINUTES,
                    new LinkedBlockingQueue<Runnable>(20),
                    new NamedThreadFactory2(THREAD_NAME_DISPATCH),
                    new DiscardRejectedHandler());
        }
        return executor;
    }

    /**
     * 相当于直接销毁, 不做任何顾忌
     */
    private static class DiscardRejectedHandler implements RejectedExecutionHandler {

        /**
         * Empty, so a task rejected by the full pool, or by a shut-down pool, is dropped without
         * any exception reaching the caller.
         */
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        }
    }

    /**
     * Names threads from the prefix plus a counter, so the first two threads are
     * video-download-dispatch1 and video-download-dispatch2.
     */
    private static final class NamedThreadFactory2 implements ThreadFactory {
        /**
         * Starts at 1 and grows by one per new thread for this factory's lifetime.
         */
        protected final AtomicInteger threadNumber = new AtomicInteger(1);
        protected final String namePrefix;
        /** 线程组 */
        final ThreadGroup group;

        /**
         * 构造函数
         *
         * @param prefix 线程名称前缀
         */
        public NamedThreadFactory2(String prefix) {
            namePrefix = prefix;
            Thread currentThread = Thread.currentThread();
            group = currentThread.getThreadGroup();
        }

        /**
         * 创建线程
         *
         * @param name     线程名称
         * @param runnable 任务
         * @return 线程
         */
        public Thread createThread(String name, Runnable runnable) {
            return new Thread(runnable, name);
        }

        /**
         * 生成线程
         */
        @Override
        public Thread newThread(Runnable runnable) {
            String name = namePrefix + threadNumber.getAndIncrement();
            Thread thread = createThread(name, runnable);
            // A new Thread inherits daemon status from the thread that creates it, so this forces
            // worker threads to be non-daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    }
}
