/*
 * Binds topic summaries into list rows: cover, name with highlight markup removed, domain name,
 * follower and item counts, summary, manager and a follow button. convert calls one bind helper
 * per section, and each helper shows or collapses its view from the item's values. The divider
 * helpers read the same fields, so a separator appears only where the sections beside it are
 * shown. Follow clicks go to an OnFollowClickListener set from outside.
 */
package cn.valmeno.ui.topic.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.valmeno.manager.topic.model.TopicVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;
import java.util.Locale;

public class TopicListAdapter extends BaseQuickAdapter<TopicVO, BaseViewHolder> {

    /**
     * When true, a row whose topic is already followed shows the followed label in place of the
     * follow button; when false, both are hidden. The value is read on each bind, so a change only
     * affects rows bound afterwards.
     */
    private boolean showFollowed = false;

    public TopicListAdapter() {
        super(LayoutIds.item_topic_list, new ArrayList());
    }

    public void setShowFollowed(boolean showFollowed) {
        this.showFollowed = showFollowed;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicVO item) {
        // Only the row at layout position 0 gets 15dp of top padding. Every other row resets its
        // padding to zero, because a recycled view may still carry the first row's padding.
        if (helper.getLayoutPosition() == 0) {
            helper.itemView.setPadding(0, DensityUtils.dp2px(mContext, 15.0F), 0, 0);
        } else {
            helper.itemView.setPadding(0, 0, 0, 0);
        }
        AvatarUtil.loadImageOrPlaceholder(mContext, (ImageView) helper.getView(ResourceIds2.iv_title_bg), item.getCover(), 0);
        helper.setText(ResourceIds2.tv_name, HighlightUtils.stripHighlight(item.getName()));
        helper.setText(ResourceIds2.tv_topic_team, item.getDomainName());
        bindFollowers(helper, item);
        bindItemCount(helper, item);
        bindFollowerLine(helper, item);
        bindTeamLine(helper, item);
        bindSummary(helper, item);
        bindManager(helper, item);
        bindManagerLine(helper, item);
        bindFollowButton(helper, item);
    }

    @SuppressLint("StringFormatMatches")
    private void bindFollowers(BaseViewHolder helper, TopicVO item) {
        // setGone with false sets the view to GONE, so a topic with no followers takes no space
        // for this label.
        if (item.getFansCount() == 0) {
            helper.setGone(ResourceIds2.tv_followers, false);
        } else {
            helper.setGone(ResourceIds2.tv_followers, true);
            helper.setText(ResourceIds2.tv_followers, mContext.getResources().getString(StringResources.topic_follow_member, item.getFansCount()));
        }
    }

    private void bindItemCount(BaseViewHolder helper, TopicVO item) {
        if (item.getItemCount() == 0) {
            helper.setGone(ResourceIds2.tv_topic_item, false);
        } else {
            helper.setGone(ResourceIds2.tv_topic_item, true);
            String count;
            // Only counts above 100000 are abbreviated; 100000 itself prints in full. In a
            // non-English locale, 123456 becomes 12.3456, which is formatted to "12.3", passed to
            // formatRoundUp with one decimal, and given the suffix. In English the divisor is
            // 1000, which gives "123.5".
            if (item.getItemCount() > 100000) {
                Locale locale = LocaleManager.getOrCreateInstance(mContext).getLocale();
                boolean format = locale.getLanguage().equals(Locale.ENGLISH.getLanguage());//英文
                // formatted with a fixed locale so the decimal separator can be parsed back
                if (format) {
                    count = StringUtils.formatRoundUp(Double.valueOf(String.format(Locale.US, "%.1f", (float) (item.getItemCount() / 1000.0f))).doubleValue(), 1) +
                            mContext.getResources().getString(StringResources.topic_item_member_ten_thousand);
                } else {
                    count = StringUtils.formatRoundUp(Double.valueOf(String.format(Locale.US, "%.1f", (float) (item.getItemCount() / 10000.0f))).doubleValue(), 1) +
                            mContext.getResources().getString(StringResources.topic_item_member_ten_thousand);
                }
            } else {
                count = "" + item.getItemCount();
            }
            // The count string, abbreviated or not, is filled into the topic_item_member format.
            helper.setText(ResourceIds2.tv_topic_item, mContext.getResources().getString(StringResources.topic_item_member, count));
        }
    }

    private void bindFollowerLine(BaseViewHolder helper, TopicVO item) {
        // The divider between followers and items shows only when both counts are nonzero.
        if (item.getFansCount() == 0 || item.getItemCount() == 0) {
            helper.setGone(ResourceIds2.iv_line_followers_item, false);
        } else {
            helper.setGone(ResourceIds2.iv_line_followers_item, true);
        }
    }

    private void bindTeamLine(BaseViewHolder helper, TopicVO item) {
        // The divider before the team line shows when at least one of the two counts is nonzero.
        if (item.getFansCount() == 0 && item.getItemCount() == 0) {
            helper.setGone(ResourceIds2.line_item_team, false);
        } else {
            helper.setGone(ResourceIds2.line_item_team, true);
        }
    }

    private void bindSummary(BaseViewHolder helper, TopicVO item) {
        if (TextUtils.isEmpty(item.getSummary())) {
            helper.setGone(ResourceIds2.tv_desc, false);
        } else {
            helper.setGone(ResourceIds2.tv_desc, true);
            helper.setText(ResourceIds2.tv_desc, item.getSummary());
        }
    }

    private void bindManager(BaseViewHolder helper, TopicVO item) {
        // Visibility depends on the manager account ID, but the text shows the manager name.
        if (TextUtils.isEmpty(item.getManagerAccountId())) {
            helper.setGone(ResourceIds2.tv_manager, false);
        } else {
            helper.setGone(ResourceIds2.tv_manager, true);
            helper.setText(ResourceIds2.tv_manager, mContext.getResources().getString(StringResources.topic_discover_manager, item.getManagerName()));
        }
    }

    private void bindManagerLine(BaseViewHolder helper, TopicVO item) {
        // The divider between summary and manager shows only when both are present.
        if (TextUtils.isEmpty(item.getManagerAccountId()) || TextUtils.isEmpty(item.getSummary())) {
            helper.setGone(ResourceIds2.line_desc_manager, false);
        } else {
            helper.setGone(ResourceIds2.line_desc_manager, true);
        }
    }

    private void bindFollowButton(BaseViewHolder helper, TopicVO item) {
        // The handler is set again on each bind and reads the layout position when the click
        // happens, so it reports the row's current position. The followed label is passed along so
        // the callback can update it.
        helper.getView(ResourceIds2.tv_follow).setOnClickListener(
                v -> followListener.onFollowClick(helper.getLayoutPosition(), v, helper.getView(ResourceIds2.tv_followed)));
        // A follow status of 1 hides the follow button with INVISIBLE, which keeps its space. Any
        // other status shows the follow button and hides the followed label.
        if (item.getFollowStatus() == 1) {
            helper.setVisible(ResourceIds2.tv_follow, false);
            if (showFollowed) {
                helper.setVisible(ResourceIds2.tv_followed, true);
            } else {
                helper.setVisible(ResourceIds2.tv_followed, false);
            }
        } else {
            helper.setVisible(ResourceIds2.tv_follow, true);
            helper.setVisible(ResourceIds2.tv_followed, false);
        }
    }

    OnFollowClickListener followListener;

    public void setFollowListener(OnFollowClickListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Receives the row's layout position, the tapped follow view and that row's followed label.
     */
    public interface OnFollowClickListener {
        void onFollowClick(int position, View view, View followedText);
    }
}
