/*
 * Renders a mail contact row with a name, an address line and an avatar, and supplies an index key
 * for Tagged grouping. getKey takes the first character of the contact name and also feeds the
 * text badge shown when no avatar URL is set. Selection state comes from the inherited presenter:
 * checked rows are disabled and use the base click binding, while unchecked rows toggle on tap.
 * The divider flags are fixed per instance, with the full-width divider flag on by default.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.account.AccountSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.account.Tagged;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import listeners.ListenerHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

public class MailAccountItem extends AccountSelectorItem implements Tagged {

    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(GroupItem.class);

    private boolean showDivider = false;

    private boolean showFullDivider = true;

    private ContactModel contact;

    public MailAccountItem(ContactModel contact, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
        this.contact = contact;
    }

    @Override
    public String getDisplayName() {
        return contact.displayName;
    }

    /**
     * Returns "" for a null or empty name, otherwise the first char; for example, "Alice" gives
     * "A". A name that starts with a surrogate pair yields only its first half.
     */
    @Override
    public String getKey() {
        if (contact.name != null && !contact.name.isEmpty()) {
            final char c = contact.name.charAt(0);
            return String.valueOf(c);
        }
        return "";
    }

    @Override
    public String getAvatar() {
        return contact.avatar;
    }

    @Override
    public String getId() {
        return contact.id;
    }

    @Override
    public String getMobile() {
        // Returned as stored, without the area-code formatting that the other account items apply.
        return contact.mobile;
    }

    @Override
    public String getName() {
        return contact.name;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_mail_account;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    protected void bindItem(BaseViewHolder holder) {
        ImageView imageView = holder.getView(ResourceIds.iv_state);

        setVisibility2(imageView);

        imageView.setSelected(presenter.isSelected());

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

        holder.setText(ResourceIds.tv_name, contact.name);
        // displayName fills the mail line beneath the name.
        holder.setText(ResourceIds.tv_mail, contact.displayName);

        // With an avatar URL, Glide loads it circle-cropped into the image view. Without one, the
        // text view shows getKey(), for example "A". The two branches pass opposite setGone flags,
        // so only the view used in that branch is shown.
        if (!TextUtils.isEmpty(contact.avatar)) {
            Glide.with(host.getContext())
                    .load(contact.avatar)
                    .placeholder(DrawableIds.ic_default_avatar_round)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCrop(host.getContext()))
                    .into((ImageView) holder.getView(ResourceIds.iv_avatar));
            holder.setGone(ResourceIds.iv_avatar, true);
            holder.setGone(ResourceIds.tv_avatar, false);
        } else {
            holder.setGone(ResourceIds.iv_avatar, false);
            holder.setGone(ResourceIds.tv_avatar, true);
            holder.setText(ResourceIds.tv_avatar, getKey());
        }
    }
}
