/*
 * Builds long-press menus for entries of the recent-chats list and turns a tapped label back into
 * a call on the RecentActionListener. Labels are loaded from resources once, in the constructor.
 * The click handlers match on label text rather than on position, so the same strings must be used
 * to build and to match. Message-box entries get a separate one-item menu, and only for one box
 * type.
 */
package im.valmeno.ui.message.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import app.emoji.ios9.StringIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;

import java.util.ArrayList;

public class RecentMenuHelper {
    final String cancelLabel;
    final String deleteLabel;
    final String stickLabel;
    final String cancelStickLabel;
    final String fulfilledLabel;
    final String seeLabel;
    final String markReadLabel;
    final String markUnreadLabel;
    Activity activity;
    RecentActionListener listener;

    public RecentMenuHelper(Activity activity) {
        this.activity = activity;
        seeLabel = activity.getResources().getString(StringIds.see);
        markReadLabel = activity.getResources().getString(StringIds.mark_read);
        markUnreadLabel = activity.getResources().getString(StringIds.mark_unread);
        deleteLabel = activity.getResources().getString(StringIds.delete_dialog);
        cancelLabel = activity.getResources().getString(StringIds.cancel);
        stickLabel = activity.getString(StringIds.recent_chat_long_click_stick);
        cancelStickLabel = activity.getString(StringIds.recent_chat_long_click_cancel_stick);
        fulfilledLabel = activity.getString(StringIds.ui_message_mark_as_fulfilled);
    }

    public void setListener(RecentActionListener listener) {
        this.listener = listener;
    }

    public void showMenu(RecentVO recent, int position, View view, String cmd) {
        if (recent instanceof ChatMessageBoxRecentVO) {
            ChatMessageBoxRecentVO chat = (ChatMessageBoxRecentVO) recent;
            // Message-box entries of any other box type get no menu at all, since the return below
            // is reached either way.
            if (chat.getChatMessageBoxDO().boxType == 3) {
                showBoxMenu(chat);
            }
            return;
        }
        final ArrayList<String> items = new ArrayList<>();
        // The three special chat ids get neither the see item nor a read-state item, which leaves
        // only stick, delete and cancel.
        if (!"sys_box".equals(recent.getChatId()) && !"qtMailHelper".equals(recent.getChatId()) && !"media_box".equals(recent.getChatId())) {
            items.add(seeLabel + cmd);
            // Unread messages or hasBiDa returning true offer mark read, otherwise mark unread.
            // For example, a chat with two unread messages that is not stuck gets see plus cmd,
            // mark read, stick, delete and cancel.
            if (recent.recentDO.unreadCount() > 0 || recent.recentDO.hasBiDa()) {
                items.add(markReadLabel);
            } else {
                items.add(markUnreadLabel);
            }
        }

        items.add(recent.isStick() ? cancelStickLabel : stickLabel);

        items.add(deleteLabel);
        items.add(cancelLabel);

        DialogFactory.createListDialog(activity,
                items.toArray(new String[items.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read at click time, so one set after the menu opened is
                        // still used. With none set, a tap does nothing.
                        if (listener != null) {
                            String item = items.get(which);
                            // Branches are checked in this order, so if two labels shared text the
                            // earlier branch would win. The cancel label matches none and triggers
                            // no listener call.
                            if (item.startsWith(seeLabel + cmd)) {
                                listener.onSee((RecentVO) recent);
                            } else if (item.equals(markReadLabel)) {
                                listener.onMarkRead(recent, view);
                            } else if (item.equals(markUnreadLabel)) {
                                listener.onMarkUnread(recent, view);
                            } else if (item.equals(deleteLabel)) {
                                listener.onDelete(recent, position);
                            } else if (item.equals(stickLabel)) {
                                listener.onStick(recent, true);
                            } else if (item.equals(cancelStickLabel)) {
                                listener.onStick(recent, false);
                            }
                        }
                    }
                }).show();
    }

    private void showBoxMenu(ChatMessageBoxRecentVO box) {
        final ArrayList<String> items = new ArrayList<>();
        // The box menu holds only the fulfilled label, so a tap reaches onFulfilled whenever a
        // listener is set.
        items.add(fulfilledLabel);
        DialogFactory.createListDialog(activity,
                items.toArray(new String[items.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            String item = items.get(which);
                            if (item.equals(fulfilledLabel)) {
                                listener.onFulfilled(box);
                            }
                        }
                    }
                }).show();
    }

    public interface RecentActionListener {
        void onSee(RecentVO recent);

        void onMarkRead(RecentVO chat, View view);

        void onMarkUnread(RecentVO chat, View view);

        void onDelete(RecentVO chat, int position);

        void onStick(RecentVO chat, boolean stick);

        void onFulfilled(ChatMessageBoxRecentVO box);
    }
}
