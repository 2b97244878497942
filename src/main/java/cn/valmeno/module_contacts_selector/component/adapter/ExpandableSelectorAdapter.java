/*
 * Feeds an expandable list of groups whose members can be picked. Group headers come from a list,
 * and each group's members come from a map keyed by group position. setData must run before the
 * list asks for counts or views, since both collections are read without null checks. Member rows
 * read and change selection through the shared SelectorDataManager. A member with id
 * "SELECT_ALL_ITEM" is a sentinel row that applies addSingle or removeData to every other member
 * of its group, and because rows are recycled each bind resets text, state, listener and height.
 */
package cn.valmeno.module_contacts_selector.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import app.selector.data.SelectorDataManager;

import cn.valmeno.module_contacts_selector.model.GroupModel;
import cn.valmeno.module_contacts_selector.model.MemberModel;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.listview.expandable.adapter.ExpandableListAdapter;
import im.valmeno.views.AvatarUtil;

import java.util.HashMap;
import java.util.List;

public class ExpandableSelectorAdapter implements ExpandableListAdapter {
    private Context context;
    private SelectorDataManager controller;
    private List<GroupModel> groups;
    /**
     * Keyed by group position, so the group at index i takes its members from key i and both
     * collections must be replaced together.
     */
    private HashMap<Integer, List<MemberModel>> childrenMap;

    public ExpandableSelectorAdapter(Context context, SelectorDataManager controller) {
        this.context = context;
        this.controller = controller;
    }

    public void setData(List<GroupModel> groups, HashMap<Integer, List<MemberModel>> childrenMap) {
        this.groups = groups;
        this.childrenMap = childrenMap;
    }

    /**
     * 全选某个组的成员
     */
    private void selectAllInGroup(int groupPosition) {
        // Calls removeData for each member of the group except the sentinel row; a position with
        // no entry does nothing.
        List<MemberModel> children = childrenMap.get(groupPosition);
        if (children != null) {
            for (MemberModel child : children) {
                if (!"SELECT_ALL_ITEM".equals(child.id)) {
                    controller.removeData(child);
                }
            }
        }
    }

    /**
     * 取消选择某个组的成员
     */
    private void deselectAllInGroup(int groupPosition) {
        // Mirrors the loop above but calls addSingle; the select-all row runs this one when its
        // state view is already selected.
        List<MemberModel> children = childrenMap.get(groupPosition);
        if (children != null) {
            for (MemberModel child : children) {
                if (!"SELECT_ALL_ITEM".equals(child.id)) {
                    controller.addSingle(child);
                }
            }
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<MemberModel> children = childrenMap.get(groupPosition);
        // Missing lists and out-of-range positions return null instead of throwing.
        if (children == null || childPosition < 0 || childPosition >= children.size()) {
            return null;
        }
        // Inflating against the parent without attaching gives the row layout params, which the
        // height change below relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_selector_expandable_child, parent, false);
        }
        final TextView nameView = convertView.findViewById(ResourceIds.tv_name);
        final ImageView avatarView = convertView.findViewById(ResourceIds.iv_avatar);
        final ImageView stateView = convertView.findViewById(ResourceIds.iv_state);
        final MemberModel child = children.get(childPosition);
        // Member ids must be non-null, since equals is called on them here.
        if (child.id.equals("SELECT_ALL_ITEM")) { //全选某个组
            nameView.setText(context.getResources().getText(StringIds.contacts_select_all));
            avatarView.setVisibility(View.GONE);
            // Selected only when every other member is selected; a group holding just the sentinel
            // counts as all selected.
            stateView.setSelected(isGroupAllSelected(groupPosition));
            stateView.setEnabled(true);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected flag set at bind time decides which loop runs.
                    if (stateView.isSelected()) {
                        deselectAllInGroup(groupPosition);
                    } else {
                        selectAllInGroup(groupPosition);
                    }
                }
            });

            //修改高度
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();
            // The select-all row is 50dp and member rows are 68dp; both branches set a height
            // because a recycled view may come from the other kind.
            lp.height = DensityUtils.dpToPx(context, 50.0F);
            convertView.setLayoutParams(lp);

        } else { //绑定成员数据
            nameView.setText(child.name);
            avatarView.setVisibility(View.VISIBLE);
            AvatarUtil.loadRoundAvatar(context, avatarView, child.avatar);
            // Selection is read from the controller on every bind, so it reflects changes made
            // elsewhere.
            stateView.setSelected(controller.isSelected(child));

            // Preselected members are shown disabled, and a tap on them only shows the limit
            // toast.
            if (controller.isPreselected(child)) {
                stateView.setEnabled(false);
            } else {
                stateView.setEnabled(true);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (controller.isPreselected(child)) {
                        controller.showLimitToast();
                        return;
                    }
                    // Already selected members go to addSingle, the rest to removeData.
                    if (controller.isSelected(child)) {
                        controller.addSingle(child);
                    } else {
                        controller.removeData(child);
                    }
                }
            });

            //修改高度
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();
            lp.height = DensityUtils.dpToPx(context, 68.0F);
            convertView.setLayoutParams(lp);
        }
        return convertView;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (groupPosition < 0)
            return null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_selector_expandable_group, parent, false);
        }
        bindGroupView(convertView, groups.get(groupPosition));
        // The divider under the last group is hidden and shown under every other header, which
        // also resets reused views.
        if (groupPosition == groups.size() - 1) {
            convertView.findViewById(ResourceIds.line).setVisibility(View.GONE);
        } else
            convertView.findViewById(ResourceIds.line).setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * 判断某个组的成员是否已全部选中
     *
     * @param groupPosition
     * @return
     */
    private boolean isGroupAllSelected(int groupPosition) {
        List<MemberModel> children = childrenMap.get(groupPosition);
        for (MemberModel child : children) {
            if (!child.id.equals("SELECT_ALL_ITEM") && !controller.isSelected(child)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public MemberModel getChild(int groupPosition, int childPosition) {
        // Returns null rather than throwing when the position has no members or the index is out
        // of range.
        if (childrenMap.get(groupPosition) != null) {
            List<MemberModel> children = childrenMap.get(groupPosition);
            if (childPosition < 0 || childPosition >= children.size()) {
                return null;
            } else {
                return children.get(childPosition);
            }
        } else
            return null;
    }

    @Override
    public List<MemberModel> getGroup(int groupPosition) {
        // Returns the member list for the position, not the GroupModel header, or null when none
        // is stored.
        if (childrenMap.get(groupPosition) != null) {
            return childrenMap.get(groupPosition);
        } else
            return null;
    }

    public void bindGroupView(View view, GroupModel group) {
        TextView nameView = view.findViewById(ResourceIds.tv_group_name);
        TextView countView = view.findViewById(ResourceIds.tv_group_member_number);
        ImageView iconView = view.findViewById(ResourceIds.icon);
        nameView.setText(group.getName());
        // The member count goes into the task_member_number format string.
        countView.setText(context.getString(StringIds.task_member_number, group.memberCount));
        // Arrow rotation follows the model's expanded flag rather than the isExpanded value passed
        // to getGroupView.
        if (group.expanded) {
            iconView.setRotation(90);
        } else {
            iconView.setRotation(0);
        }
        view.findViewById(ResourceIds.line).setEnabled(false);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position with no stored list reports zero children and shows as an empty group.
        if (childrenMap.get(groupPosition) != null)
            return childrenMap.get(groupPosition).size();
        else
            return 0;
    }
}
