package cn.valmeno.manager.projection.event;

public class ConnectedProjectionEvent {

    String host;

    public ConnectedProjectionEvent(String ip) {
        this.host = ip;
    }

    //是默认连上的ip吗
    public boolean isDefaultHost() {
        // Same address as the ProjectionUrls default host. A null host returns false.
        return "192.168.192.1".equals(host);
    }
}
