/*
 * Builds to-do messages carrying a title, a description, a link and button text. The chained
 * Builder holds the four strings until build copies them into a new Msg and wraps that in a
 * QtTodoMsg. It calls the inherited setCmd and setVer with CMD and VER, then gives the message to
 * attach and returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtTodoMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String buttonText;
    private String content;
    private String title;
    private String url;

    @Override
    public QtTodoMsg build() {
      // These two calls come before attach, so the command and version are already on the builder
      // when attach sees the message.
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();
      msg.setContent(content);
      msg.setTitle(title);
      msg.setUrl(url);
      msg.setButtonText(buttonText);

      QtTodoMsg todoMsg = new QtTodoMsg(msg);
      attach(todoMsg);
      return todoMsg;
    }

    public Builder setButtonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }
  }

  public static class Msg {

    /** 按钮标题 */
    private String buttonText;
    /** 描述 */
    private String content;
    /** 标题 */
    private String title;
    /** 链接地址 */
    private String url;

    public String getButtonText() {
      return buttonText;
    }

    public String getContent() {
      return content;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }

    public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

  public static final int CMD = 196;

  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Stores the given Msg without copying it, so the payload made by the builder and the one
   * returned by getMsg are the same object.
   */
  private QtTodoMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTodoMsg() {
  }
}
