/*
 * Holds the settings for one media stream: sample rate, local port, remote address and port,
 * payload type, and optional codec data. Values come from the constructor or the setters and are
 * read back unchanged, with no checks on ranges or consistency.
 */
package com.ixtavik.project.media;

public class MediaStreamInfo {

    private byte[] codecInfo;
    /**
     * Stored apart from codecInfo, so nothing ties it to that array's real length.
     */
    private int codecInfoSize;
    private int localPort;
    private int payloadType;
    private String remoteIP;
    private int remotePort;
    private int sampleRate;
    /**
     * codecInfo stays null and codecInfoSize stays 0 until their setters are called.
     */
    public MediaStreamInfo(int sampleRate, int localport, String remoteip, int remoteport, int payloadtype) {
        this.sampleRate = sampleRate;
        remoteIP = remoteip;
        remotePort = remoteport;
        localPort = localport;
        payloadType = payloadtype;
    }

    public byte[] getCodecInfo() {
        return codecInfo;
    }

    public int getCodecInfoSize() {
        return codecInfoSize;
    }

    public int getLocalPort() {
        return localPort;
    }

    public int getPayloadType() {
        return payloadType;
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getCodecInfo.
     */
    public void setCodecInfo(byte[] codecInfo) {
        this.codecInfo = codecInfo;
    }

    public void setCodecInfoSize(int codecInfoSize) {
        this.codecInfoSize = codecInfoSize;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setPayloadType(int payloadType) {
        this.payloadType = payloadType;
    }

    public void setRemoteIP(String remoteIP) {
        this.remoteIP = remoteIP;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

}
