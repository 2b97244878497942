/*
 * Outgoing link row built on the send layout; it adds an OutItemHelper that draws the send status
 * after each inherited render and is released on destroy.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutLinkItem extends InLinkItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;


    public OutLinkItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_link, inflater, parent);
    }


    protected void findView() {
        super.findView();
        // Created here because render uses it without a null check, so findView must run first.
        outItemHelper = new OutItemHelper(this);
    }

    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        // Alignment value 2 matches the other outgoing items.
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outItemHelper != null) outItemHelper.onDestroy();
    }

    @Override
    public void render(final MessageVO messageVO) {
        super.render(messageVO);
        // Status is drawn after the parent has rendered the link body.
        outItemHelper.renderStatus(messageVO.getStatus());
    }


}
