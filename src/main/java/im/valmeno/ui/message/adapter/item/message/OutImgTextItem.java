/*
 * Outgoing image-and-text row that adds send status to the inherited rendering. An OutItemHelper
 * is created in findView, updated on each render and released in onDestroy; the emoji bar uses
 * alignment 2 like the other outgoing items.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.manager.msg.model.detail.ImgTextDetail;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutImgTextItem extends InImgTextItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutImgTextItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_img_text, inflater, parent);
    }

    /**
     * Lets a caller supply a different layout id while keeping the same status handling.
     */
    public OutImgTextItem(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        super(layoutId, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        // Needed before the first render, which calls the helper without a null check.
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
        // Null check covers items destroyed before findView created the helper.
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Override
    public void render(MessageVO<ImgTextDetail> messageVO) {
        super.render(messageVO);
        // Runs after the parent render so status controls match the latest status.
        outItemHelper.renderStatus(messageVO.getStatus());
    }
}
