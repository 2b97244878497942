/*
 * Builds item-notice messages. The Builder collects the operator id, item id, item content,
 * content, image link, domain id and an integer event type. build copies all seven into a new Msg
 * and wraps it in a QtTopicItemNoticeMsg. It calls the inherited setCmd and setVer with CMD and
 * VER before attach. The payload matches the comment notice's payload, minus commentId and
 * refAccountId.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtTopicItemNoticeMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String content;
    private String domainId;
    private String imgUrl;
    private String itemContent;
    private String itemId;
    private String opAid;
    /**
     * If setMsgType is never called, the type stays 0 and that is what the payload carries.
     */
    private int type;

    @Override
    public QtTopicItemNoticeMsg build() {
      // Both values land on the builder ahead of attach, so attach runs with them already set.
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();

      msg.setOpAid(opAid);
      msg.setContent(content);
      msg.setDomainId(domainId);
      msg.setImgUrl(imgUrl);
      msg.setItemId(itemId);
      msg.setItemContent(itemContent);
      msg.setType(type);

      QtTopicItemNoticeMsg topicNoticeMsg = new QtTopicItemNoticeMsg(msg);
      attach(topicNoticeMsg);

      return topicNoticeMsg;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    /**
     * This builder takes the domain id through setDomainId, while the comment notice builder uses
     * setTopicDomainId for the same payload field.
     */
    public Builder setDomainId(String domainId) {
      this.domainId = domainId;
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
  }

  public static class Msg {

    /** 事件内容 */
    private String content;
    /** 话题主域ID */
    private String domainId;
    /** 图片地址 */
    private String imgUrl;
    /** 条目内容 */
    private String itemContent;
    /** 条目ID */
    private String itemId;
    /** 操作人ID */
    private String opAid;
    /** 事件类型 */
    private int type;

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

    public int getType() {
      return type;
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

    public void setType(int type) {
      this.type = type;
    }
  }

  public static final int CMD = 518;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Holds the Msg by reference, so a getMsg caller that changes a field changes this message's
   * payload.
   */
  private QtTopicItemNoticeMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Leaves msg null until setMsg is called.
   */
  private QtTopicItemNoticeMsg() {
  }
}
