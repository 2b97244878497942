/*
 * Shows a received fast-transfer-file message as a fixed hint string from resources instead of any
 * file detail. Forwarding is turned off, and the long-press menu is cut to two entries.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.model.detail.FastTransferFileDetail;
import im.valmeno.ui.message.model.MessageVO;

import java.util.ArrayList;

public class InFastTransferFileItem extends BaseItem<FastTransferFileDetail> {

    TextView contentTextView;

    public InFastTransferFileItem(LayoutInflater inflater, ViewGroup parent) {
        this(LayoutRes2.item_chat_receive_fast_transfer_file, inflater, parent);
    }

    public InFastTransferFileItem(int layoutResId, LayoutInflater inflater, ViewGroup parent) {
        super(layoutResId, inflater, parent);
    }

    /**
     * Returning false marks this message type as not forwardable.
     */
    @Override
    protected boolean isCanForward() {
        return false;
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        contentTextView.setOnLongClickListener(itemLongClickListener);
    }

    @Override
    protected void findView() {
        super.findView();
        contentTextView = findViewById(ViewIds.tv_chat_content_text);
        findViewById(ViewIds.view_chat_content);
    }

    /**
     * The entries the base class would add are dropped, leaving stickEmoji then textDel.
     */
    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList dialogItem) {
        dialogItem.clear();
        dialogItem.add(stickEmoji);
        dialogItem.add(textDel);
        return dialogItem;
    }

    @Override
    public void render(MessageVO<FastTransferFileDetail> messageVO) {
        super.render(messageVO);
        renderBody(context.getString(StringIds.chat_item_fast_transfer_file_hint));
    }

    /**
     * Sets the text view directly; render always passes the same resource string.
     */
    protected void renderBody(String bodyMsg) {
        contentTextView.setText(bodyMsg);
    }
}
