package im.valmeno.common;

import java.util.concurrent.ExecutorService;

import im.valmeno.common.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.DIYEventBus;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.ExecutorServiceInterface;

public class AppEventBus extends DIYEventBus {
    protected AppEventBus(EventBusBuilder builder) {
        super(builder);
    }

    public static AppEventBus create() {
        EventBusBuilder builder = EventBus.builder();
        // The same asyncPool is given to the builder and to configExecutorService. Keep both in
        // step when changing the pool.
        builder.executorService(ThreadUtils.asyncPool);
        AppEventBus eventBus = new AppEventBus(builder);
        eventBus.configExecutorService(new ExecutorServiceInterface() {
            @Override
            public ExecutorService getExecutorService() {
                return ThreadUtils.asyncPool;
            }
        });
        return eventBus;
    }

}
