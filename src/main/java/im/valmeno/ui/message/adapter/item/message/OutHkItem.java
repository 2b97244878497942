/*
 * Outgoing counterpart of the incoming item for this message kind, built on the send layout. It
 * adds an OutItemHelper that is created in findView, draws the send status on every render and is
 * released in onDestroy. The emoji bar gets alignment value 2, the same value the sibling outgoing
 * items set.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

import java.util.ArrayList;

public class OutHkItem extends InHkItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outItemHelper != null) outItemHelper.onDestroy();
    }

    public OutHkItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_hk, inflater, parent);
    }


    protected void findView() {
        super.findView();
        // Must exist before render, which calls it unconditionally.
        outItemHelper = new OutItemHelper(this);
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> strings) {
        ArrayList<String> items = super.getDialogItem(strings);
        // Returns the parent's menu entries unchanged; no entry depends on send status for this
        // kind.
        return items;
    }

    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public void render(MessageVO messageVO) {
        super.render(messageVO);
        // Drawn after the parent render so the status controls reflect the current message status.
        outItemHelper.renderStatus(messageVO.getStatus());
    }


}
