/*
 * Builds video-call messages whose payload holds two integers, calltime and status. build copies
 * both into a new Msg and wraps it in a QtVideoCallMsg. It calls the inherited setCmd and setVer
 * with CMD and VER before attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtVideoCallMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    /**
     * Both ints default to 0, so a builder given only setStatus(2) yields calltime 0 and status 2.
     */
    private int calltime;
    private int status;

    @Override
    public QtVideoCallMsg build() {
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();
      msg.setCalltime(calltime);
      msg.setStatus(status);

      QtVideoCallMsg videoCallMsg = new QtVideoCallMsg(msg);
      attach(videoCallMsg);
      return videoCallMsg;
    }

    public Builder setCalltime(int calltime) {
      this.calltime = calltime;
      return this;
    }

    public Builder setStatus(int status) {
      this.status = status;
      return this;
    }
  }

  public static class Msg {

    /** 持续时长 */
    private int calltime;
    /** 通话状态 */
    private int status;

    public int getCalltime() {
      return calltime;
    }

    public int getStatus() {
      return status;
    }

    public void setCalltime(int calltime) {
      this.calltime = calltime;
    }

    public void setStatus(int status) {
      this.status = status;
    }
  }

  public static final int CMD = 194;

  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Keeps the given Msg without copying it.
   */
  private QtVideoCallMsg(Msg msg) {
    this.msg = msg;
  }

  private QtVideoCallMsg() {
  }
}
