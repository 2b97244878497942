/*
 * Event that carries a Context, kept package-private and exposed to subscribers only through
 * getContext.
 */
package im.valmeno.common.event.app;

import android.content.Context;

//清楚缓存数据
public class ClearAppCacheEvent {
    Context context;
    public ClearAppCacheEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
