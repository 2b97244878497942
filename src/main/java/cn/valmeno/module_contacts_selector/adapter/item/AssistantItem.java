/*
 * Renders an assistant record (AssistantDO) as a selectable row of type ASSIST, taking its id from
 * helperId and its display name from getRealName. Binding follows the same pattern as the account
 * rows. The state icon mirrors the inherited presenter's selection. Checked rows use the base
 * click binding and may show the SelectorDataManager subtitle instead of the state icon, while
 * unchecked rows toggle selection on tap. The avatar is loaded through Glide with a round
 * placeholder and a circle crop.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmeno.module_contacts_selector.adapter.base.ClickableSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.item.ContactItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.msg.model.db.AssistantDO;
import app.emoji.ios.DrawableIds;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import callback.ClickCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

public class AssistantItem extends ClickableSelectorItem implements ContactItem {

    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(AssistantItem.class);

    private boolean showDivider = false;

    private boolean showFullDivider = false;

    /**
     * Always returns false, so taps on unchecked rows are never blocked.
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            return false;
        }
    };

    /**
     * Package-private, so other classes in this package can read the record directly.
     */
    AssistantDO assistant;

    public AssistantItem(AssistantDO assistant, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
        this.assistant = assistant;
    }

    @Override
    public String getAvatar() {
        return assistant.avatar;
    }

    @Override
    public String getId() {
        return assistant.helperId;
    }

    @Override
    public String getName() {
        // Resolves the name through the record with the item's context on each call rather than
        // caching it.
        return assistant.getRealName(context);
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ASSIST;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_assist;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * For a checked row, a non-empty subtitle replaces the state icon, while an empty one only
     * hides the description. For an unchecked row the description is hidden and the state icon is
     * shown.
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

        // Called before bindDescription here, so bindDescription's choice of state icon visibility
        // for checked rows is the final one.
        setVisibility2(imageView);

        imageView.setSelected(presenter.isSelected());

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

                    // A true result from the interceptor ends handling before the toggle.
                    if (clickInterceptor.onClick()) {
                        return;
                    }

                    presenter.toggle();
                }
            });
        }

        // dividers
        holder.setGone(ResourceIds.v_divider, showDivider);
        // Both divider flags start false and are passed unchanged to setGone on each bind.
        holder.setGone(ResourceIds.v_full_divider, showFullDivider);

        // The name text uses getRealName with the item's context, the same value getName returns.
        holder.setText(ResourceIds.tv_name, assistant.getRealName(context));

        Glide.with(host.getContext())
                .load(assistant.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(host.getContext()))
                .into((ImageView) holder.getView(ResourceIds.iv_avatar));

    }
}
