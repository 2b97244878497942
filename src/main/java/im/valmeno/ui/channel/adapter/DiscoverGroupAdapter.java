/*
 * Binds discoverable public groups: creator avatar, highlighted group sentence, creator name with
 * an optional new badge, join button state, optional description, creation time, member count and
 * owning enterprise. When an item carries a domain name it is shown at once. When it has only a
 * domain id, EnterpriseLookupTask reads the enterprise on a named background thread, and
 * EnterpriseNameUpdater writes the name on the main thread, but only if the view's tag still holds
 * that id. The hasHeader and newThreshold fields steer the header strip and the new badge.
 */
package im.valmeno.ui.channel.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.channel.group.GroupMemberLimiter;
import app.core.ui.res.ColorIds;
import app.emoji.drawable.DrawableIds;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.core.ui.res.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.channel.model.service.DiscoverGroupData;
import im.valmeno.views.util.HighlightSpanBuilder;
import im.valmeno.views.util.TimeUtil;

import java.util.ArrayList;

public class DiscoverGroupAdapter extends BaseQuickAdapter<DiscoverGroupData, BaseViewHolder> {

    /**
     * When false, the first row shows the header strip. When true, no row gets the new badge.
     */
    private boolean hasHeader = false;
    /**
     * A time threshold kept as a string and parsed on each bind. A group must be created after it
     * to earn the new badge.
     */
    private String newThreshold;

    /**
     * Database context that EnterpriseLookupTask hands to EnterpriseHelperImpl.
     */
    LanderContainer dbContext;

    public DiscoverGroupAdapter() {
        super(LayoutIds.item_discover_group_view, new ArrayList());
    }

    private void bindEnterpriseName(BaseViewHolder holder, DiscoverGroupData item) {
        String enterpriseId = item.getDomainId();
        TextView enterpriseNameView = (TextView) holder.getView(ResourceIds.tv_enterprise_name);
        // Hidden first so a recycled view never shows the previous row's enterprise. It becomes
        // visible again either right away or when the lookup succeeds.
        enterpriseNameView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getDomainName())) {
            enterpriseNameView.setVisibility(View.VISIBLE);
            enterpriseNameView.setText(mContext.getString(StringIds.group_owned_enterprise, item.getDomainName()));
        } else if (!TextUtils.isEmpty(enterpriseId)) {
            // 标记当前视图对应的企业，异步查询返回时据此判断视图是否已被复用
            enterpriseNameView.setTag(enterpriseId);
            loadEnterpriseName(enterpriseId, enterpriseNameView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverGroupData item) {
        // Debug trace of the adapter position, name and creator avatar URL for each bind.
        LogUtils.logDebug(String.format("当前索引：%s,群名称：%s，头像地址：%s", helper.getAdapterPosition(), item.getName(), item.getCreatorUserAvatar()));
        SpannableStringBuilder spannableString;
        ImageView icon = helper.getView(ResourceIds.iv_group_creator_avatar);
        // The header strip appears only at adapter position 0 and only while hasHeader is false.
        // Every other row hides it, which also resets recycled rows.
        if (!hasHeader && helper.getAdapterPosition() == 0) {
            helper.setGone(ResourceIds.rl_header, true);
        } else {
            helper.setGone(ResourceIds.rl_header, false);
        }


        Glide.with(mContext.getApplicationContext())
                .load(item.getCreatorUserAvatar())
                .placeholder(DrawableIds.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop(this.mContext))
                .into(icon);

        if (!TextUtils.isEmpty(item.getName())) {
            // The name is placed into a sentence resource and highlighted in the app color. An
            // empty or null name yields empty text.
            spannableString = HighlightSpanBuilder.highlightKeywords(mContext.getString(StringIds.create_a_public_group, item.getName()), mContext, ColorIds.app_color);
        } else {
            spannableString = new SpannableStringBuilder();
        }
        helper.setText(ResourceIds.tv_group_name, spannableString);

        if (!TextUtils.isEmpty(item.getCreatorUserName())) {
            spannableString = HighlightSpanBuilder.highlightKeywords(item.getCreatorUserName(), mContext, ColorIds.app_color);
        } else {
            spannableString = new SpannableStringBuilder();
        }
        helper.setText(ResourceIds.tv_creator_name, spannableString);

        TextView creator_name = helper.getView(ResourceIds.tv_creator_name);
        // The badge is attached before parsing. If either value is null or not numeric,
        // NumberFormatException is caught and the row keeps the badge.
        Drawable new_icon = mContext.getResources().getDrawable(DrawableIds.ic_serviceno_new);
        new_icon.setBounds(0, 0, new_icon.getMinimumWidth(), new_icon.getMinimumHeight());
        creator_name.setCompoundDrawables(null, null, new_icon, null);
        try {
            long createdDatetime = Long.parseLong(item.getCreateDatetime());
            // Example: a creation time of 200 against a threshold of 100, on a new, unjoined item
            // with hasHeader false, keeps the badge. If any one of these fails, the badge is
            // removed.
            long newTimeThreshold = Long.parseLong(newThreshold);
            //创建时间大于限定时间，且群是新的、未加入时显示新标识
            if (createdDatetime > newTimeThreshold && item.isNew() && !item.isJoin() && !hasHeader) {
                creator_name.setCompoundDrawables(null, null, new_icon, null);
            } else {
                creator_name.setCompoundDrawables(null, null, null, null);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        TextView join = helper.getView(ResourceIds.tv_join);
        // Padding is saved because setting or clearing the background can change it, and it is
        // restored after the state is chosen.
        int paddingLeft = join.getPaddingLeft();
        int paddingTop = join.getPaddingTop();
        int paddingRight = join.getPaddingRight();
        int paddingBottom = join.getPaddingBottom();
        // Joined takes priority over full. Full is an exact match with GroupMemberLimiter's
        // maximum, so only a count equal to the limit shows the full text; any other count not
        // joined shows the join button.
        if (item.isJoin()) {
            join.setClickable(false);
            join.setText(mContext.getString(StringIds.has_been_join_group));
            join.setBackground(null);
            join.setTextColor(Color.parseColor("#919191"));
        } else if (item.getNumberOfMember() == GroupMemberLimiter.INSTANCE.getMaxMemberCount()) {
            join.setClickable(false);
            join.setText(mContext.getString(StringIds.has_full));
            join.setBackground(null);
            join.setTextColor(Color.parseColor("#919191"));
        } else {
            join.setClickable(true);
            join.setText(mContext.getString(StringIds.join_the_group));
            join.setBackground(mContext.getResources().getDrawable(DrawableIds.btn_app_color));
            join.setTextColor(Color.WHITE);
        }
        join.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        TextView groupAbstractText = helper.getView(ResourceIds.tv_comment);
        // The description is highlighted like the name, and the view is removed entirely when
        // there is no text.
        if (!TextUtils.isEmpty(item.getComment())) {
            spannableString = HighlightSpanBuilder.highlightKeywords(item.getComment(), mContext, ColorIds.app_color);
            groupAbstractText.setVisibility(View.VISIBLE);
            groupAbstractText.setText(spannableString);
        } else {
            groupAbstractText.setVisibility(View.GONE);
        }

        // The creation time string is parsed as a long and formatted by TimeUtil.
        helper.setText(ResourceIds.tv_create_time, TimeUtil.formatTime(Long.parseLong(item.getCreateDatetime())));
        helper.setText(ResourceIds.tv_join_count, mContext.getString(StringIds.how_many_have_joined_in, item.getNumberOfMember()));

        // Join taps are routed through the base adapter's child click listener.
        helper.addOnClickListener(ResourceIds.tv_join);
        bindEnterpriseName(helper, item);
    }

    /**
     * The lookup runs on the thread named search_enterprise. The view's tag was set just before
     * this call, and the updater compares against it.
     */
    private void loadEnterpriseName(String enterpriseId, TextView textView) {
        ThreadUtils.runOnNamedThread("search_enterprise", new EnterpriseLookupTask(this, enterpriseId, textView));
    }
}
