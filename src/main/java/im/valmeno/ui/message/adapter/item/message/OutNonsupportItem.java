/*
 * Shows an unsupported outgoing message with the plain send text layout and hides its send status
 * controls after every render.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.manager.msg.model.detail.NonSupportDetail;
import im.valmeno.ui.message.model.MessageVO;

public class OutNonsupportItem  extends InNonsupportItem {
    public OutNonsupportItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_text, inflater, parent);
    }

    @Override
    public void render(MessageVO<NonSupportDetail> messageVO) {
        super.render(messageVO);
        // Hidden after the parent render, so this row never shows progress or resend, whatever the
        // message status.
        findViewById(ViewIds.pb_chat_send_progress).setVisibility(View.GONE);
        findViewById(ViewIds.iv_chat_resend).setVisibility(View.GONE);
    }
}
