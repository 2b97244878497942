/*
 * Exposes an activity's lander together with its LoginedActivityHelper.
 */
package im.valmeno.views.ui.activity.helper;

import im.valmeno.common.lander.LanderContainer;

public interface LanderActivityInterface<T extends LanderContainer> extends BaseActivityInterface<LoginedActivityHelper> {

    public T getLander();

}
