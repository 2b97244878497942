/*
 * The sending-side version of the incoming WPS file chat item. It uses the send layout and rebinds
 * the file container to that layout's content view. It aligns stickers to the sending side. After
 * the parent renders a message, an OutItemHelper shows that message's delivery status.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutWPSFileItem extends InWPSFileItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutWPSFileItem(LayoutInflater inflater, ViewGroup root) {
        super(LayoutRes2.item_chat_send_wps_file, inflater, root);
    }

    @Override
    protected void findView() {
        super.findView();

        wpsFileLayout = (ViewGroup) findViewById(ViewIds.view_chat_content);
        // The status helper is created here, so render relies on findView having run before it.
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        // 2 aligns the sticker layout to the sending side
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Override
    public void render(MessageVO msg) {
        super.render(msg);
        outItemHelper.renderStatus(msg.getStatus());
    }
}
