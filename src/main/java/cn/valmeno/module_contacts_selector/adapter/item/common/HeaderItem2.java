/*
 * Section header row showing a title, with its text style fixed at construction and its background
 * chosen at bind time. SearchResultItem builds one per result group and gives it a white
 * background.
 */
package cn.valmeno.module_contacts_selector.adapter.item.common;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;

import cn.valmeno.module_contacts_selector.adapter.base.EmptySelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;

import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.lander.LanderContainer;

public class HeaderItem2 extends EmptySelectorItem {

    private static final int viewType = ViewTypeRegistry.idOf(HeaderItem2.class);
    private String title;
    /**
     * These -1 starting values are replaced in the constructor, so bindItem never sees them.
     */
    private int textColor = -1;
    private int textSize = -1;
    /**
     * -1 means unset, and bindItem then falls back to the background color resource. The field is
     * public, so callers can also assign it directly.
     */
    public int backgroundColorRes = -1;

    public HeaderItem2(String title, LanderContainer host) {
        super(host);
        this.title = title;
        textColor = host.getContext().getResources().getColor(ColorRes2.color_50_222222);
        textSize = 14;
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColorRes(int colorRes) {
        backgroundColorRes = colorRes;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_column_header;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        holder.setText(ResourceIds.tv_title, title);
        holder.setTextColor(ResourceIds.tv_title, textColor);
        TextView textView = holder.getView(ResourceIds.tv_title);
        // Uses dip rather than sp, so the 14 set in the constructor does not follow the user's
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        LinearLayout linearLayout = holder.getView(ResourceIds.ll_layout);
        // A color is set in both branches, so a recycled holder never keeps a previous header's
        // background.
        if (backgroundColorRes == -1) {
            linearLayout.setBackgroundColor(context.getResources().getColor(ColorRes2.background));
        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(backgroundColorRes));
        }
    }
}
