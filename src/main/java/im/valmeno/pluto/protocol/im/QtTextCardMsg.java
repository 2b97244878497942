/*
 * Builds text-card messages that carry a title, button text, a link and a list of content lines.
 * build creates an empty Msg and wraps it in a QtTextCardMsg, then fills the Msg from the builder.
 * It calls the inherited setCmd and setVer with CMD and VER before passing the message to attach
 * and returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.TextCardContent;

import java.util.List;

public class QtTextCardMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {
    private String buttonText;
    private List<TextCardContent> content;
    private String title;
    private String url;

    @Override
    public QtTextCardMsg build() {
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();
      // Filling the payload after construction still works because the message holds this same Msg
      // object rather than a copy.
      QtTextCardMsg qtTextCardMsg = new QtTextCardMsg(msg);
      msg.setButtonText(buttonText);
      msg.setContent(content);
      msg.setTitle(title);
      msg.setUrl(url);
      attach(qtTextCardMsg);
      return qtTextCardMsg;
    }

    public Builder setButtonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    /**
     * The list is kept by reference, not copied, and build hands that same list to the Msg. Adding
     * or removing lines in it after build therefore changes the built message too, and a null list
     * stays null.
     */
    public Builder setContent(List<TextCardContent> content) {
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

    /** 按钮文字 */
    private String buttonText;
    /** 文本卡片的内容，允许有多行 */
    private List<TextCardContent> content;
    /** 标题 */
    private String title;
    /** 链接地址 */
    private String url;

    public String getButtonText() {
      return buttonText;
    }

    public List<TextCardContent> getContent() {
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

    public void setContent(List<TextCardContent> content) {
      this.content = content;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

  public static final int CMD = 130;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTextCardMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTextCardMsg() {
  }
}
