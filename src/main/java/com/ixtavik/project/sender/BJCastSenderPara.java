/*
 * Carries the options given to BJCastSender.init: autodiscover decides whether NSD discovery
 * starts, and resolution, bitrate, player mode and transport type are pushed into the sender and
 * native module. The capture frame rate is set in ScreenShareSession.
 */
package com.ixtavik.project.sender;

public class BJCastSenderPara {
    private String name;
    private TranType tranType;
    private PlayMode playerMode;
    private int frameRate;
    private int bitrate;
    private Resolution resolution;
    /**
     * A Boolean object rather than boolean: init unboxes it, so a null value throws
     * NullPointerException there.
     */
    private Boolean autodiscover;

    /**
     * Fields are stored as given, with no checks, so null enums reach init and fail there when it
     * calls getDesc or getValue on them.
     */
    public BJCastSenderPara(String name, TranType tranType, PlayMode playerMode, int frameRate, int bitrate, Resolution resolution, Boolean autodiscover) {
        this.name = name;
        this.tranType = tranType;
        this.playerMode = playerMode;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.resolution = resolution;
        this.autodiscover = autodiscover;
    }

    public Boolean getAutodiscover() {
        return autodiscover;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public String getName() {
        return name;
    }

    public PlayMode getPlayerMode() {
        return playerMode;
    }

    /**
     * Has no setter, so the resolution is fixed once the object is built.
     */
    public Resolution getResolution() {
        return resolution;
    }

    public TranType getTranType() {
        return tranType;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayerMode(PlayMode playerMode) {
        this.playerMode = playerMode;
    }

    public void setTranType(TranType tranType) {
        this.tranType = tranType;
    }

    @Override
    public String toString() {
        // autodiscover is not included in this text.
        return "BJCastSenderPara{" +
                "name='" + name + '\'' +
                ", tranType=" + tranType +
                ", playerMode=" + playerMode +
                ", frameRate=" + frameRate +
                ", bitrate=" + bitrate +
                ", resolution=" + resolution +
                '}';
    }

}
