/*
 * Binds each selected SelectorData to a row with an avatar, its name and a cancel control. convert
 * picks the avatar by type: fixed icons for ORG and CATEGORY, a text key or a round Glide-loaded
 * photo for ACCOUNT, and a round image from the description for GROUP. Tapping cancel on a row
 * that is not preselected calls addSingle on the lander's SelectorDataManager, drops the row from
 * mData, redraws the list and notifies the OnCancelSelectListener.
 */
package cn.valmeno.module_contacts_selector.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.adapter.base.account.Tagged;
import cn.valmeno.module_contacts_selector.adapter.base.group.GroupData;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.selector.data.SelectorDataManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;

import java.util.List;

public class SelectedItemActivityAdapter extends BaseQuickAdapter<SelectorData, BaseViewHolder> {
    /**
     * Used to reach the lander's SelectorDataManager and, for groups, the context Glide loads
     * with.
     */
    private LanderContainer lander;

    private OnCancelSelectListener cancelListener;

    public SelectedItemActivityAdapter(LanderContainer container, @Nullable List<SelectorData> data) {
        super(LayoutRes2.item_selected_data_for_activity, data);
        this.lander = container;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectorData item) {
        // setGone's flag means visible: true shows the view and false removes it from layout.
        // Types outside the four cases keep whatever avatar state the recycled row had.
        switch (item.getType()) {
            case ORG: {
                helper.setGone(ResourceIds.iv_avatar, true);
                helper.setGone(ResourceIds.tv_avatar, false);
                helper.setImageResource(ResourceIds.iv_avatar, DrawableIds.ic_org);
                break;
            }
            case CATEGORY: {
                helper.setGone(ResourceIds.iv_avatar, true);
                helper.setGone(ResourceIds.tv_avatar, false);
                helper.setImageResource(ResourceIds.iv_avatar, DrawableIds.icn_grouping);
                break;
            }
            case ACCOUNT: {
                helper.setGone(ResourceIds.iv_avatar, true);
                helper.setGone(ResourceIds.tv_avatar, false);
                // An ACCOUNT item that is not AccountData throws IllegalArgumentException instead
                // of binding.
                if (!(item instanceof AccountData)) {
                    throw new IllegalArgumentException("selected data must be implements SelectorAccountData");
                }
                // Tagged accounts show their key as text in place of the image view.
                if (item instanceof Tagged) {
                    helper.setGone(ResourceIds.iv_avatar, false);
                    helper.setGone(ResourceIds.tv_avatar, true);
                    helper.setText(ResourceIds.tv_avatar, ((Tagged) item).getKey());
                } else {
                    // Loads the avatar with a round placeholder, cropped to a circle.
                    Glide.with(mContext).load(
                            ((AccountData) item).getAvatar()
                    ).placeholder(DrawableIds.ic_default_avatar_round)
                            .transform(new CircleCrop(mContext))
                            .into((ImageView) helper.getView(ResourceIds.iv_avatar));
                }
                break;
            }
            case GROUP: {
                helper.setGone(ResourceIds.iv_avatar, false);
                helper.setGone(ResourceIds.tv_avatar, true);
                if (!(item instanceof GroupData)) {
                    throw new IllegalArgumentException("selected data must be implements SelectorGroupData");
                }
                // These two calls override the pair above, leaving the image shown and the text
                // avatar gone before the load.
                helper.setGone(ResourceIds.tv_avatar, false);
                helper.setGone(ResourceIds.iv_avatar, true);
                // Loads from getDescription() through the lander's context, while the crop is
                // built with mContext.
                Glide.with(lander.getContext()).load(
                        ((GroupData) item).getDescription()
                ).transform(new CircleCrop(mContext))
                        .placeholder(DrawableIds.ic_default_avatar_round)
                        .into((ImageView) helper.getView(ResourceIds.iv_avatar));
                break;
            }
            default:
                break;
        }
        helper.setText(ResourceIds.tv_name, item.getName());

        // Preselected items get no cancel control. Other rows get a fresh listener on each bind,
        // since holders are recycled.
        if (SelectorDataManager.getInstance(lander).isPreselected(item)) {
            helper.setGone(ResourceIds.iv_cancel_select, false);
        } else {
            helper.setGone(ResourceIds.iv_cancel_select, true);
            helper.getView(ResourceIds.iv_cancel_select).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Hands the item to the manager's addSingle, removes it from this adapter's
                    // list and redraws everything before the activity is told.
                    SelectorDataManager.getInstance(lander).addSingle(item);
                    mData.remove(item);
                    notifyDataSetChanged();
                    if (cancelListener != null) {
                        cancelListener.onCancelSelect();
                    }
                }
            });
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null turns notification off.
     */
    public void setOnCancelSelectListener(OnCancelSelectListener listener) {
        this.cancelListener = listener;
    }

    public interface OnCancelSelectListener {
        public void onCancelSelect();
    }
}
