/*
 * Pairs a message with its pasted-emoji record. The id and time getters read through messageDO,
 * which the no-argument constructor leaves null, so it must be assigned before they are called.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.manager.msg.model.detail.BaseDetail;

public class MessageObject<T extends BaseDetail>{
    public MessageDO<T> messageDO;

    public PasteEmojiDO pasteEmojiDO;

    public MessageObject(){

    }

    public MessageObject(MessageDO<T> messageDO,PasteEmojiDO pasteEmojiDO){
        this.messageDO = messageDO;
        this.pasteEmojiDO = pasteEmojiDO;

    }

    public Long getMsgId(){
        return messageDO.getMsgId();
    }

    public long getxTime(){
        return messageDO.getxTime();
    }
}
