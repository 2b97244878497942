/*
 * Shows the user's groups as collapsible sections on top of GroupedRecyclerViewAdapter. Each
 * ExpandableGroupVO supplies a header row with an arrow, and its GroupDTO children appear only
 * while it is expanded. setGroups must be called before any method that reads a section, because
 * they all index into the groups list. openGroup and closeGroup flip a section's expand flag and
 * then refresh, either animated or as a full reload. Child rows show the group's enterprise name,
 * loading it on a background thread when the DTO lacks it.
 */
package im.valmeno.ui.channel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import app.contact.impl.EnterpriseHelperImpl;
import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.model.ExpandableGroupVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class ExpandableGroupAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Passed to EnterpriseHelperImpl to look up enterprise records for this account.
     */
    private LanderContainer account;

    private List<ExpandableGroupVO> groups;

    public ExpandableGroupAdapter(Context context, LanderContainer account) {
        super(context);
        this.account = account;
    }


    public void openGroup(int groupPosition) {
        openGroup(groupPosition, false);
    }

    public boolean isExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }

    public List<ExpandableGroupVO> getData() {
        return groups;
    }

    @Override
    public int getChildLayout(int viewType) {
        return LayoutIds.item_mine_group_view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed section reports no children while keeping its data, so expanding it again
        // needs no reload.
        if (!isExpanded(groupPosition)) {
            return 0;
        }
        List<GroupDTO> children = groups.get(groupPosition).getChildren();
        if (children != null) {
            return children.size();
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        // Returns 0 when groups is still null, so the list stays empty before setGroups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return LayoutIds.item_group_expandable_group;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //显示每条群的数据
        GroupDTO childItem = (GroupDTO) groups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(ResourceIds.tv_group_name, childItem.name);

        ImageView avatar = holder.get(ResourceIds.iv_group_avatar);
        AvatarUtil.loadAvatar(mContext, avatar, childItem.avatar);
        holder.setText(ResourceIds.tv_number, "(" + childItem.memberCount + mContext.getString(StringRes2.person) + ")");
        bindEnterpriseName(holder, childItem);

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChannelDetails(childItem.id);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        //显示群的数量
        int groupChatNumber = groups.get(groupPosition).getChildren().size();
        holder.setText(ResourceIds.tv_group_number, mContext.getString(StringRes2.group_chat_number, groupChatNumber));


    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupVO group = groups.get(groupPosition);
        holder.setText(ResourceIds.tv_group_row_name, group.getHeader());

        ImageView arrow = holder.get(ResourceIds.iv_arrow);
        //根据头部是否展开切换箭头图标
        if (group.isExpand()) {
            arrow.setImageResource(DrawableIds.icon_unfold);
        } else {
            arrow.setImageResource(DrawableIds.icon_retracting);
        }
    }

    /**
     * The flag is set before notifying so that getChildrenCount already reports the new children.
     * notify=true uses the insert animation for that section; otherwise the whole list is
     * reloaded.
     */
    public void openGroup(int groupPosition, boolean notify) {
        groups.get(groupPosition).setExpand(true);
        if (notify) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void setGroups(List<ExpandableGroupVO> groups) {
        this.groups = groups;
    }


    /**
     * Opens the "/channel/details" route with the group id under the key "id".
     */
    private void openChannelDetails(String channelId) {
        RouteBuilder builder = RouteBuilder.of("/channel/details");
        builder.putString("id", channelId);
        builder.navigate();
    }

    /**
     * Hides the label first because the row may be recycled, then uses the DTO's own enterprise
     * name, or loads it by id. The tag is set to the id before loading so that the async result
     * can be checked against it.
     */
    private void bindEnterpriseName(BaseViewHolder holder, GroupDTO group) {
        String enterpriseId = group.enterpriseId;
        TextView tvEnterpriseName = holder.get(ResourceIds.tv_enterprise_name);

        tvEnterpriseName.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(group.enterpriseName)) {
            tvEnterpriseName.setVisibility(View.VISIBLE);
            tvEnterpriseName.setText(group.enterpriseName);
        } else {
            if (!TextUtils.isEmpty(enterpriseId)) {
                tvEnterpriseName.setTag(enterpriseId);
                loadEnterpriseName(enterpriseId, tvEnterpriseName);
            }
        }
    }


    private void loadEnterpriseName(String enterpriseId, TextView view) {
        // The database lookup runs on a named background thread; a DbException is printed and
        // treated like a missing record, leaving the label hidden.
        ThreadUtils.runOnNamedThread("search_enterprise", new Runnable() {
            @Override
            public void run() {
                EnterpriseDO enterpriseDO = null;
                try {
                    enterpriseDO = EnterpriseHelperImpl.getInstance(account).getEnterpriseById(enterpriseId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (enterpriseDO == null || TextUtils.isEmpty(enterpriseDO.name)) {
                    return;
                }
                String enName = enterpriseDO.name;

                // The view may only be changed on the main thread, so the result is posted back
                // there.
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // 视图可能已被复用，只在 tag 仍对应该企业时更新
                        Object tag = view.getTag();
                        if (null == tag || !tag.equals(enterpriseId)) {
                            return;
                        }
                        view.setVisibility(View.VISIBLE);
                        view.setText(enName);
                    }
                });
            }
        });
    }

    public void closeGroup(int groupPosition) {
        closeGroup(groupPosition, false);
    }

    /**
     * Mirror of openGroup(int, boolean): clears the flag first so the children count is already 0
     * when the removal is notified.
     */
    public void closeGroup(int groupPosition, boolean notify) {
        groups.get(groupPosition).setExpand(false);
        if (notify) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
