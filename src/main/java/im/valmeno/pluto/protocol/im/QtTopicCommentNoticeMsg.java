/*
 * Builds comment-notice messages. The Builder collects the operator id, referenced account id,
 * comment and item ids, content, item content, image link, topic domain id and an integer event
 * type. build copies all nine into a new Msg and wraps it in a QtTopicCommentNoticeMsg. It calls
 * the inherited setCmd and setVer with CMD and VER before handing the message to attach. Compared
 * with QtTopicItemNoticeMsg, this payload adds commentId and refAccountId.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtTopicCommentNoticeMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String commentId;
    private String content;
    private String domainId;
    private String imgUrl;
    private String itemContent;
    private String itemId;
    private String opAid;
    private String refAccountId;
    /**
     * The event type stays 0 if setMsgType is never called. The builder exposes it as setMsgType,
     * while the payload's setter is setType.
     */
    private int type;

    @Override
    public QtTopicCommentNoticeMsg build() {
      // Command and version are placed on the builder before attach receives the message, so both
      // are already set when attach runs.
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();

      msg.setOpAid(opAid);
      msg.setContent(content);
      msg.setDomainId(domainId);
      msg.setImgUrl(imgUrl);
      msg.setCommentId(commentId);
      msg.setItemId(itemId);
      msg.setRefAccountId(refAccountId);
      msg.setItemContent(itemContent);
      msg.setType(type);

      QtTopicCommentNoticeMsg topicNoticeMsg = new QtTopicCommentNoticeMsg(msg);
      attach(topicNoticeMsg);

      return topicNoticeMsg;
    }

    public Builder setCommentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      return this;
    }

    public Builder setItemContent(String itemContent) {
      this.itemContent = itemContent;
      return this;
    }

    public Builder setItemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder setMsgType(int type) {
      this.type = type;
      return this;
    }

    public Builder setOpAid(String opAid) {
      this.opAid = opAid;
      return this;
    }

    public Builder setRefAccountId(String refAccountId) {
      this.refAccountId = refAccountId;
      return this;
    }

    /**
     * Feeds the payload's domainId. This builder calls it setTopicDomainId, while the item notice
     * builder uses setDomainId for the same field.
     */
    public Builder setTopicDomainId(String domainId) {
      this.domainId = domainId;
      return this;
    }
  }

  public static class Msg {

    private String commentId;
    /** 内容 */
    private String content;
    private String domainId;
    private String imgUrl;
    private String itemContent;
    private String itemId;
    /** 操作人ID */
    private String opAid;
    /** 关联人ID */
    private String refAccountId;
    /** 事件类型 */
    private int type;

    public String getCommentId() {
      return commentId;
    }

    public String getContent() {
      return content;
    }

    public String getDomainId() {
      return domainId;
    }

    public String getImgUrl() {
      return imgUrl;
    }

    public String getItemContent() {
      return itemContent;
    }

    public String getItemId() {
      return itemId;
    }

    public String getOpAid() {
      return opAid;
    }

    public String getRefAccountId() {
      return refAccountId;
    }

    public int getType() {
      return type;
    }

    public void setCommentId(String commentId) {
      this.commentId = commentId;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setDomainId(String domainId) {
      this.domainId = domainId;
    }

    public void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
    }

    public void setItemContent(String itemContent) {
      this.itemContent = itemContent;
    }

    public void setItemId(String itemId) {
      this.itemId = itemId;
    }

    public void setOpAid(String opAid) {
      this.opAid = opAid;
    }

    public void setRefAccountId(String refAccountId) {
      this.refAccountId = refAccountId;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /**
   * Command code passed to setCmd by build; it sits between 518 and 520, the codes used by the
   * item notice and the topic notice.
   */
  public static final int CMD = 519;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Keeps the given Msg by reference, so edits made through getMsg after build show in this
   * message.
   */
  private QtTopicCommentNoticeMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Leaves msg null until setMsg supplies one.
   */
  private QtTopicCommentNoticeMsg() {
  }
}
