/*
 * Defines a link-style IM message whose payload is a Msg holding from, title, image and content
 * strings. Callers fill a Builder. Its build stamps CMD and VER on the inherited builder state,
 * copies its four fields into a fresh Msg, wraps that in a new message, and passes it through the
 * inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtLinkMsg extends QtIMMessage {

  public static final int CMD = 2;
  public static final int VER = 1;
  /**
   * Set through the private constructor in build; it stays null when the no-argument constructor
   * is used or when null is passed to setMsg.
   */
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  public static class Msg {
    private String from;
    private String title;
    private String image;
    private String content;

    public String getFrom() {
      return from;
    }

    public void setFrom(String from) {
      this.from = from;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getImage() {
      return image;
    }

    public void setImage(String image) {
      this.image = image;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }
  }

  private QtLinkMsg() {
  }

  private QtLinkMsg(Msg msg) {
    this.msg = msg;
  }

  public static class Builder extends QtIMMessage.Builder<Builder> {
    private String title;
    private String image;
    private String content;
    private String from;

    @Override
    public QtLinkMsg build() {
      // CMD and VER are written before attach runs, so any cmd or ver a caller set earlier on this
      // builder is replaced by 2 and 1.
      setCmd(QtLinkMsg.CMD);
      setVer(QtLinkMsg.VER);

      Msg msg = new Msg();
      msg.setContent(content);
      msg.setImage(image);
      msg.setTitle(title);
      msg.setFrom(from);
      QtLinkMsg qtLinkMsg = new QtLinkMsg(msg);
      attach(qtLinkMsg);
      return qtLinkMsg;
    }

    /**
     * Fills Msg.from. Any field never set on the builder stays null in the built Msg.
     */
    public QtLinkMsg.Builder setLinkFrom(String from) {
      this.from = from;
      return this;
    }

    public QtLinkMsg.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public QtLinkMsg.Builder setImage(String image) {
      this.image = image;
      return this;
    }

    public QtLinkMsg.Builder setContent(String content) {
      this.content = content;
      return this;
    }
  }
}
