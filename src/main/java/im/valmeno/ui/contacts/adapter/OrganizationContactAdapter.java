/*
 * Feeds a ListView whose rows mix organizations and accounts from one list: OrganizationVO items
 * become organization rows, and every other item is bound as an AccountVO row. getView picks the
 * binder from getItemViewType. Each binder inflates its layout once and keeps the found views in a
 * holder stored as the row's tag, so recycled rows are rebound without new lookups. Organization
 * taps go to an OnOrganizationClickListener set from outside. Account taps route straight to a
 * chat, or from the avatar to the account detail page.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.OrganizationVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

public class OrganizationContactAdapter extends BaseAdapter {

    Context context;
    /**
     * Mixed list of OrganizationVO and AccountVO objects, kept by reference. Any item that is not
     * an OrganizationVO is cast to AccountVO when its row is built, so the list must hold only
     * these two types.
     */
    List<Object> items;

    public OrganizationContactAdapter(Context context, List<Object> items,
                                      LanderContainer landerContainer) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot, not the item, when the
        // list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the ListView hand back only a recycled row of the same kind. The
        // holder cast from the tag in each binder depends on this.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is for organizations and 1 for everything else. The separator choice in
        // getOrganizationView reads type 1 as "an account row follows".
        if (items.get(position) instanceof OrganizationVO) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = this.getItemViewType(position);

        if (type == 0) {
            // enterprise
            return getOrganizationView(position, convertView);
        } else {
            // the others
            return getAccountView(position, convertView);
        }
    }

    /**
     * Binds an organization row.
     */
    private View getOrganizationView(final int position, View convertView) {
        final OrganizationVO item = (OrganizationVO) items.get(position);
        OrganizationViewHolder viewHolder = null;

        // A new row is inflated without a parent and its child views are cached in a holder. A
        // recycled row takes the holder from its tag instead of calling findViewById again.
        if (null == convertView) {
            viewHolder = new OrganizationViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    LayoutRes2.item_org_new, null);

            viewHolder.nameText = convertView.findViewById(ViewIds.tv);
            viewHolder.icon = convertView.findViewById(ViewIds.icon);
            viewHolder.line = convertView.findViewById(ViewIds.line);
            viewHolder.splitView = convertView
                    .findViewById(ViewIds.spilt_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrganizationViewHolder) convertView.getTag();
        }

        viewHolder.nameText.setText(item.name);

        // The listener field is read at tap time, so it may be set after rows are bound; while it
        // is null the tap does nothing. Item and position are captured on each bind, so a reused
        // row reports the entry it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick3(item, position);
                }
            }
        });
        viewHolder.icon.setVisibility(View.VISIBLE);

        // Picks the separator under an organization row: the wide split view when the next row is
        // an account, nothing on the last row, and the thin line between two organizations. For
        // items [org A, org B, account C], A gets the line and B gets the split view. If org B
        // were the last item, it would get neither.
        if (position + 1 < getCount()
                && getItemViewType(position + 1) == 1) {
            viewHolder.splitView.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.GONE);
        } else if (position == getCount() - 1) {
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.splitView.setVisibility(View.GONE);
        } else {
            viewHolder.splitView.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        return convertView;

    }

    /**
     * Binds an account row.
     */
    private View getAccountView(final int position, View convertView) {
        final AccountVO item = (AccountVO) items.get(position);
        AccountViewHolder viewHolder = null;

        // The same inflate-once pattern as the organization row, using the account layout and its
        // own holder type.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    LayoutRes2.item_contact, null);
            viewHolder = new AccountViewHolder();
            viewHolder.nameLayout = convertView
                    .findViewById(ViewIds.ll_name);
            viewHolder.avatar = convertView.findViewById(ViewIds.iv_header);
            viewHolder.icon = convertView
                    .findViewById(ViewIds.iv_icon);
            viewHolder.offlineBackground = convertView.findViewById(ViewIds.iv_avatar_off_line_bg);
            viewHolder.onlineStatus = convertView.findViewById(ViewIds.tv_online_status);
            viewHolder.name = convertView.findViewById(ViewIds.tv_name);
            viewHolder.mail = convertView
                    .findViewById(ViewIds.tv_mail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AccountViewHolder) convertView.getTag();
        }

        AvatarUtil.loadAvatar(context.getApplicationContext(),
                viewHolder.avatar, item.avatar);
        // The context is cast to Activity when the tap happens, so this adapter must be built with
        // an Activity context for the avatar and row taps to route.
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(((Activity) context), "/account/detail");
                // The account id goes under the key accountId, with a type value of "4".
                builder.putString("accountId", item.id);
                builder.putString("type", "4");
                builder.navigate();
            }
        });
        // The mail field is hidden on every bind.
        viewHolder.mail.setVisibility(View.GONE);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of(((Activity) context), "/message/chat/single");
                builder.putString("id", item.id);
                builder.navigate();
            }
        });

        viewHolder.name.setText(item.name);
        updateOnlineStatus(item, viewHolder.offlineBackground, viewHolder.onlineStatus, viewHolder.name);
        return convertView;
    }

    /**
     * Cached child views of an organization row, stored as the row's tag.
     */
    private class OrganizationViewHolder {
        TextView nameText;
        ImageView icon;
        TextView splitView;
        View line;
    }

    /**
     * Cached child views of an account row, stored as the row's tag.
     */
    class AccountViewHolder {
        LinearLayout nameLayout;
        ImageView avatar;
        ImageView icon;
        TextView name;
        TextView mail;
        ImageView offlineBackground;
        TextView onlineStatus;
    }

    /**
     * Receives organization row taps. While it is null those taps are ignored.
     */
    OnOrganizationClickListener listener;

    public interface OnOrganizationClickListener {
        void onClick3(OrganizationVO organization, int position);
    }

    public void setOnOrganizationClickListener(OnOrganizationClickListener l) {
        listener = l;
    }

    private void updateOnlineStatus(AccountVO account, ImageView ivAvatarOffLine, TextView onLineStateTextView, TextView nameTextView) {
        // 0 means offline: the overlay is shown, the name dimmed and the offline label set.
        // Otherwise the name is drawn at full colour and the overlay hidden; 2 shows the PC label
        // and any other value the mobile label, each in square brackets.
        if (account.userOnlineState == 0) {
            // 离线
            ivAvatarOffLine.setVisibility(View.VISIBLE);
            nameTextView.setTextColor(context.getResources().getColor(ColorRes2.color_50_222222));

            onLineStateTextView.setText("[" + context.getString(StringIds.user_online_off_line) + "]");
        } else {
            nameTextView.setTextColor(context.getResources().getColor(ColorRes2.color_100_222222));

            ivAvatarOffLine.setVisibility(View.GONE);
            if (account.userOnlineState == 2) {
                // PC在线
                onLineStateTextView.setText("[" + context.getString(StringIds.user_online_pc_on_line) + "]");
            } else {
                onLineStateTextView.setText("[" + context.getString(StringIds.user_online_mobile_on_line) + "]");
            }
        }
    }
}
