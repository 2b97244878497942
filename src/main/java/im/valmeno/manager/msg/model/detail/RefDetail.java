package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 引用消息
 */
@Keep
@Detail(type = MessageInfo.Type.ref)
public class RefDetail extends BaseDetail<RefDetail> {

    /**
     * 被引用的消息ID
     */
    public long refMsgId;

    /**
     * 被引用的消息发送者的名字
     */
    public String refSenderName;
    
    /**
     * 被引用的消息发送者ID
     */
    public String refSenderId;
    
    /**
     * 被引用的消息内容
     */
    public String refBody;
    
    /**
     * 被引用的消息类型
     */
    public int refCmd;
    /**
     * 被@的用户
     */
    public AtDetail atDetail;
}
