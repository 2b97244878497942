/*
 * Holds one cast receiver found by discovery: its device id, display name, address, port, service
 * type and an integer mask, with getters, setters and a readable toString. BJCastSender builds
 * these from resolved DNS-SD services or from native discovery callbacks and hands them to its
 * listener.
 */
package com.ixtavik.project.sender;

public class BJCastRender {
    /**
     * Stays 0 when built through the five-argument or no-argument constructor; only the
     * six-argument constructor and setMask give it another value.
     */
    private int mask;
    private String deviceId;
    private String deviceName;
    private String ip;
    private int port;
    private String serviceType;

    /**
     * Used for DNS-SD results, where the mask is not known, so it is set to 0 explicitly.
     */
    public BJCastRender(String deviceId, String deviceName, String ip, int port, String serviceType) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ip = ip;
        this.port = port;
        this.serviceType = serviceType;
        this.mask = 0;
    }

    public String  getDeviceId() {return deviceId;}

    public String  getDeviceName() {return deviceName;}

    public String getIp() {
        return ip;
    }

    public int getMask() {
        return mask;
    }

    public int getPort() {
        return port;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        // Port is wrapped in quotes although it is an int, so port 8080 prints as port='8080'.
        return "BJCastRender{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", mask=" + mask +
                '}';
    }

    /**
     * Leaves every string null and port and mask 0 until the setters fill them.
     */
    public BJCastRender() {
    }

    public BJCastRender(String deviceId, String deviceName, String ip, int port, String serviceType, int mask) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ip = ip;
        this.port = port;
        this.serviceType = serviceType;
        this.mask = mask;
    }
}
