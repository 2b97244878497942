/*
 * Backs an expandable list of pinned contacts. A list of group records supplies the header rows,
 * and a map from group position to accounts supplies the child rows. setData replaces both at
 * once, and setListener supplies the ContactsFacade used to unpin a contact. Child rows show
 * avatar, name and online state: a tap opens a chat, an avatar tap opens account detail, and a
 * long press opens a menu. The menu's second option unpins the contact behind a progress dialog
 * until the facade calls back.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.contacts.presenter.ContactsFacade;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.emoji.ios6.ColorRes2;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.QtList;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.listview.expandable.adapter.ExpandableListAdapter;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.TopContactGroupVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;

import java.util.List;
import java.util.Map;

/**
 * 联系人置顶适配器
 */
public class TopContactExpandableAdapter implements ExpandableListAdapter {
    private QtList<TopContactGroupVO> topContactGroups;
    /**
     * Keyed by group position, not by group id, so the entries must line up with the order of
     * topContactGroups. A missing key means that group has no children.
     */
    private Map<Integer, List<AccountVO>> accountsByGroup;
    /**
     * Must be set through setListener before the unpin option is used, because cancelQuickContact
     * calls it without checking.
     */
    private ContactsFacade listener;
    private Context context;

    public TopContactExpandableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return topContactGroups != null ? topContactGroups.size() : 0;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null map and a missing entry both give zero children, for example before setData has
        // been called.
        return accountsByGroup != null && accountsByGroup.get(groupPosition) != null ? accountsByGroup.get(groupPosition).size() : 0;
    }

    @Override
    public AccountVO getChild(int groupPosition, int childPosition) {
        // Expects the map to be set. Returns null for a missing group or an index outside 0 to
        // size-1, for example childPosition 3 in a three-item list.
        if (accountsByGroup.get(groupPosition) != null) {
            List<AccountVO> accounts = accountsByGroup.get(groupPosition);
            if (childPosition >= 0 && childPosition < (accounts != null ? accounts.size() : 0)) {
                return accounts.get(childPosition);
            } else
                return null;
        } else
            return null;
    }

    @Override
    public List<AccountVO> getGroup(int groupPosition) {
        // Returns the group's account list rather than its TopContactGroupVO, or null when the
        // group has no entry in the map.
        if (accountsByGroup.get(groupPosition) != null) {
            return accountsByGroup.get(groupPosition);
        } else {
            return null;
        }
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_contact_expandable_group, parent, false);
        }
        // Binds only when the position lies inside the group list. Otherwise the inflated or
        // reused view is returned as it is.
        if (topContactGroups.size() > 0 && groupPosition < topContactGroups.size()) {
            bindGroupHeader(convertView, topContactGroups.get(groupPosition));
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        List<AccountVO> accounts = accountsByGroup.get(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_account, parent, false);
        }
        // A missing account list or an out-of-range child leaves the view unbound, exactly as it
        // was inflated or recycled.
        if (accounts == null) {
            return convertView;
        }
        if (childPosition >= accounts.size()) {
            return convertView;
        }
        final AccountVO account = accounts.get(childPosition);
        TextView nameTextView = convertView.findViewById(ViewIds.tv_name);
        nameTextView.setText(account.name);
        ImageView ivIcon = convertView.findViewById(ViewIds.iv_avatar);
        AvatarUtil.loadAvatar(context, ivIcon, account.avatar);

        ImageView ivAvatarOffLine = convertView.findViewById(ViewIds.iv_avatar_off_line_bg);
        TextView onLineStateTextView = convertView.findViewById(ViewIds.tv_online_status);

        updateOnlineStatus(account, ivAvatarOffLine, onLineStateTextView, nameTextView);

        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountDetail(account);
            }
        });
        // Returning true consumes the long press, so the plain tap listener set below does not
        // also fire.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 编辑联系人
                showContactOptions(account.id);
                return true;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开聊天
                openChat(account.id);
            }
        });
        return convertView;
    }


    private void showContactOptions(final String accountId) {
        String send_message = context.getString(StringIds.send_message);
        String cancel_quick_contact = context.getString(StringIds.contact_list_cancle_quick_contact);
        String cancel = context.getString(StringIds.cancel);
        // The menu order must match the which index below: 0 opens the chat, 1 unpins, and 2 (the
        // cancel entry) has no branch.
        String[] items = new String[]{send_message, cancel_quick_contact, cancel};
        DialogFactory.createListDialog(ActivityStack.currentActivity(), items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Builds the route from the adapter's context cast to Activity, so that
                    // context must be an Activity for this option to work.
                    RouteBuilder builder = RouteBuilder.of((Activity) context, "/message/chat/single");
                    builder.putString("id", accountId);
                    builder.navigate();
                } else if (which == 1) {
                    cancelQuickContact(accountId);
                }
            }
        }).show();
    }

    public void bindGroupHeader(View convertView, TopContactGroupVO topContactGroupVO) {
        if (topContactGroupVO == null) {
            return;
        }
        // The group id "unclassified" shows the localized label instead of a stored name. Any
        // other id shows its groupName.
        String groupName = !topContactGroupVO.topContactGroupDO.groupId.equals("unclassified") ? topContactGroupVO.topContactGroupDO.groupName : context.getString(StringIds.unclassified);
        TextView nameTextView = convertView.findViewById(ViewIds.tv_group_name);
        nameTextView.setText(groupName);
        ImageView expandArrow = convertView.findViewById(ViewIds.iv_arrow);
        // Both icons are set explicitly because header views are reused.
        if (topContactGroupVO.isExpand) {
            // 展开状态
            expandArrow.setImageResource(DrawableIds.icon_unfold);
        } else {
            // 折叠状态
            expandArrow.setImageResource(DrawableIds.icon_retracting);
        }
    }

    /**
     * Replaces both references together so group positions and map keys stay paired. Nothing is
     * redrawn here, so the caller has to refresh the list afterwards.
     */
    public void setData(QtList<TopContactGroupVO> topContactGroups, Map<Integer, List<AccountVO>> accountsByGroup) {
        this.topContactGroups = topContactGroups;
        this.accountsByGroup = accountsByGroup;
    }


    private void openChat(String accountId) {
        // 打开聊天界面
        RouteBuilder builder = RouteBuilder.of("/message/chat/single");
        builder.putString("id", accountId);
        builder.navigate();
    }

    private void openAccountDetail(AccountVO account) {
        RouteBuilder builder = RouteBuilder.of("/account/detail");
        builder.putString("id", account.id);
        builder.putString("type", "4");
        builder.navigate();
    }

    private void cancelQuickContact(String accountId) {
        // A cancelable progress dialog is shown on the current activity. It is dismissed in the
        // callback whether the unpin succeeded or not.
        QtAlertDialog dialog = DialogFactory.createCancelableProgress(ActivityStack.currentActivity(), true);
        dialog.show();
        listener.removeTopContacts(accountId, new Invoker() {
            @Override
            public void invoke(Object... params) {
                dialog.dismiss();
                // The callback passes success as a boolean in params[0]. On failure, params[1]
                // carries an error that is mapped to a message string for the toast.
                if (!(boolean) params[0]) {
                    QtToast.showToast(context, ErrorMessages.getErrorStringRes(params[1]));
                }
            }
        });
    }

    public void setListener(ContactsFacade listener) {
        this.listener = listener;
    }

    private void updateOnlineStatus(AccountVO account, ImageView ivAvatarOffLine, TextView onLineStateTextView, TextView nameTextView) {
        // State 0 means offline: the overlay is shown, the name dimmed and the offline label set.
        // Otherwise the overlay is hidden and the name drawn at full colour; 2 shows the PC label
        // and any other non-zero value the mobile label, all in square brackets.
        if (account.userOnlineState == 0) {
            //离线
            ivAvatarOffLine.setVisibility(View.VISIBLE);

            nameTextView.setTextColor(context.getResources().getColor(ColorRes2.color_50_222222));
            onLineStateTextView.setText("[" + context.getString(StringIds.user_online_off_line) + "]");

        } else {
            nameTextView.setTextColor(context.getResources().getColor(ColorRes2.color_100_222222));
            ivAvatarOffLine.setVisibility(View.GONE);
            if (account.userOnlineState == 2) {
                //PC在线
                onLineStateTextView.setText("[" + context.getString(StringIds.user_online_pc_on_line) + "]");

            } else {
                onLineStateTextView.setText("[" + context.getString(StringIds.user_online_mobile_on_line) + "]");
            }
        }
    }
}
