/*
 * Builds a bottom list dialog of group actions from the group's archived and admin flags and
 * reports the tapped action to one registered listener. showActionDialog reads the facade state
 * each time it is called, so each new dialog reflects the current flags. setListener may be called
 * before or after showing, because the click handler reads the listener field only when a row is
 * tapped.
 */
package im.valmeno.ui.channel.widget.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.emoji.drawable.StringRes2;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.channel.facade.GroupViewModel;

public class GroupActionMenu {

    private Activity activity;

    GroupViewModel facade;

    private GroupActionListener listener;

    public GroupActionMenu(Activity activity, View view, GroupViewModel facade) {
        this.activity = activity;
        this.facade = facade;
    }

    Dialog dialog;

    public void showActionDialog() {
        final String[] items;
        // Admins of an archived group see only the unarchive entry, and admins of an active group
        // see archive plus exit. Every non-admin sees exit alone, whether the group is archived or
        // not.
        if (facade.isArchived() && facade.isAdmin()) {
            items = new String[]{activity.getString(StringRes2.group_detail_cancel_archive_group)};
        } else if (!facade.isArchived() && facade.isAdmin()) {
            items = new String[]{activity.getString(StringRes2.group_detail_archive_group),
                    activity.getString(StringRes2.group_detail_exit_group)};
        } else if (!facade.isArchived() && !facade.isAdmin()) {
            items = new String[]{activity.getString(StringRes2.group_detail_exit_group)};
        } else {
            items = new String[]{activity.getString(StringRes2.group_detail_exit_group)};
        }

        dialog = DialogFactory.createBottomListDialog(activity, "", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();

                // The tapped row is identified by comparing its label with freshly loaded strings
                // rather than by its position, so one handler serves menus of one or two rows.
                // With no listener set, a tap only dismisses the dialog.
                if (items[which].equals(activity.getString(StringRes2.group_detail_cancel_archive_group))) {
                    // 取消归档
                    if (listener != null) {
                        listener.onCancelArchiveGroup();
                    }
                } else if (items[which].equals(activity.getString(StringRes2.group_detail_archive_group))) {
                    // 归档群组
                    if (listener != null) {
                        listener.onArchiveGroup();
                    }
                } else if (items[which].equals(activity.getString(StringRes2.group_detail_exit_group))) {
                    // 退出群组
                    if (listener != null) {
                        listener.onExitGroup();
                    }
                }
            }
        }, null);
        dialog.show();
    }

    public void setListener(GroupActionListener listener) {
        this.listener = listener;
    }

    public interface GroupActionListener {
        void onExitGroup();

        //群主归档群
        void onArchiveGroup();

        //群主,取消归档群
        void onCancelArchiveGroup();

    }
}
