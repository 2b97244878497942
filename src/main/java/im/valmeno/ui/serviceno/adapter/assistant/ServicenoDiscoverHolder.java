/*
 * Builds and binds one row of the service-number discovery list. The row has an avatar, a name
 * that can be highlighted while searching, a description, a bot badge, a "new" badge and an
 * add/enter button. The constructor inflates the row and registers the holder on the host's event
 * bus, so unregister must be called when the row is dropped. bind stores the current item and
 * redraws everything. The update and delete events change the stored item's follow state and call
 * bind again. Clicks are sent to a ServicenoDiscoverListener according to whether the item is
 * followed.
 */
package im.valmeno.ui.serviceno.adapter.assistant;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.highlight.TextHighlighter;
import app.core.serviceno.module.ColorIds;
import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter.ServicenoDiscoverListener;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicenoDiscoverHolder {

    public View itemView;
    TextView botBadge;
    ImageView avatarView;
    ImageView newBadge;
    TextView nameView, descView;
    TextView addView;
    ServicenoDiscoverVO discoverVO;
    ServicenoDiscoverListener listener;
    LanderContainer host;
    Context context;
    String type;
    String channelType;
    long lastVisitTime;
    /**
     * In search mode bindName highlights the name instead of setting plain text.
     */
    boolean searchMode; // 搜索时的样式略有不同

    public ServicenoDiscoverHolder(LanderContainer host, Context context, String type,
            long lastVisitTime, boolean searchMode) {
        this.host = host;
        this.type = type;
        this.context = context;
        this.lastVisitTime = lastVisitTime;
        this.searchMode = searchMode;
        // Registration happens before any item is bound, so an event handler can run before bind
        // has set discoverVO.
        host.getBus().register(this);

        itemView = LayoutInflater.from(context).inflate(LayoutIds.item_serviceno_discover, null);
        botBadge = itemView.findViewById(ViewIds.tv_item_robot);
        avatarView = itemView.findViewById(ViewIds.iv_avatar);
        newBadge = itemView.findViewById(ViewIds.iv_new);
        nameView = itemView.findViewById(ViewIds.tv_name);
        descView = itemView.findViewById(ViewIds.tv_desc);
        addView = itemView.findViewById(ViewIds.tv_add);
    }

    /**
     * The badge shows only for an item that has an update time, was updated after the last visit,
     * and is not followed. For example, lastVisitTime 100 with updateTime 150 and follow false
     * shows it; updateTime 0 or follow true hides it.
     */
    private void updateNewBadge() {
        long lastUpdateTime = discoverVO.updateTime;
        if (lastUpdateTime != 0 && lastUpdateTime > lastVisitTime && !discoverVO.follow) {
            newBadge.setVisibility(View.VISIBLE);
        }
        else {
            newBadge.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar always reports onMoreClick. The row and the add button change with the follow
     * state, so this has to run again whenever follow changes.
     */
    private void bindClicks() {
        final View.OnClickListener openElse = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(discoverVO);
                }
            }
        };
        avatarView.setOnClickListener(openElse);

        // Followed items use the "enter" wording in a muted color with no background. Both the row
        // and the button report onFollowClick.
        if (discoverVO.follow) {
            View.OnClickListener clickForFollow = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFollowClick(discoverVO);
                    }
                }
            };
            itemView.setOnClickListener(clickForFollow);
            // The type string "app" picks the app wording; any other type gets the media/follow
            // wording.
            if (type.equals("app")) {
                addView.setText(StringResources.ui_serviceno_discover_app_into);
            } else {
                addView.setText(StringResources.ui_serviceno_discover_media_into);
            }
            addView.setTextColor(context.getResources()
                                         .getColor(ColorIds.middle_text_color));
            addView.setBackgroundColor(Color.TRANSPARENT);
            addView.setOnClickListener(clickForFollow);
        } else {
            // Unfollowed items send a row tap to onMoreClick, while the highlighted add button
            // reports onItemClick.
            itemView.setOnClickListener(openElse);
            if (type.equals("app")) {
                addView.setText(StringResources.app_get);
            } else {
                addView.setText(StringResources.ui_serviceno_follow);
            }
            addView.setTextColor(context.getResources()
                                         .getColor(ColorIds.color_100_FE6A49));
            addView.setBackgroundResource(DrawableIds.ui_serviceno_bg_app_add);

            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(discoverVO);
                    }
                }
            });
        }
    }

    /**
     * Reacts only to merged use-info updates for this row's appId. It copies the follow flag and
     * domainId into the stored item and rebinds, so the button and badge reflect the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent event) {
        if (event.serviceno.isMergeUseInfo() && event.serviceno.getAppId()
                .equals(discoverVO.appId)) {
            discoverVO.follow = event.serviceno.isFollow();
            discoverVO.domainId = event.serviceno.getDomainId();
            bind(this.discoverVO, channelType);
        }
    }

    /**
     * Every deleted entry whose appId matches this row clears the follow flag and rebinds, so the
     * button returns to its add/follow form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoDelete(ServicenoDeleteEvent event) {
        for (ServiceNoParamsModel modelDO : event.items) {
            if (modelDO.appId.equals(discoverVO.appId)) {
                discoverVO.follow = false;
                bind(this.discoverVO, channelType);
            }
        }
    }

    /**
     * channelType is stored before bindName runs, because in search mode bindName uses it as the
     * highlight text.
     */
    public void bind(ServicenoDiscoverVO data, String channelType) {
        this.discoverVO = data;
        this.channelType = channelType;
        AvatarUtil.loadServiceNoAvatar(host.getContext(), avatarView, data.avatar);
        bindName(data);
        String desc = data.desc;
        // An empty or null description hides the view entirely, so no blank line is left in the
        // row.
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
        updateNewBadge();
        bindClicks();

        if (data.botEnabled) {
            botBadge.setVisibility(View.VISIBLE);
        } else
            botBadge.setVisibility(View.GONE);
    }

    /**
     * In search mode the name and its pinyin form are matched against channelType, and the matches
     * are colored with color_100_FE6A49.
     */
    private void bindName(ServicenoDiscoverVO data) {
        if (searchMode) {
            SpannableStringBuilder stringBuilder = HighlightSpanBuilder.highlightKeywords(
                    TextHighlighter.wrap(data.appName, data.pinyinSearch, channelType),
                    context, ColorIds.color_100_FE6A49);
            nameView.setText(stringBuilder);
        } else {
            nameView.setText(data.appName);
        }
    }

    public void setListener(ServicenoDiscoverListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the holder from the host bus; without this call the bus keeps delivering events to a
     * row that is no longer shown.
     */
    public void unregister() {
        host.getBus().unregister(this);
    }

}
