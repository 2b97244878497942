/*
 * Shows an outgoing topic-share message on the incoming share item with the send layout, and adds
 * send status through an OutItemHelper. The helper is built when views are bound, given the status
 * on each render, and destroyed with the item.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutTopicShareItem extends InTopicShareItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutTopicShareItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_topic_share, layoutInflater, layerView);
    }

    @Override
    protected void findView() {
        super.findView();
        // Built after super.findView, so the parent's views already exist when the helper is
        // created.
        outItemHelper = new OutItemHelper(this);
    }
    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }
    @Override
    public void render(MessageVO data) {
        super.render(data);
        // The status is applied after the parent has rendered the share content.
        outItemHelper.renderStatus(data.getStatus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against an item destroyed before findView assigned the helper.
        if(outItemHelper != null){
            outItemHelper.onDestroy();
        }
    }
}
