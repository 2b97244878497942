/*
 * Builds text messages whose payload holds only mention data: a list of At entries and one AtAll
 * value. build copies both references into a new Msg and wraps it in a QtTextMsg. It calls the
 * inherited setCmd and setVer with CMD and VER before attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;

import java.util.List;

public class QtTextMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private List<At> at;
    private AtAll atAll;

    @Override
    public QtTextMsg build() {
      setCmd(CMD);
      setVer(VER);
      Msg msg = new Msg();
      msg.setAt(at);
      msg.setAtAll(atAll);
      QtTextMsg textMsg = new QtTextMsg(msg);
      attach(textMsg);
      return textMsg;
    }

    /**
     * The list is stored as given and passed unchanged into each Msg, so later edits to the
     * caller's list affect every message built from it.
     */
    public Builder setAt(List<At> at) {
      this.at = at;
      return this;
    }

    public Builder setAtAll(AtAll atAll) {
      this.atAll = atAll;
      return this;
    }
  }

  public static class Msg {
    /** 文字中提到的人 */
    private List<At> at;

    /** 是否at了全部人 */
    private AtAll atAll;

    public List<At> getAt() {
      return at;
    }

    public AtAll getAtAll() {
      return atAll;
    }

    public void setAt(List<At> at) {
      this.at = at;
    }

    public void setAtAll(AtAll atAll) {
      this.atAll = atAll;
    }
  }

  public static final int CMD = 1;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTextMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTextMsg() {
  }
}
