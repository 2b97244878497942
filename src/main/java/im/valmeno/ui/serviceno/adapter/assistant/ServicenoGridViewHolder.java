/*
 * Binds one cell of a service-number grid. A cell shows either a real service number, set up with
 * bind, or the "get" entry for adding apps, set up with bindAddItem. Both methods replace the
 * click handler on the same iv_bg view, so a recycled cell can switch between the two roles. A
 * click on a service number either switches the main screen to that domain's tab, or asks
 * ServicenoLauncher to open it and then acts on the result code it returns.
 */
package im.valmeno.ui.serviceno.adapter.assistant;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serviceno.ServicenoManager;
import app.serviceno.merge.ServicenoLauncher;
import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.sdk.contact.event.SwitchTabEvent;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.AppLauncher;

public class ServicenoGridViewHolder extends RecyclerView.ViewHolder {

    Context          context;
    public LanderContainer host;

    ImageView        avatarView;
    TextView         nameView;
    DigitalBadgeView badgeView;
    LinearLayout container;

    ServicenoDO serviceno;

    public ServicenoGridViewHolder(Context context, LanderContainer host) {
        // The cell layout is inflated with no parent and handed to RecyclerView.ViewHolder as
        // itemView.
        super(LayoutInflater.from(context).inflate(LayoutIds.item_service_grid, null));
        this.context = context;
        this.host = host;
        bindViews();
    }

    private void bindViews() {
        nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
        avatarView = (ImageView) itemView.findViewById(ViewIds.iv_header);
        badgeView = (DigitalBadgeView) itemView.findViewById(ViewIds.v_point);
        container = itemView.findViewById(ViewIds.ll);
    }

    /**
     * Only bindAddItem sets this; it is cleared on the cell's first click.
     */
    boolean showBadge = false;

    public void bind(ServicenoDO serviceno) {
        // A null item is ignored, so the cell keeps whatever it last displayed.
        if (serviceno == null) return;
        this.serviceno = serviceno;
        nameView.setText(serviceno.getName());
        // The badge is hidden here because a recycled cell may still carry the visible badge from
        // a "get" entry.
        badgeView.setVisibility(View.GONE);
        AvatarUtil.loadServiceNoAvatar(context.getApplicationContext(), avatarView,
                this.serviceno.getAvatar());

        itemView.findViewById(ViewIds.iv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The use info is looked up by appId and domainId at click time. App type 3 posts
                // a tab switch for that domain and finishes the other activities by MainActivity's
                // name. It then returns without launching anything.
                UseInfoDO getUseInfo = ServicenoManager.getInstance(host)
                        .getUseInfo(serviceno.getAppId(), serviceno.getDomainId());
                if (getUseInfo != null && getUseInfo.getAppType() == 3) {
                    host.getBus()
                            .post(SwitchTabEvent.Companion.createServicenoEvent(getUseInfo.getDomainId()));
                    ActivityStack.getInstance()
                            .finishOthersByName("im.valmeno.app.ui.activity.MainActivity");
                    return;
                }
                // The context is cast to Activity, so this holder must be created with an Activity
                // context. The launcher's result picks the next step: 0 shows a "not installed"
                // toast for 2000, 2 opens the item, and any other value does nothing more here.
                int openServiceno = ServicenoLauncher.openServiceno((Activity) context,
                        serviceno);
                // 0: 应用未安装
                if (openServiceno == 0) {
                    QtToast.showToast(AppHelper.app.getApplicationContext(),
                            context.getApplicationContext()
                                    .getString(StringResources.app_not_installed), 2000);
                    return;
                }

                if (openServiceno == 2) {
                    // Bot-enabled items open the service chat with chatType app; otherwise the
                    // item's entrance is launched with its appId and domainId.
                    if (serviceno.isBotEnabled()) {
                        RouteBuilder messageRoute = RouteBuilder.of("/message/chat/service");
                        messageRoute.putValue("id", serviceno.getAppId());
                        messageRoute.putValue("chatType", MessageInfo.ChatType.app);
                        messageRoute.putValue("domainId", serviceno.getDomainId());
                        messageRoute.navigate();
                        return;
                    }

                    AppLauncher.launchApp(serviceno.getAppEntrance(), serviceno.getAppId(),
                            serviceno.getDomainId());
                }
            }
        });
    }

    OnGetClickListener callback;

    // 处理"获取"入口的显示与点击
    public void bindAddItem(boolean showBadge, String name, OnGetClickListener callback) {
        this.showBadge = showBadge;
        this.callback = callback;
        AvatarUtil.loadResource(context.getApplicationContext(), avatarView, DrawableIds.ui_serviceno_icon_apps_discover_add);
        if (this.showBadge) {
            badgeView.setVisibility(View.VISIBLE);
        } else
            badgeView.setVisibility(View.GONE);
        nameView.setText(context.getString(StringResources.app_get));

        itemView.findViewById(ViewIds.iv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onGet();
                ServicenoGridViewHolder.this.showBadge = false;
                badgeView.setVisibility(View.GONE);
                ServiceNoRouter.openAddApp(name);
            }
        });
    }


    /**
     * Notified when the "get" entry is tapped, before the add-app page opens.
     */
    public interface OnGetClickListener {
        void onGet();
    }

}
