/*
 * Shows friends as collapsible groups in a RecyclerView. Each ExpandableFriendsVO becomes a header
 * row with a name and an arrow, and its AccountVO rows follow only while the group's expand flag
 * is set. The caller supplies the list through setGroups. It changes the flag through expandGroup
 * or collapseGroup, which then refresh the adapter. getChildrenCount reads that same flag, so the
 * flag alone decides whether a group's children are shown. Child rows show avatar, name and an
 * online-state label; a row tap opens a chat and an avatar tap opens an account detail page.
 */
package im.valmeno.ui.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.ExpandableFriendsVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class ExpandableFriendsAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Set only through setGroups and held by reference, so later changes to the list or its expand
     * flags appear on the next refresh. While it is null the adapter reports zero groups.
     */
    private List<ExpandableFriendsVO> groups;

    public ExpandableFriendsAdapter(Context context, LanderContainer container) {
        super(context);
    }

    public boolean isGroupExpanded(int position) {
        return groups.get(position).isExpand();
    }

    @Override
    public int getGroupCount() {
        if (null != groups) LogUtils.logError("friend groups: " + groups.size());

        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A collapsed group reports no children, which hides its rows without removing them from
        // the model. An expanded group with a null child list also counts as zero.
        if (!isGroupExpanded(i)) {
            return 0;
        }

        List<AccountVO> list = groups.get(i).getChildren();
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return LayoutRes2.item_contact_expandable_group;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;
    }

    @Override
    public int getChildLayout(int i) {
        return LayoutRes2.item_account;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        ExpandableFriendsVO group = groups.get(groupPosition);

        holder.setText(ViewIds.tv_group_name, group.getHeader());

        ImageView arrow = holder.get(ViewIds.iv_arrow);
        // The arrow is turned 90 degrees while the group is open and set back to 0 when it is
        // closed. Both branches run because header holders are reused for other groups.
        if (group.isExpand()) {
            // 展开状态
            arrow.setRotation(90);
        } else {
            // 折叠状态
            arrow.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only reached for expanded groups, since collapsed ones report zero children, so
        // childPosition falls inside this group's child list.
        final AccountVO account = groups.get(groupPosition).getChildren().get(childPosition);

        TextView nameTextView = holder.get(ViewIds.tv_name);
        holder.setText(ViewIds.tv_name, account.name);
        ImageView ivIcon = holder.get(ViewIds.iv_avatar);
        AvatarUtil.loadAvatar(mContext, ivIcon, account.avatar);

        ImageView ivAvatarOffLine = holder.get(ViewIds.iv_avatar_off_line_bg);
        TextView onLineStateTextView = holder.get(ViewIds.tv_online_status);

        updateOnlineStatus(account, ivAvatarOffLine, onLineStateTextView, nameTextView);

        // Listeners are set again on every bind so a reused holder acts on the account it now
        // shows. A tap on the avatar opens the detail page, and a tap elsewhere on the row opens
        // the chat.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAccountDetail(account);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开聊天
                openChat(account);
            }
        });
    }

    /**
     * Routes to the account detail page with the account id under the key id and a fixed type
     * value of "4".
     */
    private void openAccountDetail(AccountVO account) {
        RouteBuilder builder = RouteBuilder.of("/account/detail");
        builder.putString("id", account.id);
        builder.putString("type", "4");
        builder.navigate();
    }

    public void setGroups(List<ExpandableFriendsVO> list) {
        this.groups = list;
    }

    private void openChat(AccountVO account) {
        if (account != null) {
            RouteBuilder builder = RouteBuilder.of("/message/chat/single");
            builder.putString("id", account.id);
            builder.navigate();
        }
    }

    private void updateOnlineStatus(AccountVO account, ImageView ivAvatarOffLine, TextView onLineStateTextView, TextView nameTextView) {
        // State 0 shows the offline overlay, dims the name and sets the offline label. Any other
        // value hides the overlay and draws the name at full colour: 2 gets the PC label, and
        // other non-zero values, for example 1, get the mobile label. Each label is wrapped in
        // square brackets.
        if (account.userOnlineState == 0) {
            // 离线
            ivAvatarOffLine.setVisibility(View.VISIBLE);
            nameTextView.setTextColor(mContext.getResources().getColor(ColorRes2.color_50_222222));

            onLineStateTextView.setText("[" + mContext.getString(StringIds.user_online_off_line) + "]");
        } else {
            nameTextView.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));

            ivAvatarOffLine.setVisibility(View.GONE);
            if (account.userOnlineState == 2) {
                // PC在线
                onLineStateTextView.setText("[" + mContext.getString(StringIds.user_online_pc_on_line) + "]");
            } else {
                onLineStateTextView.setText("[" + mContext.getString(StringIds.user_online_mobile_on_line) + "]");
            }
        }
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying so getChildrenCount already returns the full list size when
     * the adapter refreshes. With animate true the group's children are announced as inserted;
     * otherwise the whole adapter is redrawn.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        groups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Counterpart of expandGroup: clearing the flag makes the group report zero children. The
     * change is then announced with notifyChildrenRemoved when animate is true, and otherwise the
     * whole adapter is redrawn.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        groups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
