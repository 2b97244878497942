/*
 * Shows the chat's extra send options as one page of grid cells built from the menu items of a
 * PanelMenuBuilder. A bound item is either a TitleItem, whose icon is loaded from its data and may
 * be replaced by a StateDrawable, or a PanelItem whose data is an icon resource id. Cell size
 * comes from the screen width and the panel height. A click on a cell hides its marker view and
 * then calls the item's own listener.
 */
package im.valmeno.ui.message.view.pannel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.function.scrollpannel.basepannel.PageSplitter;
import im.valmeno.function.scrollpannel.basepannel.PannelItem;
import im.valmeno.function.scrollpannel.basepannel.ViewHolderPannelData;
import im.valmeno.views.ui.drawable.StateDrawable;

import java.util.ArrayList;
import java.util.List;

public class SendMorePanel extends ViewHolderPannelData {
    PanelMenuBuilder panelHelper;

    public SendMorePanel(PanelContext panelContext) {
        super(panelContext.activity, LayoutRes2.item_chat_bottom_send_more);
        panelHelper = new PanelMenuBuilder(panelContext);
    }

    // Four columns, two rows per page
    private void setItemLayout(View view) {
        int width = DensityUtils.getScreenWidth(activity) / 4;
        // Height is half of getItemHeight; for example, an item height of 690 px gives 345 px
        // cells, and a 1080 px wide screen gives 270 px wide cells.
        int height = getItemHeight() / 2;
        LogUtils.logDebug("itemHeight" + height);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(lp);
    }

    @Override
    protected List<List<PannelItem>> createPages() {
        List<List<PannelItem>> items = new ArrayList<>();
        // Wraps the base's item list as the single page, so nothing here splits items across
        // pages.
        items.add(this.items);
        return items;
    }

    @Override
    protected List<PannelItem> createItems() {
        List<PannelItem> list = new ArrayList<>();
        PageSplitter.splitPages(0, 8, panelHelper.menuItems, list, false, 4, 2);

        return list;
    }

    @Override
    protected List<Object> createTags() {
        return new ArrayList<>();
    }

    @Override
    protected List<Integer> createSectionTypes() {
        List<Integer> types = new ArrayList<>();
        types.add(0);
        return types;
    }

    public int getColumnWidth() {
        // Subtracts the 150 dp and 30 dp reserves from panelHeight and splits the rest in three,
        // returning 0 when nothing is left; for example, 900 px with reserves of 450 and 90 px
        // gives 360 / 3 = 120.
        int totalHeight = panelHeight - DensityUtils.dp2px(activity.getApplicationContext(), 150) - DensityUtils.dp2px(activity.getApplicationContext(), 30);

        if (totalHeight > 0) {
            return totalHeight / 3;
        } else {
            return 0;
        }
    }

    public int getItemHeight() {
        // With the example above this is 450 + 2 × 120 = 690 px, which setItemLayout halves for
        // each cell.
        return DensityUtils.dp2px(activity.getApplicationContext(), 150) + getColumnWidth() * 2;
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        if (holder instanceof SendMoreHolder) {
            final SendMoreHolder sendMoreHolder = (SendMoreHolder) holder;
            if (data instanceof TitleItem) {
                bindCardItem((TitleItem) data, sendMoreHolder);

            } else if (data instanceof PanelItem) {
                bindIconItem((PanelItem) data, sendMoreHolder);
            }

            // Set on every bind so a recycled holder calls the listener of the item it now shows.
            sendMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMoreHolder.notUseView.setVisibility(View.GONE);
                    ((PanelItem) data).listener.onClick(v);

                }
            });
            // Items without a listener are bound as disabled so they take no clicks.
            sendMoreHolder.itemView.setEnabled(((PanelItem) data).listener != null);
            setItemLayout(sendMoreHolder.itemView);
        }
    }

    private void bindCardItem(TitleItem data, final SendMoreHolder holder) {
        holder.nameText.setText(data.text);
        Glide.with(context).load(data.data).error(DrawableIds.icon_meesage_plus_like).into(holder.iconView);
        // A title means the icon comes from a StateDrawable, which swaps the image in only after
        // its load succeeds.
        if (data.title != null) {
            StateDrawable sd = new StateDrawable(context, DrawableIds.icon_chat_send_card);
            sd.setOnDrawableListener(new StateDrawable.OnDrawableListener() {
                @Override
                public void onLoadSuccess(Drawable drawable) {
                    holder.iconView.setImageDrawable(drawable);
                }
            });
            sd.setDrawableUrl(data.data, data.title);
        }
        // The marker view stays shown until the config records the card as found.
        if (!panelHelper.context.config.isSendMoreCardFound()) {
            holder.notUseView.setVisibility(View.VISIBLE);
        } else {
            holder.notUseView.setVisibility(View.GONE);
        }
    }

    private void bindIconItem(PanelItem data, SendMoreHolder holder) {
        // For plain items data must be an Integer resource id; any other payload fails this cast.
        int iconRes = (int) data.data;
        holder.iconView.setImageResource(iconRes);
        holder.iconView.setOnFocusChangeListener(null);
        // Icon items never show the marker, so this clears it on a holder reused from a card item.
        holder.notUseView.setVisibility(View.GONE);
        holder.nameText.setText(data.text);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new SendMoreHolder(view);
    }

    class SendMoreHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;
        public View notUseView;

        public SendMoreHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(ViewIds.tv_send_more_name);
            iconView = (ImageView) itemView.findViewById(ViewIds.iv_send_more_icon);
            notUseView = itemView.findViewById(ViewIds.view_send_more_notuse);
        }
    }
}
