/*
 * Sent-side variant of the encrypted message item. It reuses the send text layout, sets the
 * sticker emoji layout's align to 2 and, after each render, shows the message's send status
 * through an OutItemHelper that is created in findView and released in onDestroy.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutEncryptedItem extends InEncryptedItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutEncryptedItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_text, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers items destroyed before findView created the helper.
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Override
    public void render(MessageVO messageVO) {
        super.render(messageVO);
        outItemHelper.renderStatus(messageVO.getStatus());
    }

}
