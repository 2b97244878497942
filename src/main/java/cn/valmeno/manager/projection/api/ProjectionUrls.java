/*
 * Builds the HTTP and WebSocket addresses used to reach the projection box. One lazily created
 * instance holds the current host and port. httpUrl and socketUrl are derived from that host and
 * port. Each getter appends a fixed path to httpUrl at call time, so its result reflects the
 * latest setHostPort call. Until setHostPort runs, the host is BOX_HOST on port 7878.
 */
package cn.valmeno.manager.projection.api;

import im.valmeno.common.config.ConfigFileLoader;

public class ProjectionUrls {

    /**
     * The box's own address: projection_box_host in config.properties, 192.168.192.1 when unset.
     */
    public static final String BOX_HOST = ConfigFileLoader.getInstance().loadProperties("config.properties")
            .getProperty("projection_box_host", "192.168.192.1");

    private static ProjectionUrls instance;
    /**
     * Starts as BOX_HOST with port 7878. The two fields below are computed from it only once, when
     * the instance is built.
     */
    private String hostPort = BOX_HOST + ":7878";
    private String httpUrl = "http://" + hostPort;
    /**
     * Public and mutable, so readers see the value written by the most recent setHostPort.
     */
    public String socketUrl = "ws://" + hostPort + "/socket";

    /**
     * Creates the instance on the first call and returns that same instance afterwards, so a host
     * change made through it is seen by every later caller.
     */
    public static ProjectionUrls getInstance() {
        if (instance == null) {
            instance = new ProjectionUrls();
        }
        return instance;
    }

    public void setHostPort(String host, int port) {
        hostPort = host + ":" + port;
        httpUrl = "http://" + hostPort;
        socketUrl = "ws://" + hostPort + "/socket";
    }

    /**
     * Each getter concatenates onto httpUrl at call time, so a string obtained before setHostPort
     * keeps the old address.
     */
    public String getStopProjectionUrl() {
        return httpUrl + "/projection/exit";
    }

    public String getClientStatusUrl() {
        return httpUrl + "/projection/status/client";
    }


    public String getInfoUrl() {
        return httpUrl + "/projection/info";
    }


    public String getAboutUrl() {
        return httpUrl + "/projection/info/about";
    }


    public String getWifiListUrl() {
        return httpUrl + "/projection/near/wifis";
    }

    public String getSettingsUrl() {
        return httpUrl + "/projection/setting/support";
    }

    public String getConnectWifiUrl() {
        return httpUrl + "/projection/wifi/remove";
    }

    public String getDisplaySizeUrl() {
        return httpUrl + "/projection/rotation";
    }

    public String getUpdateStateUrl() {
        return httpUrl + "/projection/setting/apinfo";
    }

    public String getModelUrl() {
        return httpUrl + "/projection/setting/apmodel";
    }

    public String getRenameUrl() {
        return httpUrl + "/projection/info/set";
    }


    public String getPasswordUrl() {
        return httpUrl + "/projection/pass/set";
    }

    public String getProjectionStateUrl() {
        return httpUrl + "/projection/setting/scan";
    }


    public String getRatioUrl() {
        return httpUrl + "/projection/set/area";
    }


    public String getWifiSettingUrl() {
        return httpUrl + "/projection/wifi/set";
    }

    public String getOtaUpdateUrl() {
        return httpUrl + "/projection/ota/update";
    }

    public String getVersionUpdateUrl() {
        return httpUrl + "/projection/version/update";
    }

    public String getPingUrl() {
        return httpUrl + "/projection/wakeUp";
    }

    public String getAuthUrl() {
        return httpUrl + "/projection/system/auth";
    }

}
