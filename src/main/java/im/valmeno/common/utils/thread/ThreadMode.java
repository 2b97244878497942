/*
 * Names where ThreadUtils.runOnMode runs a task: inline, on the main looper, on the shared async
 * pool or on the IO pool; Subscribe2 annotations carry it into FunctionHelper and
 * runWithAnnotation.
 */
package im.valmeno.common.utils.thread;

import androidx.annotation.Keep;

@Keep
public enum ThreadMode {
    /**
     * 同步执行，事件在哪个线程被发布，事件就在哪个线程被订阅。
     */
    POSTING,
    /**
     * 异步执行，当前线程为主线程时移交异步线程池，否则同步执行
     */
    @Deprecated
    BACKGROUD,
    /**
     * 异步执行，被订阅的事件总是运行在非主线程，基本与BACKGROUD相同
     */
    @Deprecated
    ASYNC,
    /**
     * 主线程执行，如果当前线程是主线程同步执行，否则移交主线程
     */
    MAIN,
    /**
     * 独立线程池执行IO线程
     */
    IO,
    /**
     * 在异步线程池执行计算型操作，当前已在计算线程时同步执行
     */
    COMPU,

}
