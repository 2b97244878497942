/*
 * Outgoing fast-transfer file row: it keeps the incoming item's behaviour but uses the send
 * layout, and strips the send-status controls once views are found.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

public class OutFastTransferFileItem extends InFastTransferFileItem {

    public OutFastTransferFileItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_fast_transfer_file, inflater, parent);
    }

    protected void findView() {
        super.findView();

        // Both are hidden on every lookup and nothing here shows them again, so this row never
        // offers send progress or a resend action.
        findViewById(ViewIds.pb_chat_send_progress).setVisibility(View.GONE);
        findViewById(ViewIds.iv_chat_resend).setVisibility(View.GONE);
    }


}
