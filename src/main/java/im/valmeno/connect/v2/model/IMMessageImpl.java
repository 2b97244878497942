/*
 * Adapts a QtIMMessage to the IMMessage interface by passing each getter to the wrapped message.
 * Most getters return the matching field directly. getLocalId reads the domain id. The extension
 * is found reflectively by wrapping the whole message and taking its public field named msg.
 */
package im.valmeno.connect.v2.model;

import im.valmeno.common.model.connection.IMExtension;
import im.valmeno.common.model.connection.IMMessage;
import im.valmeno.pluto.protocol.base.QtIMMessage;

public class IMMessageImpl implements IMMessage {

    QtIMMessage baseMessage;

    public IMMessageImpl(QtIMMessage baseMessage){
        this.baseMessage = baseMessage;
    }

    @Override
    public String getBody() {
        return baseMessage.getBody();
    }

    /**
     * Reads the domain id, so it returns the same value as getDomainId.
     */
    @Override
    public String getLocalId() {
        return baseMessage.getDomainId();
    }

    @Override
    public int getVer() {
        return baseMessage.getVer();
    }

    @Override
    public int getType() {
        return baseMessage.getType();
    }

    public boolean isIQ() {
        return baseMessage.isIQ();
    }

    @Override
    public String getDomainId() {
        return baseMessage.getDomainId();
    }

    @Override
    public long getId() {
        return baseMessage.getId();
    }

    @Override
    public String getTo() {
        return baseMessage.getTo();
    }

    @Override
    public String getFrom() {
        return baseMessage.getFrom();
    }

    /**
     * Maps the interface's getCMD to the base message's getCmd.
     */
    @Override
    public int getCMD() {
        return baseMessage.getCmd();
    }

    @Override
    public long getTime() {
        return baseMessage.getTime();
    }

    @Override
    public int getStore() {
        return baseMessage.getStore();
    }

    public boolean isStore() {
        return baseMessage.isStore();
    }

    /**
     * Returns null when the message has no public field named msg.
     */
    @Override
    public IMExtension getExtension() {
        return IMExtensionImpl.from(baseMessage).getChild("msg");
    }

}
