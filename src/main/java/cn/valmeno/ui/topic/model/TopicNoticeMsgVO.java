/*
 * Wraps a MessageDO as a topic notice and carries the target account, acting account, topic and
 * dynamic linked to it. Equality and hashing depend only on the wrapped message.
 */
package cn.valmeno.ui.topic.model;

import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.manager.topic.model.TopicDO;

import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.sdk.contact.model.AccountDO;

public class TopicNoticeMsgVO extends MessageObject<BaseDetail> {
    public AccountDO toAccountDO;
    public AccountDO opAccountDO;
    public TopicDO topicDO;
    public DynamicDO dynamicDO;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TopicNoticeMsgVO.class != o.getClass()) return false;
        MessageObject that = (TopicNoticeMsgVO) o;
        // Only messageDO is compared, so two notices with the same message are equal even when
        // their account, topic or dynamic fields differ; the exact-class check above means a
        // subclass instance never equals one of these.
        return messageDO.equals(that.messageDO);
    }

    @Override
    public int hashCode() {
       return messageDO.hashCode();
    }

    public TopicNoticeMsgVO() {
        super(null, null);
    }

    public TopicNoticeMsgVO(MessageDO messageDO) {
        super(messageDO,null);
    }

    public TopicNoticeMsgVO(MessageDO messageDO, PasteEmojiDO pasteEmojiDO) {
        super(messageDO, pasteEmojiDO);
    }
}
