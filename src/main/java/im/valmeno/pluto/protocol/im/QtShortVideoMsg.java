/*
 * Builds short-video messages. The Builder gathers the video id, name, content type, enterprise
 * id, duration, length, width, height and transverse value through chained setters. build copies
 * all nine into a new Msg, wraps it in a QtShortVideoMsg and calls the inherited setCmd and setVer
 * with CMD and VER. Each build call makes a separate Msg, so one builder can produce several
 * messages that do not share payload objects.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtShortVideoMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String contentType;
    /**
     * Numeric fields left unset stay at Java's default of 0. For example, a builder given only
     * setVideoId("v1") yields a payload with duration, length, width, height and transverse all 0,
     * and every other string null.
     */
    private long duration;
    private String enterpriseId;
    private int height;
    private long length;
    private String name;
    private int transverse;
    private String videoId;
    private int width;

    @Override
    public QtShortVideoMsg build() {
      // Command and version go onto the builder first, so they are already set when attach gets
      // the message built below.
      setCmd(CMD);
      setVer(VER);
      Msg msg = new Msg();
      msg.setContentType(contentType);
      msg.setDuration(duration);
      msg.setLength(length);
      msg.setVideoId(videoId);
      msg.setHeight(height);
      msg.setWidth(width);
      msg.setEnterpriseId(enterpriseId);
      msg.setTransverse(transverse);
      msg.setName(name);
      QtShortVideoMsg imMessage = new QtShortVideoMsg(msg);
      attach(imMessage);
      return imMessage;
    }

    public Builder setContentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setEnterpriseId(String enterpriseId) {
      this.enterpriseId = enterpriseId;
      return this;
    }

    public Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public Builder setLength(long length) {
      this.length = length;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setTransverse(int transverse) {
      this.transverse = transverse;
      return this;
    }

    public Builder setVideoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    public Builder setWidth(int width) {
      this.width = width;
      return this;
    }
  }

  public static class Msg {

    /** 视频类型 */
    private String contentType;
    private long duration;
    private String enterpriseId;
    private int height;
    private long length;
    private String name;
    private int transverse;
    private String videoId;
    private int width;

    public String getContentType() {
      return contentType;
    }

    public long getDuration() {
      return duration;
    }

    public String getEnterpriseId() {
      return enterpriseId;
    }

    public int getHeight() {
      return height;
    }

    public long getLength() {
      return length;
    }

    public String getName() {
      return name;
    }

    public int getTransverse() {
      return transverse;
    }

    public String getVideoId() {
      return videoId;
    }

    public int getWidth() {
      return width;
    }

    public void setContentType(String contentType) {
      this.contentType = contentType;
    }

    public void setDuration(long duration) {
      this.duration = duration;
    }

    public void setEnterpriseId(String enterpriseId) {
      this.enterpriseId = enterpriseId;
    }

    public void setHeight(int height) {
      this.height = height;
    }

    public void setLength(long length) {
      this.length = length;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setTransverse(int transverse) {
      this.transverse = transverse;
    }

    public void setVideoId(String videoId) {
      this.videoId = videoId;
    }

    public void setWidth(int width) {
      this.width = width;
    }
  }

  /**
   * Command code that build passes to setCmd for every message of this class; VER is passed to
   * setVer alongside it.
   */
  public static final int CMD = 68;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * The message keeps the Msg reference it is given, so changes made later through getMsg show up
   * in this message.
   */
  private QtShortVideoMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Leaves msg null until setMsg is called.
   */
  private QtShortVideoMsg() {
  }
}
