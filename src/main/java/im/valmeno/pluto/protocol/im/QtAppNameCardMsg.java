/*
 * Carries an application name card, command 200 version 1, whose Msg payload names an app by id,
 * type, avatar, display name and the domain it belongs to. The nested Builder collects these
 * through chainable setters. Its build copies them into a new Msg, sets the command and version on
 * the builder, wraps the payload in a new message and passes it to the inherited attach. The
 * constructors are private, so outside this class instances come from the Builder.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 指令：应用名片
 *
 */
public class QtAppNameCardMsg extends QtIMMessage {
    public static final int CMD = 200;
    public static final int VER = 1;

    private Msg msg;

    private QtAppNameCardMsg(){}

    private QtAppNameCardMsg(Msg msg){
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String appId;
        private String avatar;
        private String domainId;
        private String domainName;
        private String name;
        /**
         * Filled from the Builder's setAppType, because the Builder has no setType.
         */
        private String type;

        public String getAppId() {
            return appId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        private String appId;
        private String type;
        private String avatar;
        private String name;
        private String domainId;
        private String domainName;

        /**
         * Copies all six builder fields into a new Msg on each call, and any left unset arrive as
         * null. setCmd and setVer run before attach, so the builder already holds 200 and 1 when
         * the message is attached.
         */
        public QtAppNameCardMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setAppId(appId);
            msg.setAvatar(avatar);
            msg.setName(name);
            msg.setDomainId(domainId);
            msg.setDomainName(domainName);
            msg.setType(type);

            QtAppNameCardMsg qtAppNameCardMsg = new QtAppNameCardMsg(msg);
            this.attach(qtAppNameCardMsg);
            return qtAppNameCardMsg;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Stores into the type field, and the payload exposes this value as getType, not under an
         * app-type name.
         */
        public Builder setAppType(String appType) {
            this.type = appType;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setDomainName(String domainName) {
            this.domainName = domainName;
            return this;
        }
    }

}
