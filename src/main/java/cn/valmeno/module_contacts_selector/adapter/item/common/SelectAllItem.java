/*
 * Group title row with a select-all toggle. Each bind asks the Checker for its state, stores the
 * inverse in allSelected and picks the label from it. The enabled flag decides the color,
 * clickability and whether the listener is attached.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.view.View;
import android.widget.TextView;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

public class SelectAllItem extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(SelectAllItem.class);
    private String groupName;
    private View.OnClickListener selectAllListener;
    /**
     * Starts true and is refreshed only in bindItem, so isAllSelected returns the value from the
     * last bind.
     */
    private boolean allSelected = true;
    private boolean enabled = true;
    private Checker checker;

    public SelectAllItem(LanderContainer host, String groupName, Checker checker) {
        super(host);
        this.groupName = groupName;
        this.checker = checker;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_all_select;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        // Inverse of the checker: when isChecked is false, allSelected is true and the label
        // offers select all; when it is true, the label offers cancel.
        allSelected = !checker.isChecked();
        holder.setText(ResourceIds.tv_group_name, groupName);
        TextView textView = holder.getView(ResourceIds.tv_toggle_select_all);
        if (enabled) {
            textView.setTextColor(context.getResources().getColor(ColorRes2.app_color));
            // The listener is read here at bind time; one set later reaches the view only after a
            // rebind.
            textView.setOnClickListener(selectAllListener);
            textView.setEnabled(true);
        } else {
            textView.setTextColor(context.getResources().getColor(ColorRes2.middle_text_color));
            // Clearing the listener as well as disabling the view keeps a recycled view from
            // firing an old handler.
            textView.setOnClickListener(null);
            textView.setEnabled(false);
        }
        if (allSelected) {
            holder.setText(ResourceIds.tv_toggle_select_all, StringIds.contacts_select_all);
        } else {
            holder.setText(ResourceIds.tv_toggle_select_all, StringIds.contacts_cancel_select_all);
        }
    }

    public void setSelectAllListener(View.OnClickListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    public interface Checker {
        boolean isChecked();
    }

}
