/*
 * Shared base class that stores the LanderContainer for search subclasses.
 */
package search;

import im.valmeno.common.lander.LanderContainer;

public abstract class BaseSearchManager {
    protected LanderContainer context;

    public BaseSearchManager(LanderContainer context) {
        this.context = context;
    }
}
