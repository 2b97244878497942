/*
 * Builds topic-notice messages. The Builder gathers the operator id, topic id and topic name,
 * content, image link, domain id and an integer event type. build copies all seven into a new Msg
 * and wraps it in a QtTopicNoticeMsg. It calls the inherited setCmd and setVer with CMD and VER
 * before attach. Unlike the item and comment notices, the payload carries topicId and topicName
 * and has no item fields.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtTopicNoticeMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String content;
    private String domainId;
    private String imgUrl;
    private String opAid;
    private String topicId;
    private String topicName;
    /**
     * Stays 0 unless setMsgType is called; the payload receives it through setType.
     */
    private int type;

    @Override
    public QtTopicNoticeMsg build() {
      // Set ahead of attach, so command and version are already on the builder when the message is
      // passed to it.
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();

      msg.setOpAid(opAid);
      msg.setContent(content);
      msg.setDomainId(domainId);
      msg.setImgUrl(imgUrl);
      msg.setTopicId(topicId);
      msg.setTopicName(topicName);
      msg.setType(type);

      // Each build call creates a new Msg and a new message, so reusing the builder gives
      // independent payloads holding the same field values.
      QtTopicNoticeMsg topicNoticeMsg = new QtTopicNoticeMsg(msg);
      attach(topicNoticeMsg);

      return topicNoticeMsg;
    }

    public Builder setContent(String content) {
      this.content = content;
      return this;
    }

    public Builder setDomainId(String domainId) {
      this.domainId = domainId;
      return this;
    }

    public Builder setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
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

    public Builder setTopicId(String topicId) {
      this.topicId = topicId;
      return this;
    }

    public Builder setTopicName(String topicName) {
      this.topicName = topicName;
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
    /** 操作人ID */
    private String opAid;
    /** 话题ID */
    private String topicId;
    /** 话题名称 */
    private String topicName;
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

    public String getOpAid() {
      return opAid;
    }

    public String getTopicId() {
      return topicId;
    }

    public String getTopicName() {
      return topicName;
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

    public void setOpAid(String opAid) {
      this.opAid = opAid;
    }

    public void setTopicId(String topicId) {
      this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
      this.topicName = topicName;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  public static final int CMD = 520;
  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  /**
   * Keeps the passed Msg as it is, so later edits through getMsg, or a replacement through setMsg,
   * change this message.
   */
  private QtTopicNoticeMsg(Msg msg) {
    this.msg = msg;
  }

  private QtTopicNoticeMsg() {
  }
}
