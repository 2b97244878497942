/*
 * Builds share-topic messages: a chained Builder collects avatar, id, name and domain id, and
 * build copies them into a fresh Msg payload. It then wraps the payload in a QtShareTopicMsg and
 * calls the inherited setCmd and setVer with CMD and VER. The payload is a plain holder with
 * getters and setters, and the message keeps one Msg reference that callers can read or replace
 * afterwards.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtShareTopicMsg extends QtIMMessage {

  public static class Builder extends QtIMMessage.Builder<Builder> {

    private String avatar;
    private String domainId;
    private String id;
    private String name;

    @Override
    public QtShareTopicMsg build() {
      // Command and version are set on the builder before attach receives the new message, so both
      // are already in place when attach runs.
      setCmd(CMD);
      setVer(VER);

      Msg msg = new Msg();
      msg.setAvatar(avatar);
      msg.setId(id);
      msg.setName(name);
      msg.setDomainId(domainId);

      QtShareTopicMsg shareTopicMsg = new QtShareTopicMsg(msg);
      attach(shareTopicMsg);
      return shareTopicMsg;
    }

    public Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Stores into domainId; the builder calls this setTopicDomainId while the payload's own setter
     * is setDomainId.
     */
    public Builder setTopicDomainId(String domainId) {
      this.domainId = domainId;
      return this;
    }
  }

  public static class Msg {

    private String avatar;
    private String domainId;
    private String id;
    private String name;

    public String getAvatar() {
      return avatar;
    }

    public String getDomainId() {
      return domainId;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setDomainId(String domainId) {
      this.domainId = domainId;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  public static final int CMD = 204;

  public static final int VER = 1;
  private Msg msg;

  public Msg getMsg() {
    return msg;
  }

  public void setMsg(Msg msg) {
    this.msg = msg;
  }

  private QtShareTopicMsg(Msg msg) {
    this.msg = msg;
  }

  private QtShareTopicMsg() {
  }
}
