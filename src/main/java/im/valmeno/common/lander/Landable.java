/*
 * Interface for objects exposing a Context, a string id and an owning LanderContainer.
 */
package im.valmeno.common.lander;

import android.content.Context;

/**
 * 持有Context与所属容器的对象
 *
 */
public interface Landable<T extends Landable> {

    Context getContext();
    String getId();
    LanderContainer getLander();
}
