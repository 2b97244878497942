/*
 * Renders an account contact row with optional short and full-width dividers, plus a subtitle line
 * for checked items. The list owner sets the divider flags through resetDividers, setShowDivider
 * and setShowFullDivider before binding. bindItem then applies those flags, binds the selection
 * state from the inherited presenter, and loads the avatar through Glide as a circle-cropped
 * image. Checked rows show the SelectorDataManager subtitle in place of the state icon when that
 * subtitle is non-empty. getMobile delegates formatting to the inherited formatMobile.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import callback.ClickCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

public class AccountWithDividerItem extends AccountSelectorItem {

    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(AccountWithDividerItem.class);

    /**
     * Divider flag; the two setters keep it and showFullDivider from being true at the same time.
     */
    private boolean showDivider = false;

    private boolean showFullDivider = false;

    /**
     * Always returns false, so a tap on an unchecked row always reaches presenter.toggle().
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            return false;
        }
    };

    private ContactModel account;

    public AccountWithDividerItem(ContactModel account, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
        this.account = account;
    }

    @Override
    public String getDisplayName() {
        return account.displayName;
    }

    @Override
    public String getAvatar() {
        return account.avatar;
    }

    @Override
    public String getId() {
        return account.id;
    }

    @Override
    public String getMobile() {
        return formatMobile(account.areaCode, account.mobile);
    }

    @Override
    public String getName() {
        return account.name;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ACCOUNT;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_account;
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
     * Turning one divider on clears the other; turning it off leaves the other as it was.
     */
    public void setShowDivider(boolean show) {
        showDivider = show;

        if (show) {
            showFullDivider = false;
        }
    }

    public void setShowFullDivider(boolean show) {
        showFullDivider = show;

        if (show) {
            showDivider = false;
        }
    }

    /**
     * The imageView parameter is the description TextView. Checked with a non-empty subtitle: the
     * subtitle replaces the state icon. Checked with an empty subtitle: the description is hidden
     * and the state icon's visibility is left untouched. Unchecked: the description is hidden and
     * the state icon is shown.
     */
    private void bindDescription(TextView imageView, ImageView stateView)
    {
        if(isChecked()) {
            String description = SelectorDataManager.getInstance(host).getSubtitle();

            if(TextUtils.isEmpty(description)) {
                imageView.setVisibility(View.GONE);
            }
            else {
                imageView.setVisibility(View.VISIBLE);

                imageView.setText(description);

                stateView.setVisibility(View.GONE);
            }
        }
        else {
            imageView.setVisibility(View.GONE);

            stateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {

        ImageView imageView = holder.getView(ResourceIds.iv_state);

        TextView tvDescribe = holder.getView(ResourceIds.tv_describe);

        imageView.setSelected(presenter.isSelected());

        // The state icon's selected flag is already set, so bindDescription only changes
        // visibility.
        bindDescription(tvDescribe, imageView);

        if (isChecked()) {
            imageView.setEnabled(false);

            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            imageView.setEnabled(true);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickInterceptor.onClick()) {
                        return;
                    }

                    presenter.toggle();
                }
            });
        }

        // Runs after bindDescription here, so any visibility it sets on the state icon overrides
        // what bindDescription chose.
        setVisibility2(imageView);

        // dividers
        holder.setGone(ResourceIds.v_divider, showDivider);
        // Both flags go straight to setGone; because the setters never leave both true, at most
        // one divider is requested at a time.
        holder.setGone(ResourceIds.v_full_divider, showFullDivider);

        holder.setText(ResourceIds.tv_name, account.name);

        // Glide shows the round default avatar until the URL loads, caches on disk with
        // DiskCacheStrategy.ALL, and crops the result to a circle.
        Glide.with(host.getContext())
                .load(account.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(host.getContext()))
                .into((ImageView) holder.getView(ResourceIds.iv_avatar));

    }
}
