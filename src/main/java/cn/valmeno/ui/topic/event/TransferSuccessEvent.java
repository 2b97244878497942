/*
 * Plain event holding one TopicMemberVO in a public mutable field set by its constructor.
 */
package cn.valmeno.ui.topic.event;

import cn.valmeno.ui.topic.model.TopicMemberVO;

public class TransferSuccessEvent {


    public TopicMemberVO member;

    public TransferSuccessEvent(TopicMemberVO member) {
        this.member = member;
    }
}
