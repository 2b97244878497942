/*
 * Shows a person's other enterprises as collapsible groups in a RecyclerView. Each
 * AccountOtherEnterpriseVO is a header row, and its SimpleSameEnterpriseVO children appear as rows
 * only while its expand flag is set. expandGroup and collapseGroup change that flag and then
 * refresh the adapter. getChildrenCount reads the same flag, so the flag and the notification
 * calls stay in step.
 */
package im.valmeno.ui.contacts.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.ui.contacts.model.AccountOtherEnterpriseVO;

import java.util.ArrayList;
import java.util.List;

public class OtherEnterpriseAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Starts as an empty list so the counts work before setData is called. setData may replace it
     * with null, which getGroupCount treats as zero groups.
     */
    private List<AccountOtherEnterpriseVO> data = new ArrayList<>();

    public OtherEnterpriseAdapter(Context context) {
        super(context);

    }

    public void setData(List<AccountOtherEnterpriseVO> list) {
        this.data = list;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public boolean isGroupExpanded(int groupPosition) {
        return data.get(groupPosition).isExpand();
    }

    /**
     * The flag is set first so getChildrenCount returns the real child count when the adapter is
     * notified. animate chooses an insertion notice for the group's children instead of a full
     * redraw.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        data.get(groupPosition).setExpand(true);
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
     * Clearing the flag makes the group report zero children before the removal notice or full
     * redraw goes out.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        data.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children. Expanded ones report the size of their child list,
        // or zero if that list is null.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            List<AccountDetailVO.SimpleSameEnterpriseVO> list = data.get(groupPosition).getChildren();
            return list != null ? list.size() : 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return LayoutRes2.item_contact_expandable_enterprise;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return LayoutRes2.item_contact_other_enterprises;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final AccountOtherEnterpriseVO item = data.get(groupPosition);
        holder.setText(ViewIds.tv_enterprise_row_name, item.getHeader());
        ImageView arrow = holder.get(ViewIds.iv_arrow);
        // Open groups show the unfold icon and closed ones the retracting icon. Both branches set
        // the icon because header views are reused.
        if (item.isExpand()) {
            // 展开状态
            arrow.setImageResource(DrawableIds.icon_unfold);
        } else {
            // 折叠状态
            arrow.setImageResource(DrawableIds.icon_retracting);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only called for expanded groups, where childPosition indexes the group's children. The
        // row shows just the enterprise name.
        final AccountDetailVO.SimpleSameEnterpriseVO child = data.get(groupPosition).getChildren().get(childPosition);
        holder.setText(ViewIds.tv_other_enterprise_name, child.enterpriseName);
    }


    /**
     * Returns the adapter's own list, not a copy, so edits to it change what the adapter shows
     * after the next refresh.
     */
    public List<AccountOtherEnterpriseVO> getData() {
        return data;
    }
}
