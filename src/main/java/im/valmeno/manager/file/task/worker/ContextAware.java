/*
 * Gives a worker the LanderContainer from which it obtains services such as the HTTP manager.
 */
package im.valmeno.manager.file.task.worker;

import im.valmeno.common.lander.LanderContainer;

public interface ContextAware {

    void setContext(LanderContainer context);
}
