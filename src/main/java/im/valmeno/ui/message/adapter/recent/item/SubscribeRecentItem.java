/*
 * The recent-list row for the subscribed service numbers' box, which has no contact.
 * ensureContactsInfo draws a fixed avatar and a fixed name from resources. It shows the box's
 * unread badge and last time, and its last body unless a draft was bound.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.view.View;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.DateUtils2;

/**
 * Row of the subscribed service numbers' box (media_box): a fixed name, with the box's unread count and last time.
 */
public class SubscribeRecentItem extends RecentMessageHolder {

    public SubscribeRecentItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.item_recent);
    }

    @Override
    protected void ensureContactsInfo(RecentVO recentVO) {
        setItemVisibility(View.VISIBLE);
        avatarView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
        AvatarUtil.loadResource(context, avatarView, DrawableIds.icon_avatar_fail_round);
        setUsername(context.getResources().getString(StringIds.subscibe));
        updateUnreadBadge(recentVO.recentDO, true);
        timeView.setVisibility(View.VISIBLE);
        timeView.setText(DateUtils2.formatDateWithYesterday(recentVO.getLastTime()));
        // bindDraft reports whether it showed a draft; only when it did not does the body fill the
        // message line. A null body shows as empty text.
        if (!bindDraft(recentVO)) {
            setMessageText(recentVO.getBody() != null ? recentVO.getBody() : "");
        }
    }
}
