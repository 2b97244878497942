/*
 * Renders a contact group as a selectable row of type GROUP backed by a ContactsGroupVO. bindItem
 * reflects selection from the inherited presenter, lets unchecked rows toggle selection on tap,
 * applies the divider flags set by the list owner, and shows the group name. The group's
 * description string is what Glide loads as the avatar image, and getDescription returns that same
 * string.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.group.GroupSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactsGroupVO;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import listeners.ListenerHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupItem extends GroupSelectorItem {

    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(GroupItem.class);

    /**
     * Set by the list owner through resetDividers and setShowDivider before binding.
     */
    private boolean showDivider = false;

    private boolean showFullDivider = false;

    private ContactsGroupVO group;

    public GroupItem(ContactsGroupVO group, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
        this.group = group;
    }

    @Override
    public ContactsGroupVO.GroupType getGroupType() {
        return group.type;
    }

    @Override
    public String getDescription() {
        return group.description;
    }

    @Override
    public String getId() {
        return group.id;
    }

    @Override
    public String getName() {
        return group.name;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.GROUP;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_group;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public void resetDividers() {
        showDivider = false;

        showFullDivider = false;
    }

    /**
     * Turning the short divider on clears the full one; turning it off leaves the full one as it
     * is.
     */
    public void setShowDivider(boolean show) {
        showDivider = show;

        if (show) {
            showFullDivider = false;
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {

        ImageView imageView = holder.getView(ResourceIds.iv_state);

        setVisibility2(imageView);

        imageView.setSelected(presenter.isSelected());

        // Checked groups keep a disabled state icon and use the base class click binding.
        if (isChecked()) {
            imageView.setEnabled(false);

            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            imageView.setEnabled(true);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.toggle();
                }
            });
        }

        holder.setGone(ResourceIds.v_divider, showDivider);

        holder.setGone(ResourceIds.v_full_divider, showFullDivider);

        holder.setText(ResourceIds.tv_name, group.name);

        // The text badge and the image view get opposite flags, so only one of the pair is shown;
        // Glide fills the image view below.
        holder.setGone(ResourceIds.tv_avatar, false);
        holder.setGone(ResourceIds.iv_avatar, true);

        // The description is used as the image source, with a round default placeholder until it
        // loads and a circle crop applied.
        Glide.with(host.getContext())
                .load(group.description)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(host.getContext()))
                .into((ImageView) holder.getView(ResourceIds.iv_avatar));
    }
}
