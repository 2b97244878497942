/*
 * Carries a collaborative-file reference as an IM message with command 70 and version 2. It is the
 * only message in this group whose VER is not 1. Builder gathers six strings: teamwork id, content
 * type, creator, name, url and domain id. build() sets CMD and VER on the builder, copies the
 * strings into a new Msg and passes the wrapped message to the inherited attach before returning
 * it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtWPSCooperateFileMsg extends QtIMMessage {
    public static final int CMD = 70;
    public static final int VER = 2;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * All six fields are strings with no checks. Any field left unset on the builder stays null
     * here.
     */
    public static class Msg {
        private String teamworkId;
        private String contentType;
        private String creatorId;
        private String name;
        private String url;
        private String domainId;

    public String getTeamworkId() {
        return teamworkId;
    }

    public void setTeamworkId(String teamworkId) {
        this.teamworkId = teamworkId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDomainId() {
            return domainId;
        }

        /**
         * The parameter is named domain, but it fills domainId, the field that getDomainId()
         * returns.
         */
        public void setDomainId(String domain) {
            this.domainId = domain;
        }
    }

    private QtWPSCooperateFileMsg() {
    }

    private QtWPSCooperateFileMsg(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String teamworkId;
        private String contentType;
        private String creatorId;
        private String name;
        private String url;
        private String domainId;

        /**
         * The order of the setter calls on msg does not matter, since each call writes an
         * independent field. Each call to build() creates its own Msg.
         */
        @Override
        public QtWPSCooperateFileMsg build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setContentType(contentType);
            msg.setCreatorId(creatorId);
            msg.setName(name);
            msg.setTeamworkId(teamworkId);
            msg.setDomainId(domainId);
            msg.setUrl(url);
            QtWPSCooperateFileMsg qtWPSCooperateFileMsg = new QtWPSCooperateFileMsg(msg);
            this.attach(qtWPSCooperateFileMsg);

            return qtWPSCooperateFileMsg;

        }

        public Builder setTeamworkId(String teamworkId) {
            this.teamworkId = teamworkId;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCreatorId(String creatorId) {
            this.creatorId = creatorId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Unlike the other setters, this one is named setFileDomainId, yet it fills the same
         * domainId that build() passes to Msg.setDomainId. Callers looking for setDomainId on
         * Builder will not find it.
         */
        public Builder setFileDomainId(String domainId) {
            this.domainId = domainId;
            return this;
        }
    }
}
