package cn.valmeno.manager.projection.api;

/**
 * Holds the receiver's host and port and builds every HTTP and WebSocket URL from them. Each
 * endpoint getter reads httpUrl at call time.
 */
public class ProjectionUrls {

    private static ProjectionUrls instance;
    private String hostPort = "192.168.192.1:7878";
    private String httpUrl = "http://" + hostPort;
    public String wsUrl = "ws://" + hostPort + "/socket";

    public static ProjectionUrls getInstance() {
        if (instance == null) {
            instance = new ProjectionUrls();
        }
        return instance;
    }

    public void setHostPort(String host, int port) {
        hostPort = host + ":" + port;
        httpUrl = "http://" + hostPort;
        wsUrl = "ws://" + hostPort + "/socket";
    }

    public String exitUrl() {
        return httpUrl + "/projection/exit";
    }

    public String clientStatusUrl() {
        return httpUrl + "/projection/status/client";
    }


    public String infoUrl() {
        return httpUrl + "/projection/info";
    }


    public String aboutUrl() {
        return httpUrl + "/projection/info/about";
    }


    public String nearWifisUrl() {
        return httpUrl + "/projection/near/wifis";
    }

    public String supportUrl() {
        return httpUrl + "/projection/setting/support";
    }

    public String removeWifiUrl() {
        return httpUrl + "/projection/wifi/remove";
    }

    public String rotationUrl() {
        return httpUrl + "/projection/rotation";
    }

    public String apInfoUrl() {
        return httpUrl + "/projection/setting/apinfo";
    }

    public String apModelUrl() {
        return httpUrl + "/projection/setting/apmodel";
    }

    public String infoSetUrl() {
        return httpUrl + "/projection/info/set";
    }


    public String passSetUrl() {
        return httpUrl + "/projection/pass/set";
    }

    public String scanUrl() {
        return httpUrl + "/projection/setting/scan";
    }


    public String areaSetUrl() {
        return httpUrl + "/projection/set/area";
    }


    public String wifiSetUrl() {
        return httpUrl + "/projection/wifi/set";
    }

    public String otaUpdateUrl() {
        return httpUrl + "/projection/ota/update";
    }

    public String versionUpdateUrl() {
        return httpUrl + "/projection/version/update";
    }

    public String wakeUpUrl() {
        return httpUrl + "/projection/wakeUp";
    }

    public String systemAuthUrl() {
        return httpUrl + "/projection/system/auth";
    }

}
