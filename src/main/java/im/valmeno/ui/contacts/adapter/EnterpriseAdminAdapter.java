/*
 * Binds account rows for an enterprise admin list: a circular Glide avatar, the name, and an
 * online-status label and dimming chosen by updateOnlineStatus. A tap on the row opens the single
 * chat route for the account. A tap on the avatar opens the account detail route.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.module.contacts.core.RecentChatAdapter;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.adapter.BaseRetryQuickAdapter;

/**
 * 系统管理员管理企业详情适配器
 */
public class EnterpriseAdminAdapter extends BaseRetryQuickAdapter<AccountVO, BaseViewHolder> {

    public EnterpriseAdminAdapter() {
        super(LayoutRes2.item_account, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountVO item) {

        // No disk cache strategy is set here, so Glide's default applies.
        Glide.with(mContext).load(item.avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext)).into(((ImageView) helper.getView(ViewIds.iv_avatar)));
        helper.setText(ViewIds.tv_name, item.name);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A view holds one click listener, so this one replaces the empty listener set just above.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of("/message/chat/single");
                builder.putString("id", item.id);
                builder.navigate();
            }
        });
        // The avatar has its own listener, so a tap on it opens the account detail instead of the
        // chat.
        helper.getView(ViewIds.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder builder = RouteBuilder.of("/account/detail");
                builder.putString("accountId", item.id);
                builder.navigate();
            }
        });
        updateOnlineStatus(item, (ImageView) helper.getView(ViewIds.iv_avatar_off_line_bg),
                (TextView) helper.getView(ViewIds.tv_online_status),
                (TextView) helper.getView(ViewIds.tv_name));
    }

    private void updateOnlineStatus(AccountVO removeMembersVO, ImageView ivAvatarOffLineBg, TextView tvOnlineStatus, TextView tvName) {
        // State 0 counts as offline: the offline overlay is shown and the name uses the color_50
        // variant. Any other state shows the name in color_100 and hides the overlay. State 2 is
        // labelled PC online, and every other nonzero value, such as 1, is labelled mobile online.
        if (removeMembersVO.userOnlineState == 0) {
            ivAvatarOffLineBg.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(ColorRes2.color_50_222222));
            // The label is the string resource wrapped in square brackets.
            tvOnlineStatus.setText("[" + mContext.getString(RecentChatAdapter.user_online_off_line) + "]");
        } else {
            tvName.setTextColor(mContext.getResources().getColor(ColorRes2.color_100_222222));
            ivAvatarOffLineBg.setVisibility(View.GONE);
            if (removeMembersVO.userOnlineState == 2) {
                tvOnlineStatus.setText("[" + mContext.getString(RecentChatAdapter.user_online_pc_on_line) + "]");
            } else {
                tvOnlineStatus.setText("[" + mContext.getString(RecentChatAdapter.user_online_mobile_on_line) + "]");
            }
        }
    }
}
