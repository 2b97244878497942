/*
 * Renders the list header row (view type 6). It holds the search entry, the advertisement banner,
 * the message-box tab bar, the other-devices online strip and the network hint bar. bindRecent
 * always wires up search. Only when both side icon views have been injected through the setters
 * does it build the banner once and then refresh the message box, online status and network hint,
 * in that order. refreshNetworkHint picks one of four states: enterprise LAN connecting, no
 * network, invalid VPN, or an asynchronous reachability probe whose result is posted back to the
 * main thread and applied by applyNetworkState. The online strip and its divider are shared by
 * both refreshes. Any network hint hides the strip, and a successful probe re-runs
 * refreshOnlineStatus to restore it.
 */
package im.valmeno.ui.message.adapter.recent.item;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.MessageBoxManager;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.message.event.MessageBoxTabChangeEvent;
import im.valmeno.ui.message.facade.AdvertisementView;
import im.valmeno.ui.message.facade.LogoutClientFacade;
import im.valmeno.ui.message.facade.MessageBoxFacade;
import im.valmeno.ui.message.facade.MessageBoxTabType;
import im.valmeno.ui.message.facade.RecentChatManager;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.view.MessageBoxTabLayout;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.TimerTask;

public class RecentHeaderItem extends RecentItemHolder {

    /**
     * cancelTimer cancels and clears this task once a reachability probe succeeds.
     */
    TimerTask timerTask;

    /**
     * Created in the constructor from the facade's host context. Its isEnabled result decides
     * whether the message-box bar and the in-box online icon are used.
     */
    MessageBoxFacade messageBoxFacade;

    /**
     * Built lazily on the first bind where both side icons are present, then reused on later
     * binds.
     */
    AdvertisementView greetingBanner;
    /**
     * 搜索
     */
    private LinearLayout searchLayout;
    private TextView searchHintView;
    private ImageView leftIconView;
    private ImageView rightIconView;
    /**
     * 广告
     */
    ImageView greetingView;
    ImageView greetingCloseView;
    RelativeLayout greetingLayout;
    private ImageView moreView;
    private TextView netWorkHintView;
    private LinearLayout onlineStatusLayout;
    //消息盒子状态栏
    private LinearLayout messageBoxBar;
    private TextView otherDevicesView;
    /**
     * Created lazily in refreshOnlineStatus. The online-strip click handlers call it, so they
     * depend on that refresh having run.
     */
    LogoutClientFacade deviceStatus;
    private View dividerView;
    private View dividerMbView;
    private ImageView onlineIconView;
    private ImageView mbOnlineIconView;
    private MessageBoxTabLayout tabLayout;

    /**
     * Taken from the builder in the constructor, which reads it at once. The builder must have had
     * setFacade called before build.
     */
    private RecentChatManager facade;

    public RecentHeaderItem(RecentItemBuilder builder) {
        super(builder, LayoutRes2.header_recent_fragment);
        facade = builder.getFacade();
        messageBoxFacade = new MessageBoxFacade(facade.hostContext);
    }

    @Override
    protected void initView() {
        super.initView();
        searchLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_search);
        searchHintView = (TextView) itemView.findViewById(ViewIds.tv_search_hint);
        greetingView = (ImageView) itemView.findViewById(ViewIds.iv_greeting);
        moreView = (ImageView) itemView.findViewById(ViewIds.iv_more);
        greetingLayout = (RelativeLayout) itemView.findViewById(ViewIds.rl_greeting);
        greetingCloseView = (ImageView) itemView.findViewById(ViewIds.iv_greeting_close);
        otherDevicesView = (TextView) itemView.findViewById(ViewIds.tv_other_devices_des);
        onlineStatusLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_online_status);
        messageBoxBar = (LinearLayout) itemView.findViewById(ViewIds.ll_message_box_bar);
        dividerView = (View) itemView.findViewById(ViewIds.v_divider);
        dividerMbView = (View) itemView.findViewById(ViewIds.v_divider_mb_left);
        onlineIconView = itemView.findViewById(ViewIds.iv_onLine_icon);
        mbOnlineIconView = itemView.findViewById(ViewIds.iv_mb_onLine_icon);
        tabLayout = itemView.findViewById(ViewIds.message_tab);
        // The strip outside the message box and the small icon inside it both trigger the same
        // logout of other clients.
        onlineStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceStatus.logoutOtherClients();
            }
        });

        mbOnlineIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceStatus.logoutOtherClients();
            }
        });

        netWorkHintView = (TextView) itemView.findViewById(ViewIds.tv_net_work_hint);
        // When a VPN is active and still loading, a click refreshes the VPN cache. When a VPN is
        // active with the feature enabled, a click does nothing. Otherwise it opens the system
        // settings. The new-task flag is needed because a non-Activity context may be starting the
        // activity.
        netWorkHintView.setOnClickListener(v -> {
            if (facade.vpnActive && facade.loading) {
                facade.refreshVpnCache();
            } else if (facade.vpnActive && facade.featureEnabled) {
            } else {
                // 没有网络时打开系统设置
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                facade.hostContext.getContext().startActivity(intent);
            }
        });
        moreView.setOnClickListener(v -> {
            showCloseDialog();
        });
        // Tab changes are not handled here. They are broadcast as a MessageBoxTabChangeEvent for
        // listeners on the host event bus.
        tabLayout.setTabChangeListener(new MessageBoxTabLayout.TabChangeListener() {
            @Override
            public void onTabChange(MessageBoxTabType type) {
                facade.hostContext.getEventBus().post(new MessageBoxTabChangeEvent(type));
            }
        });
    }

    private void showCloseDialog() {
        // The bottom list has one entry, so index 0 is the only selection that does anything.
        String[] items = {context.getString(StringIds.ui_message_close_message_box)};

        DialogFactory.createBottomListDialog(ActivityStack.currentActivity(),
                "",
                items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            String title = context.getString(StringIds.tip);
                            String positiveLabel = context.getString(StringIds.ok);
                            String negativeLabel = context.getString(StringIds.cancel);
                            String content = context.getString(StringIds.ui_message_close_message_box_tip);
                            // The confirm button disables the message box through
                            // MessageBoxManager, and cancel does nothing. The list dialog is
                            // dismissed as soon as the confirmation dialog is shown.
                            DialogFactory.createTitledDialog(ActivityStack.currentActivity(),
                                            title,
                                            content,
                                            positiveLabel,
                                            negativeLabel,
                                            true,
                                            (d, w) -> MessageBoxManager.getInstance(facade.hostContext).setEnabled(false),
                                            (d, w) -> {
                                            })
                                    .show();
                            dialog.dismiss();
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    /**
     * Both side icons must be set before bindRecent does more than set up search.
     */
    public void setLeftIconView(ImageView leftIconView) {
        this.leftIconView = leftIconView;
    }

    /**
     * Pairs with setLeftIconView. Both are handed to the banner when it is first built.
     */
    public void setRightIconView(ImageView rightIconView) {
        this.rightIconView = rightIconView;
    }

    @Override
    public void bindRecent(RecentVO recentVO) {
        searchHintView.setText(context.getResources().getString(StringIds.search));
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of("/search/all").navigate();
            }
        });
        // If either icon is missing, the banner, message box, online status and network hint are
        // all left unrefreshed for this bind.
        if (leftIconView != null && rightIconView != null) {
            if (greetingBanner == null) {
                greetingBanner = new AdvertisementView(facade.hostContext, context,
                        leftIconView, greetingView, rightIconView, greetingCloseView,
                        greetingLayout);
            }
            // initAdvertisement runs on every bind, not only when the banner is first created.
            greetingBanner.initAdvertisement();
            refreshMessageBox();
            refreshOnlineStatus();
            refreshNetworkHint();
        }
    }

    private void refreshMessageBox() {
        if (messageBoxFacade.isEnabled()) {
            messageBoxBar.setVisibility(View.VISIBLE);
            refreshTabs();
        } else {
            messageBoxBar.setVisibility(View.GONE);
        }
    }

    /**
     * Inside the message box, the full strip is always hidden, and only the small icon and its
     * divider show whether other clients are online. Outside the box, the strip shows a computer
     * icon and prompt text. Exceptions from the device checks are reported to the analytics
     * service and do not propagate, so the views keep whatever state was reached before the
     * failure.
     */
    private void refreshOnlineStatus() {
        if (deviceStatus == null) {
            deviceStatus = new LogoutClientFacade(facade.hostContext);
        }
        if (messageBoxFacade.isEnabled()) {
            //消息盒子中在线设备显示
            try {
                onlineStatusLayout.setVisibility(View.GONE);
                if (deviceStatus.hasOtherClients()) {
                    mbOnlineIconView.setVisibility(View.VISIBLE);
                    dividerMbView.setVisibility(View.VISIBLE);
                } else {
                    mbOnlineIconView.setVisibility(View.GONE);
                    dividerMbView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            }
        } else {
            //消息盒子外在线设备展示
            try {
                if (deviceStatus.hasOtherClients()) {
                    onlineStatusLayout.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                    //设置在线设备图标
                    onlineIconView.setImageResource(DrawableIds.online_client_computer);
                    otherDevicesView.setText(deviceStatus.getLogoutPromptText(context));
                } else {
                    onlineStatusLayout.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            }
        }
    }

    private void refreshTabs() {
        // Tab selection and unread counts come from the shared static RecentVO.HEADER_RECENT, not
        // from the RecentVO passed to bindRecent.
        RecentVO.HeaderRecentVO headerRecent = RecentVO.HEADER_RECENT;
        tabLayout.setCurrentTab(headerRecent.tabType);
        tabLayout.setUnreadCount(headerRecent.atTabUnreadCount,
                headerRecent.bidaTabUnreadCount,
                headerRecent.pendingTabUnreadCount);
    }

    /**
     * The checks run in priority order. Enterprise LAN connecting comes first, then no
     * connectivity, then a VPN that is loading but not connected; only when none apply does the
     * background probe run. Every visible-hint branch also hides the online strip and its divider.
     */
    private void refreshNetworkHint() {
        if (facade.vpnActive && facade.featureEnabled) {
            netWorkHintView.setVisibility(View.VISIBLE);
            netWorkHintView.setBackgroundColor(
                    context.getResources().getColor(ColorRes2.net_work_hint_color_connecting));
            netWorkHintView.setTextColor(
                    context.getResources().getColor(ColorRes2.network_connecting_text_color));
            netWorkHintView.setText(StringIds.ui_message_network_use_enterprise_lan_connecting);
            onlineStatusLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            // With no connectivity, the hint is shown but its text and colours are not reset, so
            // it keeps whatever an earlier state set.
            if (!NetworkUtils.isNetworkAvailable(facade.hostContext.getContext())) {
                netWorkHintView.setVisibility(View.VISIBLE);
                onlineStatusLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            } else {
                if (facade.vpnActive && facade.loading && !facade.isVpnConnected()) {
                    netWorkHintView.setBackgroundColor(
                            context.getResources().getColor(ColorRes2.net_work_hint_color));
                    netWorkHintView.setTextColor(
                            context.getResources().getColor(ColorRes2.app_color));
                    CharSequence text = buildInvalidNetworkText();
                    netWorkHintView.setText(text);
                    netWorkHintView.setVisibility(View.VISIBLE);
                    onlineStatusLayout.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                } else {
                    // The probe does blocking network I/O, so it runs on a background thread.
                    // Views are changed only in the Runnable posted back to the main thread.
                    ThreadUtils.postAsync(new Runnable() {
                        @Override
                        public void run() {
                            // The checks short-circuit. If the VPN is ready, no network call is
                            // made, and the socket check is tried before the echo check. Each
                            // network check waits up to 2000 ms, so a full failure takes about
                            // four seconds plus name lookup.
                            boolean reachable = facade.isVpnReady() || isSocketReachable() || isNetworkReachable();
                            if (reachable) {
                                cancelTimer();
                            } else {
                                LogUtils.logError("ping failed, start timer");
                            }
                            final boolean result = reachable;
                            ThreadUtils.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    applyNetworkState(result);
                                }
                            });
                        }
                    });
                }

            }
        }
    }

    /**
     * The result is the first string, a space, then the second string with only the second string
     * underlined. For parts "X" and "Y", the text is "X Y" with only Y underlined.
     */
    private CharSequence buildInvalidNetworkText() {
        String part1 = context.getString(StringIds.ui_message_network_invalid_please_change);
        String part2 = context.getString(StringIds.ui_message_network_invalid_reconnect);
        SpannableStringBuilder spannable = new SpannableStringBuilder(part2);
        spannable.setSpan(new UnderlineSpan(), 0, part2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return new SpannableStringBuilder(part1).append(" ").append(spannable);
    }

    /**
     * isReachable returns false when the 2000 ms timeout passes without a reply. Lookup and I/O
     * exceptions also end in false.
     */
    private boolean isNetworkReachable() {
        try {
            return InetAddress.getByName("www.baidu.com").isReachable(2000);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * connect throws on refusal or on the 2000 ms timeout, which the catch turns into false. After
     * a successful connect, isConnected is true and the socket is closed before returning.
     */
    private boolean isSocketReachable() {
        try {
            Socket socket = new Socket();
            SocketAddress address = new InetSocketAddress("www.baidu.com", 80);
            socket.connect(address, 2000);
            boolean b = socket.isConnected();
            if (b) {
                socket.close();
                return true;
            }
            socket.close();
            return false;
        } catch (Exception e) {
            // ignore
            return false;
        }
    }

    /**
     * Success hides the hint and re-runs refreshOnlineStatus, because the earlier hint states hid
     * the online strip. Failure shows the "network not available" text with the warning colours.
     */
    private void applyNetworkState(boolean result) {
        if (result) {
            netWorkHintView.setVisibility(View.GONE);
            refreshOnlineStatus();
        } else {
            netWorkHintView.setVisibility(View.VISIBLE);
            netWorkHintView.setBackgroundColor(
                    context.getResources().getColor(ColorRes2.net_work_hint_color));
            netWorkHintView.setTextColor(
                    context.getResources().getColor(ColorRes2.app_color));
            netWorkHintView.setText(StringIds.net_work_not_available);
            onlineStatusLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Called from the background probe thread when any reachability check passes.
     */
    private void cancelTimer() {
        LogUtils.logError("cancel timer");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
