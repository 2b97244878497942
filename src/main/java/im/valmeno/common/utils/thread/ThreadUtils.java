/*
 * Moves Runnables and Callables between threads: the main looper's Handler, the shared asyncPool,
 * the IO pool, a scheduled pool and single-thread executors created per name. runOnMode is the hub
 * behind runOn, postAsync, postIO and the annotation helpers. For MAIN, IO and COMPU it runs the
 * task inline when the current thread already looks like the target, judged by looper identity or
 * a thread-name prefix, and the force flag turns that shortcut off. The class also builds dynamic
 * interface proxies around handler classes, and its thread factories give pool threads fixed
 * names, normal priority and non-daemon status.
 */
package im.valmeno.common.utils.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.common.utils.thread.proxy.BackgroundThreadHandler;
import im.valmeno.common.utils.thread.proxy.MainThreadHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {
    //异步执行，使用AppHelper的线程池
    public static final ExecutorService asyncPool= AppHelper.executor;

    public static final ExecutorService ioPool = PoolUtil.INSTANCE.getIO();
    /**
     * Sized to the processor count plus one; NamedThreadFactory2 names its threads QtScheduled-1,
     * QtScheduled-2 and so on.
     */
    public static final ScheduledExecutorService scheduledPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()+1,new ThreadUtils.NamedThreadFactory2("QtScheduled-"));

    /**
     * Created lazily by getMainHandler and bound to the main Looper, so posted tasks run on the UI
     * thread.
     */
    static Handler mainHandler;
    /**
     * One executor per thread name, guarded by the map's own lock in getNamedExecutor; entries are
     * never removed.
     */
    static Map<String, Executor> executorsByName = new HashMap<>();

    public static Handler getMainHandler() {
        if (mainHandler==null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Debug builds fail fast; release builds only log the misuse and continue.
            if (AppConfig.debug) {
                throw new IllegalStateException(
                        "Current thread is not a UI thread!");
            } else {
                LogUtils.logException(new IllegalStateException("Current thread is not a UI thread!"));
            }
        }
    }


    /**
     * 在IO线程池执行runnable，当前已在IO线程时同步执行
     * @param runnable
     */
    public static void postIO(Runnable runnable) {
        postIOChecked(runnable, false);
    }

    public static void runOnMain(Runnable runnable) {
        // On the main thread the task finishes before runOnMain returns; from any other thread it
        // is queued and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void postAsync(Runnable task) {
        runOn(ThreadMode.ASYNC, task);
    }

    /**
     * 默认线程切换
     * @param task
     */
    public static void runWithMode(Runnable task) {
        try {
            // run is looked up on the concrete class, so an annotation on a Runnable's own run
            // method is found; without one the task runs inline.
            final Method method = task.getClass().getMethod("run");
            final Subscribe2 subscribe = method.getAnnotation(Subscribe2.class);
            if (subscribe != null) {
                runWithAnnotation(subscribe, task);
                return;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        task.run();
    }

    /**
     * 在主线程时移交异步线程池执行，否则同步执行
     * @param task
     */
    public static void postAsyncIfMain(Runnable task) {
        // Only the main thread hands off; a background caller runs the task itself before this
        // returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            postAsync(task);
        } else {
            task.run();
        }
    }

    /**
     * 默认线程切换
     * @param subscribe
     * @param task
     */
    public static void runWithAnnotation(@NonNull Subscribe2 subscribe, Runnable task) {
        final ThreadMode mode = subscribe.threadMode();
        runOn(mode, task);
    }

    /**
     * 默认线程切换
     *
     * @param mode
     * @param task
     */
    public static void runOn(@NonNull final ThreadMode mode, Runnable task) {
        // force is true only for ASYNC, which posts to asyncPool either way, so through runOn the
        // inline shortcuts of the other modes stay active.
        runOnMode(mode, mode == ThreadMode.ASYNC, task);
    }

    public static void runOnMode(@NonNull final ThreadMode mode, boolean force, Runnable task) {
        switch (mode) {
            case POSTING:
                task.run();
                break;
            case MAIN:
                // force makes even a main-thread caller post, so the task runs after the current
                // main-thread work finishes.
                if (Looper.getMainLooper() == Looper.myLooper() && !force) {
                    task.run();
                } else {
                    getMainHandler().post(task);
                }
                break;
            case BACKGROUD:
                // Posts when called from the main thread or when forced; any other thread runs the
                // task inline.
                if (Looper.getMainLooper() == Looper.myLooper() || force) {
                    asyncPool.execute(task);
                } else {
                    task.run();
                }
                break;
            case ASYNC:
                asyncPool.execute(task);
                break;
            case IO:
                // A thread whose name starts with QtIOPool- counts as an IO thread and runs the
                // task inline unless forced.
                if (Thread.currentThread().getName().startsWith("QtIOPool-") && !force) {
                    task.run();
                } else {
                    ioPool.execute(task);
                }
                break;
            case COMPU:
                //优化：当前线程已经是异步
                if (Thread.currentThread().getName().startsWith("QtCPUPool-") && !force) {
                    task.run();
                } else {
                    asyncPool.execute(task);
                }
                break;
        }
    }


    public static void postIOChecked(Runnable task, boolean force) {
        runOnMode(ThreadMode.IO, force, task);
    }

    public static <R> Future<R> submit(Callable<R> callable) {
        return submitChecked(callable, false);
    }

    public static <R> Future<R> submitChecked(Callable<R> callable, boolean force) {
        // On an IO thread the callable runs at once through a FutureTask, so the returned future
        // is already done and any exception from call surfaces from get.
        if (!force && Thread.currentThread().getName().startsWith("QtIOPool-")) {
            final FutureTask<R> future = new FutureTask<>(callable);
            future.run();
            return future;
        }
        return ioPool.submit(callable);
    }

    public static void postDelayedOnMain(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    //用于某些必须在指定线程执行的任务

    /**
     * 若当前线程不是名为 $threadName 则 在线程名为 $threadName 的线程执行，否则直接执行
     *
     * @param threadName
     * @param runnable
     */
    public static void runOnNamedThread(String threadName, Runnable runnable) {
        String thread = Thread.currentThread().getName();
        // The comparison is exact, and getNamedExecutor's threads carry threadName with no suffix.
        // A task posted from that executor's own thread therefore runs inline instead of waiting
        // for the current task to finish.
        if (threadName.equals(thread)) {
            LogUtils.logDebug("threadName:" + threadName + ",currentThreadName:" + thread);
            runnable.run();
        } else {
            getNamedExecutor(threadName).execute(runnable);
        }
    }

    /**
     * 获取指定线程名的线程池 handler
     * 注意：同名为单线程，任意调用需做好记录，否则后期无法定位线程堵塞位置
     * 不同名的线程之间没有执行顺序
     *
     * @param threadName
     * @return Executor
     */
    public static Executor getNamedExecutor(String threadName) {
        Executor executor;
        synchronized (executorsByName) {
            executor = executorsByName.get(threadName);
            if (executor == null) {
                // One thread and an unbounded queue, so tasks under one name run one at a time in
                // submission order; as a core thread it is not ended by the 10-second keep-alive.
                executor = new ThreadPoolExecutor(1, 1,
                        10L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new BaseThreadFactory(threadName));
                executorsByName.put(threadName, executor);
            }
        }
        return executor;
    }

    /**
     * 延迟执行一个调度任务。
     *
     * @param runnable
     * @param delay 延期，单位为unit
     * @return ScheduledFuture
     */
    public static  ScheduledFuture<?> scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        // Runs once on scheduledPool after delay in unit; the returned future can cancel it before
        // it starts.
        return scheduledPool.schedule(runnable, delay, unit);
    }

    public static ScheduledFuture<?> scheduleRepeating(Runnable runnable, long delay, long period, TimeUnit unit) {
        // At a fixed rate, runs start every period after the first delay; per
        // ScheduledExecutorService, if one run throws, later runs are suppressed.
        return scheduledPool.scheduleAtFixedRate(runnable,delay,period,unit);
    }

    /**
     * 创建服务代理
     */
    public static <T> T createProxy(Object target, Class<T> inter) {
        final BackgroundThreadHandler handler = new BackgroundThreadHandler(target);
        final T t = newProxy(target, inter, handler);
        return t;
    }

    /**
     * 创建服务代理
     */
    public static <T> T createProxyFlagged(Object target, Class<T> inter, boolean async) {
        final MainThreadHandler handler = new MainThreadHandler(target, async);
        final T t = newProxy(target, inter, handler);
        return t;
    }

    @NonNull
    protected static <T> T newProxy(Object target, Class<T> inter, InvocationHandler handler) {
        // The proxy implements only inter and is loaded with target's class loader, and every call
        // on it goes to handler.
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                new Class[]{inter}, handler);
    }

    public static class BaseThreadFactory implements ThreadFactory {
        protected final ThreadGroup group;
        protected final String threadName;

        public BaseThreadFactory(String threadName) {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the
            // creating thread's group.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.threadName = threadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Every thread from this factory gets the same name; a stack size of 0 leaves the
            // choice to the VM.
            final Thread thread = new Thread(group, r, threadName, 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to keep pool threads non-daemon at normal priority.
            if (thread.isDaemon())
                thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }

    public static class NamedThreadFactory2 extends BaseThreadFactory {
        private final AtomicInteger counter = new AtomicInteger(1);

        public NamedThreadFactory2(String threadName) {
            super(threadName);
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // The counter starts at 1, so a factory named QtTaskBusPool yields QtTaskBusPool1,
            // QtTaskBusPool2 and so on, with no separator before the number.
            final Thread thread = new Thread(group, r, threadName + counter.getAndIncrement(), 0);
            if (thread.isDaemon())
                thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }
}
