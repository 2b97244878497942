/*
 * Renders one recent-chat row for a service account, and the builder creates it for view types 3
 * and 4. It is built on the shared message-row holder. renderIfCurrent lets the base class render
 * first, then checks whether the row's contact info is a ServicenoDO. If so, bindServiceNo fills
 * in the avatar, enterprise tag, mute icon, unread badge, name and robot marker. bindCachedContent
 * fills the preview line when the base class has not handled it: notification messages load
 * asynchronously, unsupported types go to a dedicated binder, and all other messages are formatted
 * right away and cached on the view object.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.views.AvatarUtil;

public class RecentAppItem extends RecentMessageHolder {

    TextView teamNameView;
    ImageView robotView;

    public RecentAppItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.item_recent_app);
    }

    @Override
    protected void ensureContactsInfo(RecentVO vo) {
        super.ensureContactsInfo(vo);
    }

    @Override
    public void applyTextSizes() {
        super.applyTextSizes();
        // The team label is 12dp multiplied by the holder's scale, so a scale of 1.5 gives 18dp.
        // super runs first so the shared text views are sized before this row-specific one.
        teamNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * scale);
    }

    @Override
    protected void renderIfCurrent(RecentVO recentVO) {
        super.renderIfCurrent(recentVO);
        Object infoDO = recentVO.ContactsInfoDO;
        // Any other contact info, including null, leaves the row exactly as the base class
        // rendered it.
        if (infoDO instanceof ServicenoDO) {
            bindServiceNo((ServicenoDO) infoDO, recentVO.recentDO);
        }
    }

    protected void bindServiceNo(ServicenoDO data, RecentDO recent) {
        avatarView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.GONE);
        // A null or empty avatar URL falls back to the bundled round failure icon instead of a
        // network load.
        if (data.getAvatar() != null && !data.getAvatar().isEmpty()) {
            AvatarUtil.loadRoundAvatar(context, selfRef.avatarView, data.getAvatar());
        } else {
            LogUtils.logDebug("Avatar=null name=" + data.getName());
            AvatarUtil.loadResource(context, selfRef.avatarView, DrawableIds.icon_avatar_fail_round);
        }
        // This reads the holder's bound recentVO field, not the RecentDO parameter. A null or
        // empty name hides the team label so it takes no space.
        String enterpriseName = facade.getEnterpriseName(recentVO);
        if (!TextUtils.isEmpty(enterpriseName)) {
            teamNameView.setText(enterpriseName);
            teamNameView.setVisibility(View.VISIBLE);
        } else {
            teamNameView.setVisibility(View.GONE);
        }
        // The same notification flag drives both the mute icon and the badge style, so the two
        // always agree for a given service account.
        setSoundMuteHidden(data.isNotification());
        updateUnreadBadge(recent, data.isNotification());
        setUsername(data.getName());
        if (data.isBotEnabled()) {
            robotView.setVisibility(View.VISIBLE);
        } else {
            robotView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        teamNameView = itemView.findViewById(ViewIds.tv_recent_item_team_name);
        robotView = itemView.findViewById(ViewIds.iv_recent_item_robot);
    }

    @Override
    protected boolean bindCachedContent(RecentVO recentVO, Object content) {
        // A true result means the base class already applied the cached content, and none of the
        // type-specific work below runs.
        if (super.bindCachedContent(recentVO, content)) {
            return true;
        }
        String body;
        if (MessageInfo.Type.notification.equalsName(recentVO.getMessageDO().getType())) {
            loadBodyAsync(recentVO);
        } else if (MessageInfo.Type.nonsupport.equalsName(recentVO.getMessageDO().getType())) {
            bindNonSupport(recentVO.getMessageDO());
        } else {

            // Only this synchronous branch stores the formatted body back on recentVO. The other
            // two branches produce their text elsewhere.
            body = formatMessageBody(recentVO.getMessageDO());
            LogUtils.logDebug("body=" + body);
            setMessageText(body);
            recentVO.setBody(body);
        }
        // Every branch reports the content as handled, so callers never fall through to another
        // binder.
        return true;
    }

}
