/*
 * Stand-in for an extra of the EventBus fork the app was built on: an EventBus whose executor
 * for background and async subscribers can be swapped after it is built. Everything else is the
 * served EventBus 3.
 */
package org.greenrobot.eventbus;

import java.util.concurrent.ExecutorService;

public class DIYEventBus extends EventBus {
    private volatile ExecutorServiceInterface executorServiceInterface;

    public DIYEventBus(EventBusBuilder builder) {
        super(builder);
    }

    public void configExecutorService(ExecutorServiceInterface executorServiceInterface) {
        this.executorServiceInterface = executorServiceInterface;
    }

    @Override
    ExecutorService getExecutorService() {
        ExecutorServiceInterface configured = executorServiceInterface;
        return configured != null ? configured.getExecutorService() : super.getExecutorService();
    }
}
