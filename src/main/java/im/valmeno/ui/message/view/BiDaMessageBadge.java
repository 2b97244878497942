package im.valmeno.ui.message.view;

import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashSet;
import java.util.Set;

import im.valmeno.manager.msg.event.ReadMessageEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;

/**
 * The chat header's count of the unread messages of other chats, beside the back button, and its
 * warning icon while one of them is a BiDa (must-reach) message. Messages read elsewhere
 * (ReadMessageEvent) leave the count.
 */
public class BiDaMessageBadge {
    private final TextView unreadText;
    private final View biDaWarnIcon;
    private final Set<Long> unreadIds = new HashSet<>();
    private final Set<Long> unreadBiDaIds = new HashSet<>();

    public BiDaMessageBadge(TextView unreadText, View biDaWarnIcon) {
        this.unreadText = unreadText;
        this.biDaWarnIcon = biDaWarnIcon;
    }

    public void attachMessage(MessageDO message) {
        unreadIds.add(message.getMsgId());
        if (message.getDetail() instanceof BiDaDetail) {
            unreadBiDaIds.add(message.getMsgId());
        }
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMessage(ReadMessageEvent event) {
        if (event.msgIds != null && (unreadIds.removeAll(event.msgIds) | unreadBiDaIds.removeAll(event.msgIds))) {
            render();
        }
    }

    private void render() {
        unreadText.setText(unreadIds.isEmpty() ? "" : String.valueOf(unreadIds.size()));
        biDaWarnIcon.setVisibility(unreadBiDaIds.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
