/*
 * Event holding the host a connection was made to; it can check that host against the configured
 * default box host.
 */
package cn.valmeno.manager.projection.event;

import cn.valmeno.manager.projection.api.ProjectionUrls;

public class ConnectedProjectionEvent {

    String host;

    public ConnectedProjectionEvent(String ip) {
        this.host = ip;
    }

    //是默认连上的ip吗
    public boolean isDefaultHost() {
        return ProjectionUrls.BOX_HOST.equals(host);
    }
}
