/*
 * Shows an outgoing service-account visiting card by reusing the incoming card item with the send
 * layout. An OutItemHelper, created once views are bound, adds the send status on each render and
 * is released on destroy. The content view lookup is pointed at this layout's own container.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.ViewIds;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

import java.util.ArrayList;

public class OutServicenoVisitingCardItem extends InServicenoVisitingCardItem implements OutItemHelper.OutItemInterface {

    OutItemHelper outItemHelper;

    public OutServicenoVisitingCardItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_serviceno_visiting_card, layoutInflater, layerView);
    }

    @Override
    protected void findView() {
        super.findView();
        // Depends on the parent's findView having run first; render later calls into this helper.
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    protected ArrayList<String> getDialogItem(ArrayList items) {
        return super.getDialogItem(items);
    }

    @Override
    public void render(MessageVO data) {
        super.render(data);
        outItemHelper.renderStatus(data.getStatus());
    }

    @Override
    protected View getContentView() {
        // Gives the parent the item_chat_layout view from the send layout as the content area.
        return findViewById(ViewIds.item_chat_layout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until findView runs, so an unbound item skips the helper cleanup.
        if(outItemHelper != null){
            outItemHelper.onDestroy();
        }
    }
}
