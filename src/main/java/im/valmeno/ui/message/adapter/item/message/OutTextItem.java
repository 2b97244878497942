/*
 * Shows an outgoing text message by reusing the incoming text item with the send layout, and adds
 * send status through an OutItemHelper. The helper is built when views are bound, given the status
 * on each render, and torn down after the parent's onDestroy.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutTextItem extends InTextItem implements OutItemHelper.OutItemInterface {

    OutItemHelper outItemHelper;
    @Override
    protected void findView() {
        super.findView();
        // Must follow super.findView, because the helper is built once the parent's views are
        // bound.
        this.outItemHelper = new OutItemHelper(this);
    }

    public OutTextItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_text,layoutInflater, layerView);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    protected void onDialogClick(MessageVO btnId, DialogInterface dialog, String clickName) {
        if (clickName.equals(recallMsg)) {

        }
        // Every click, including recall, goes on to the parent's dialog handling.
        super.onDialogClick(btnId, dialog, clickName);
    }


    @Override
    public void render(MessageVO data) {
        super.render(data);
        // Adds the outgoing status after the parent has filled in the text.
        this.outItemHelper.renderStatus(data.getStatus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // outItemHelper is null until findView runs, so cleanup is skipped for an item that was
        // never bound.
        if(outItemHelper != null){
            outItemHelper.onDestroy();
        }
    }
}
