/*
 * Event object that carries one chosen channel, passed to its constructor and held in a public
 * field.
 */
package im.valmeno.ui.channel.event;

import im.valmeno.sdk.group.model.ChooseChannelVO;

/**
 * invite页面搜索bar，点击取消图标 来取消选中领域
 *
 */
public class CancelChooseChannelEvent {
    public CancelChooseChannelEvent(ChooseChannelVO channel){
        this.channel=channel;
    }
    public ChooseChannelVO channel;
}
