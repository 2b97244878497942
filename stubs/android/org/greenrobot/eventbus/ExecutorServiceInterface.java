/*
 * Stand-in for an extra of the EventBus fork the app was built on (EventBus 3 itself is the
 * served org.greenrobot:eventbus): supplies the executor that DIYEventBus runs background and
 * async subscribers on.
 */
package org.greenrobot.eventbus;

import java.util.concurrent.ExecutorService;

public interface ExecutorServiceInterface {
    ExecutorService getExecutorService();
}
