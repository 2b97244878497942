/*
 * Holds every setting a TcpClient reads: server address, device and OS details, user and tags,
 * logging, DNS, listener and token manager. Instances come only from build(), and each setter
 * returns the same object so calls chain. create() applies the log switch to the logger and hands
 * this config itself to a new TcpClient, which reads the package-private fields directly. Later
 * setter calls are therefore seen by that client, except clientListener, which TcpClient copies
 * once in its constructor.
 */
package im.valmeno.pluto.sdk.client;

import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.ClientListener;
import im.valmeno.pluto.sdk.api.Dns;
import im.valmeno.pluto.sdk.api.Logger;
import im.valmeno.pluto.sdk.api.auth.TokenManager;

/**
 * Settings of one IM client: the server, this device and user, and whom the client reports to.
 * Built with build(), the setters, then create().
 */
public class ClientConfig {
    String publicKey;
    String allotServer;
    String serverHost;
    int serverPort;
    String deviceId;
    String osName;
    String osVersion;
    String clientVersion;
    /**
     * Sent in the HANDSHAKE and, together with tokenManager, used to bind automatically once the
     * handshake reply arrives.
     */
    String userId;
    /**
     * Sent in the HANDSHAKE, and also sent as the userAgent of the automatic BIND that follows it.
     */
    String tags;
    String sessionStorageDir;
    Logger logger;
    boolean logEnabled;
    boolean enableHttpProxy;
    /**
     * Defaults to the system resolver so open() can look up serverHost even when setDns is never
     * called.
     */
    Dns dns = Dns.SYSTEM;
    ClientListener clientListener;
    /**
     * When both this and userId are set, TcpClient binds on its own after the handshake; with
     * either left unset the app must call bindUser itself.
     */
    TokenManager tokenManager;

    private ClientConfig() {
    }

    public static ClientConfig build() {
        return new ClientConfig();
    }

    public Client create() {
        // The logger is optional at this point, and logEnabled is applied only here, so
        // setLogEnabled after create() does not reach the logger.
        if (logger != null) {
            logger.enable(logEnabled);
        }
        // Each call makes a new client on this same config object, so two clients created from one
        // config share its settings.
        return new TcpClient(this);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public ClientConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public ClientConfig setAllotServer(String allotServer) {
        this.allotServer = allotServer;
        return this;
    }

    public ClientConfig setServerHost(String serverHost) {
        this.serverHost = serverHost;
        return this;
    }

    public ClientConfig setServerPort(int serverPort) {
        this.serverPort = serverPort;
        return this;
    }

    public ClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClientConfig setOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public ClientConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public ClientConfig setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public ClientConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ClientConfig setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public ClientConfig setSessionStorageDir(String sessionStorageDir) {
        this.sessionStorageDir = sessionStorageDir;
        return this;
    }

    public ClientConfig setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public ClientConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public ClientConfig setEnableHttpProxy(boolean enableHttpProxy) {
        this.enableHttpProxy = enableHttpProxy;
        return this;
    }

    public ClientConfig setDns(Dns dns) {
        this.dns = dns;
        return this;
    }

    public ClientConfig setClientListener(ClientListener clientListener) {
        this.clientListener = clientListener;
        return this;
    }

    public ClientConfig setTokenManager(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
        return this;
    }
}
