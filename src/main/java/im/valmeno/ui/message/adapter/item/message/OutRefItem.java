/*
 * Shows an outgoing quoted-reference message by reusing the incoming reference item with the send
 * layout, and adds the sender's delivery status through an OutItemHelper. The helper is built in
 * findView, given the message status on every render, and released in onDestroy after the parent's
 * own teardown.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutRefItem extends InRefItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;
    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    protected void findView() {
        super.findView();
        // Built only after the parent has bound its views; render and onDestroy both depend on
        // this field.
        outItemHelper = new OutItemHelper(this);
    }

    public OutRefItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_ref, layoutInflater, layerView);
    }

    @Override
    protected void onDialogClick(MessageVO btnId, DialogInterface dialog, String clickName) {
        if (clickName.equals(recallMsg)) {

        }
        super.onDialogClick(btnId, dialog, clickName);
    }

    @Override
    public void render(MessageVO data) {
        super.render(data);
        // Runs after the parent has drawn the content, so the status display is applied to an
        // already populated item.
        outItemHelper.renderStatus(data.getStatus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is assigned only in findView, so this guards an item torn down before its
        // views were bound.
        if(outItemHelper != null){
            outItemHelper.onDestroy();
        }
    }
}
