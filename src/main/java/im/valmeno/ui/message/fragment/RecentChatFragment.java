/*
 * Drives the recent-chats tab: it builds the chat list, keeps it in step with events from the
 * app-wide event bus, and reacts to taps, long presses and menu actions on its rows. initWidget
 * binds views and listeners, then initAdapter wires a RecentListAdapter to the RecentChatManager
 * taken from RecentFacadeHelper, and initFragmentHelper loads the data. fetchData runs that pair
 * when the bundle's lastPageIndex is 0, and onLazyInitView runs it when the index is not 0. Many
 * event handlers change recentManager's list, redraw one adapter position or the whole list, and
 * call updateBadge to refresh the tab's unread count. Position 0 is redrawn for network, VPN and
 * connection changes, and a ConnectionStatusMonitor started on resume drives the title text.
 */
package im.valmeno.ui.message.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import app.contact.impl.EnterpriseHelperImpl;
import platform.PlatformRegistry;
import platform.api.ValueProvider;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.event.ConfigUpdateEvent;
import im.valmeno.common.event.HaveMissedCallEvent;
import im.valmeno.common.event.NetWorkChangeEvent;
import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.event.app.ChangeLocaleEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.common.event.network.NetEnvDetectEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.network.NetworkState;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoNoticeEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.msg.MsgNetworkHandler;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.ChatInfoUpdateEvent;
import im.valmeno.manager.msg.event.ChatTopEvent;
import im.valmeno.manager.msg.event.DeleteRecentChatEvent;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.event.MessageBoxAtUpdateEvent;
import im.valmeno.manager.msg.event.MessageBoxBidaUpdateEvent;
import im.valmeno.manager.msg.event.MessageBoxEnabledChangeEvent;
import im.valmeno.manager.msg.event.MessageBoxPendingUpdateEvent;
import im.valmeno.manager.msg.event.RecentChatChangeEvent;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.pay.event.CardAdvertisingEvent;
import im.valmeno.manager.team.event.VpnConnectedEvent;
import im.valmeno.manager.team.event.VpnDisconnectedEvent;
import im.valmeno.manager.team.event.VpnNotInEnterpriseEvent;
import im.valmeno.manager.team.event.VpnStartConnectEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.EnterpriseAccountUpdateEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.event.GroupSettingUpdateEvent;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.RecentListAdapter;
import im.valmeno.ui.message.adapter.recent.item.RecentItemHolder;
import im.valmeno.ui.message.event.MessageBoxTabChangeEvent;
import im.valmeno.ui.message.event.UpdateNotificationEvent;
import im.valmeno.ui.message.facade.MessageBoxTabType;
import im.valmeno.ui.message.facade.RecentChatManager;
import im.valmeno.ui.message.facade.RecentFacadeHelper;
import im.valmeno.ui.message.model.AnnouncementVO;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.view.AutoScrollTextView;
import im.valmeno.ui.message.view.recentlist.RecentNavigator;
import im.valmeno.views.ARCO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.fragment.BaseMainFragment;
import im.valmeno.views.ui.view.popupwindow.CallPopupMenuHelper;
import im.valmeno.views.ui.view.popupwindow.MainPopupMenuHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener interfaces of RecentMenuHelper, RecentListAdapter and
 * ConnectionStatusMonitor. menuHelper and refreshHelper are given this fragment as their listener,
 * and initAdapter registers it as the adapter's change listener.
 */
public class RecentChatFragment extends BaseMainFragment implements RecentMenuHelper.RecentActionListener, RecentListAdapter.OnChangeListener, ConnectionStatusMonitor.StatusListener2 {
    private RelativeLayout titleLayout;
    private ImageView leftIcon;
    private TextView titleView;
    /**
     * Idle title text. initAdapter sets it from app_title, onStatusChanged replaces it, and
     * resetTitle writes it back to titleView.
     */
    private String titleText;
    private ProgressBar loadingBar;
    private AutoScrollTextView announcementView;
    private ImageView announcementCancel;
    private RecyclerView recyclerView;
    /**
     * Created in initAdapter with canScrollVertically tied to canScroll. The scroll listener in
     * initListener also reads it.
     */
    LinearLayoutManager layoutManager;

    private DigitalBadgeView badgeView;
    private ImageView rightCornerIcon;
    private ImageView callIcon;
    private DigitalBadgeView callUnreadBadge;

    /**
     * Holds the last value loaded by fetchAnnouncement on a background thread. When it is null,
     * loadAnnouncement hides the bar.
     */
    private AnnouncementVO announcement;
    /**
     * Read by layoutManager's canScrollVertically, so setting it to false stops the list from
     * scrolling vertically.
     */
    boolean canScroll = true;

    RecentNavigator messageBoxHelper;
    RecentListAdapter recentAdapter;
    RecentFacadeHelper facadeHelper;
    RecentChatManager recentManager;
    RecentMenuHelper menuHelper;//长按对象的选择框
    /**
     * 动画移动置顶Icon
     */
    ImageView moveIcon;
    private RecentFragmentHelper recentFragmentHelper;
    private LanderContainer lander;
    private MainPopupMenuHelper mainPopupMenuHelper;
    /**
     * Created lazily by startRefreshHelper. It is paused in onPause and onFragmentStop, and
     * started again from onFragmentResume.
     */
    ConnectionStatusMonitor refreshHelper;
    private CallPopupMenuHelper callPopupMenuHelper;
    View maskView;

    /**
     * Must run before initAdapter, because it creates itemClickListener and initAdapter hands that
     * listener to the adapter. If initAdapter ran first, the field would still be null when
     * passed.
     */
    private void initListener() {
        callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallPopupMenu(view);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a double tap. The first tap flushes pending writes and stores the time
                // in lastSyncTime. A second tap whose time difference is below
                // RecentChatManager.maxRecentCount scrolls to the top and resets lastSyncTime to
                // 0, so the next tap starts a new pair.
                if (recentManager != null) {
                    recentManager.flushPendingWrites();
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - recentManager.lastSyncTime < RecentChatManager.maxRecentCount) {
                        recyclerView.smoothScrollToPosition(0);
                        recentManager.lastSyncTime = 0L;
                    } else {
                        recentManager.lastSyncTime = nowTime;
                    }
                }
            }
        });
        announcementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the announcement's click URL through the web route. A tap while no
                // announcement is loaded does nothing.
                if (announcement != null) {
                    RouteBuilder.of("/web/web")
                            .putString("url", announcement.getClickUrl())
                            .navigate();
                }
            }
        });
        announcementCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the bar at once, then saves the announcement id so loadAnnouncement keeps
                // it hidden. For example, cancelling id 42 stores 42, and the bar shows again only
                // for an announcement with another id. An id of 0 is not stored.
                hideAnnouncement();
                if (announcement != null && announcement.getId() != 0) {
                    userLander.getLander().getPreferences().edit()
                            .putLong("announcement_last_cancel_id", announcement.getId())
                            .apply();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.findFirstCompletelyVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second half of the far-target case in scrollToUnread. On the first scroll
                // callback after pendingScroll is set, the flag is cleared. If the target row is
                // among the attached children, the list scrolls by that child's top so the row
                // reaches the top edge. For example, target 15 with first visible 12 gives child
                // index 3. If the row is not attached yet, no correction is made.
                if (pendingScroll) {
                    pendingScroll = false;
                    int n = scrollTargetPosition - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        View child = recyclerView.getChildAt(n);
                        recyclerView.smoothScrollBy(0, child.getTop());
                    }
                }
            }
        });

        itemClickListener = new RecentItemHolder.ItemActionListener() {
            @Override
            public void onItemLongClick(View view, int position, RecentVO vo) {
                // Creates the menu helper on the first long press and reuses it afterwards. The
                // system rows media_box and sys_box get fixed string titles, and every other row
                // gets its display name from recentManager.
                if (menuHelper == null) {
                    menuHelper = new RecentMenuHelper(getActivity());
                    menuHelper.setListener(RecentChatFragment.this);
                }
                boolean isMediaBox = "media_box".equals(vo.recentDO.id);
                boolean isSysBox = "sys_box".equals(vo.recentDO.id);
                String chatName;
                if (isMediaBox) {
                    chatName = getResources().getString(StringIds.subscibe);
                } else if (isSysBox) {
                    chatName = getResources().getString(StringIds.recent_notify);
                } else {
                    chatName = recentManager.getRecentDisplayName(vo);
                }

                menuHelper.showMenu(vo, position, view, chatName);
            }

            @Override
            public void onItemClick(View view, int position, RecentVO vo) {
                LogUtils.logDebug("onItemClick recentVO=" + vo.recentDO.id);
                RecentDO recent = vo.recentDO;
                if (recent == null || recent.id.isEmpty()) {
                    QtToast.showToast(getActivity(), getResources().getString(StringIds.not_chat), 1000);
                    return;
                }
                // Rows with chat id media_box, sys_box or qtMailHelper are marked read and synced
                // before opening. After that, both unread markers on the tapped row view are
                // hidden.
                boolean SystemMessage = vo.getChatId().equals("media_box") || vo.getChatId().equals("sys_box") || vo.getChatId().equals("qtMailHelper");
                if (SystemMessage) {
                    recentManager.markReadAndSync(vo);
                }
                view.findViewById(ViewIds.tv_unread_count).setVisibility(View.GONE);//隐藏掉未读数字旁边的盖章章节
                view.findViewById(ViewIds.iv_unread).setVisibility(View.GONE);//隐藏掉未读信息单纯的盖个章节
                // A row with a domain id whose UseInfoDO has app type 2 opens its app URL through
                // handleAppRecentClick. Every other row goes through messageBoxHelper. A
                // ChatMessageBoxRecentVO with box type 3 opens the box, any other box type opens
                // its chat at the stored msgId, and plain rows open normally.
                if (!TextUtils.isEmpty(vo.getDomainId())) {
                    UseInfoDO uido = recentManager.getUseInfo(vo.getId(), vo.getDomainId());
                    if (uido != null && uido.getAppType() == 2) {
                        vo.useInfoDO = uido;
                        handleAppRecentClick(vo, uido);
                    } else {
                        if (vo instanceof ChatMessageBoxRecentVO) {
                            ChatMessageBoxRecentVO chatVo = (ChatMessageBoxRecentVO) vo;
                            if (chatVo.getChatMessageBoxDO().boxType == 3) {
                                messageBoxHelper.openChatMessageBox(chatVo);
                            } else {
                                messageBoxHelper.openRecentWithMsg(vo, chatVo.getChatMessageBoxDO().msgId);
                            }
                        } else {
                            messageBoxHelper.openRecent(vo);
                        }
                    }
                } else {
                    if (vo instanceof ChatMessageBoxRecentVO) {
                        ChatMessageBoxRecentVO chatVo = (ChatMessageBoxRecentVO) vo;
                        if (chatVo.getChatMessageBoxDO().boxType == 3) {
                            messageBoxHelper.openChatMessageBox(chatVo);
                        } else {
                            messageBoxHelper.openRecentWithMsg(vo, chatVo.getChatMessageBoxDO().msgId);
                        }
                    } else {
                        messageBoxHelper.openRecent(vo);
                    }
                }

            }
        };
    }

    RecentItemHolder.ItemActionListener itemClickListener;

    private void hideAnnouncement() {
        announcementView.setVisibility(View.GONE);
        announcementCancel.setVisibility(View.GONE);
    }

    /**
     * Runs fetchAnnouncement, then picks the text on the main thread. A language code ending in en
     * uses the English text, and any other language uses getAnnouncementZh. The bar shows only
     * when that text is non-empty and the id differs from the last id saved by the cancel button.
     * The cancel icon appears only when the announcement supports cancelling.
     */
    private void loadAnnouncement() {
        fetchAnnouncement(new SimpleCallback<String>() {
            @Override
            public void onSuccess(String language) {
                if (announcement != null) {
                    String text;
                    if (language.endsWith("en")) {
                        text = announcement.getAnnouncementEn();
                    } else {
                        text = announcement.getAnnouncementZh();
                    }
                    long lastCancelId = userLander
                            .getLander().getPreferences().getLong("announcement_last_cancel_id", 0);
                    if (!TextUtils.isEmpty(text) && lastCancelId != announcement.getId()) {
                        announcementView.setText(text);
                        announcementView.setVisibility(View.VISIBLE);
                        if (announcement.isSupportCancel()) {
                            announcementCancel.setVisibility(View.VISIBLE);
                        } else {
                            announcementCancel.setVisibility(View.GONE);
                        }
                    } else {
                        hideAnnouncement();
                    }

                } else {
                    hideAnnouncement();
                }
            }
        });
    }

    /**
     * Gets the shared RecentFacadeHelper for userLander, takes the adapter and the
     * RecentChatManager from it, links them, and makes this fragment the change listener. It also
     * assigns lander, which initFragmentHelper and several handlers use, so it must run before
     * them. The font scale from FontManager is passed to the adapter as its density.
     */
    private void initAdapter() {
        titleText = getString(StringIds.app_title);
        lander = userLander;
        facadeHelper = RecentFacadeHelper.Companion.getInstance(lander);
        recentAdapter = facadeHelper.createRecentAdapter(getContext(), leftIcon, moveIcon);
        recentManager = facadeHelper.getRecentFacade();
        recentAdapter.setFacade(recentManager);
        recentAdapter.setChangeListener(this);
        resetTitle();

        float scale = FontManager.getFontScale(getContext());
        recentAdapter.setDensity(scale);
        recentAdapter.setItemListener(itemClickListener);
        // Anonymous subclass so that vertical scrolling follows the canScroll field.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling for the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recentAdapter);
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the loading spinner, restores titleText and re-enables the title tap. It runs after
     * initAdapter sets the text and on every onFragmentResume.
     */
    private void resetTitle() {
        loadingBar.setVisibility(View.GONE);
        titleView.setText(titleText);
        titleView.setEnabled(true);
    }

    /**
     * Sets the title bar height to 44dp plus the status bar height. At a density of 2, the 44dp
     * part is 88px before the status bar is added. It also hides the call icons when the call
     * feature flag is off.
     */
    private void adjustTitleHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(), 44.0F) + DensityUtils.getStatusBarHeight(getContext());
        titleLayout.setLayoutParams(layoutParams);
        hideCallIconsIfDisabled();
    }

    /**
     * Creates RecentFragmentHelper only once, using the lander set by initAdapter, but calls
     * loadData on every call.
     */
    private void initFragmentHelper() {
        if (recentFragmentHelper == null) {
            recentFragmentHelper = new RecentFragmentHelper(this, lander);
        }
        recentFragmentHelper.loadData();
    }

    private int scrollTargetPosition;
    private boolean pendingScroll = false;

    /**
     * Redraws positions 1 and 2 only when the list has more than two entries, so a list of two or
     * fewer is left alone. It is called after stick changes, deletions and recent-chat changes.
     */
    private void refreshUnreadItems() {
        int lastReadIndex = 2;
        if (recentManager.recentList.size() > lastReadIndex) {
            recentAdapter.notifyItemChanged(1);
            recentAdapter.notifyItemChanged(lastReadIndex);
        }
    }

    /**
     * Hides the call icon and its badge when the call feature is disabled.
     */
    private void hideCallIconsIfDisabled() {
        if (!FeatureFlags.telConferenceEnabled) {
            callIcon.setVisibility(View.GONE);
            callUnreadBadge.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoNoticeEvent(ServicenoNoticeEvent event) {
        // Finds the service account row by app id and domain id. If there is no row, nothing
        // happens, not even a badge update. Otherwise the cached isNotify tag is cleared, the
        // notification flag is copied into its ServicenoDO, the row is redrawn when
        // updateServiceRecent returns an index, and the badge is refreshed.
        RecentVO recentVO = recentManager.findRecentById(event.appId, event.domainId);
        if (recentVO != null) {
            recentVO.setTag("isNotify", null);
            if (recentVO.ContactsInfoDO != null && recentVO.ContactsInfoDO instanceof ServicenoDO) {
                ServicenoDO servicenoDO = (ServicenoDO) (recentVO.ContactsInfoDO);
                servicenoDO.setNotification(event.isOpen);
                int index = recentManager.updateServiceRecent(servicenoDO);
                if (index > -1) {
                    recentAdapter.notifyItemChanged(index);
                }
            }
            updateBadge();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateNotificationEvent(UpdateNotificationEvent event){
        // Only the tab badge is recounted for this event.
        updateBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardAdvertising(CardAdvertisingEvent event) {
        LogUtils.logDebug("接收到广告加载完成的事件");
        // Skips the work until initAdapter has created recentManager. notifyHeaderChanged would
        // also do nothing while the adapter is null.
        if (recentManager == null) {
            return;
        }
        notifyHeaderChanged();
    }

    @Override
    public void fetchData() {
        // Runs initAdapter and initFragmentHelper only when lastPageIndex is 0, which is also the
        // value used when the key is missing. onLazyInitView handles nonzero values, so only one
        // of the two paths matches a given index. A null bundle matches neither, which leaves
        // recentManager null.
        Bundle bundle=getArguments();
        if(bundle!=null){
            int pageIndex=bundle.getInt("lastPageIndex",0);
            if(pageIndex==0) {
                initAdapter();
                initFragmentHelper();
                LogUtils.logDebug("当前页面是首页");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_recent;
    }

    @Override
    protected View initTabView(Activity activity) {
        // The tab's click first calls onTabClick, then uses the same timing rule as the title. A
        // second tap below RecentChatManager.maxRecentCount milliseconds after the first calls
        // scrollToUnread and resets lastSyncTime. Otherwise the tap time is stored.
        View tabView = LayoutInflater.from(activity).inflate(LayoutRes2.view_message_tab, null);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClick(view);
                if (recentManager != null) {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - recentManager.lastSyncTime < RecentChatManager.maxRecentCount) {
                        scrollToUnread(recyclerView);
                        recentManager.lastSyncTime = 0L;
                    } else {
                        recentManager.lastSyncTime = nowTime;
                    }
                }
            }
        });
        // updateBadge fills this view. It stays null until the tab view is built, and updateBadge
        // checks for that.
        badgeView = tabView.findViewById(ViewIds.img_tab_icon_dot);
        return tabView;
    }

    @Override
    protected void initWidget(View root) {
        // Binds every view before initListener and adjustTitleHeight use them. notifyHeaderChanged
        // here does nothing while recentAdapter is still null.
        super.initWidget(root);
        titleLayout = findView(ViewIds.title_layout);
        maskView = findView(ViewIds.view_mask);
        callIcon = findView(ViewIds.iv_recent_title_call);
        callUnreadBadge = findView(ViewIds.iv_call_unread);
        leftIcon = findView(ViewIds.iv_left);
        titleView = findView(ViewIds.tv_title);
        loadingBar = findView(ViewIds.progress_title_loading);
        rightCornerIcon = findView(ViewIds.iv_right_top_corner);
        rightCornerIcon.setVisibility(View.VISIBLE);
        rightCornerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMainPopupMenu(view);
            }
        });
        announcementView = findView(ViewIds.tv_announcement);
        announcementCancel = findView(ViewIds.iv_announcement_cancel);
        recyclerView = findView(ViewIds.rylv);
        // With no item animator, notifyItemChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        moveIcon = findView(ViewIds.iv_move);

        notifyHeaderChanged();

        initListener();
        adjustTitleHeight();
    }

    @Override
    protected boolean isInViewPager() {
        return super.isInViewPager();

    }

    @Override
    public boolean isLazyInitEventBus() {
        return false;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginAuthSuccessEvent(LoginAuthSuccessEvent event) {

    }

    /**
     * Loads the top-chat list off the main thread with fetchTopChats(false). It then applies the
     * list on the main thread, where the adapter is updated.
     */
    public void refreshRecentList() {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                final List<ChatInfoDO> topChatList = recentManager.recentManager.fetchTopChats(false);
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        applyTopChats(topChatList);
                    }
                });
            }
        });
    }

    /**
     * Always posts to the main thread, so callers on any thread may use it. Counts up to 99 show
     * as is, and larger counts show 99+. The left margin is -20dp for 1 to 9, -17dp for 10 to 99
     * and -10dp from 100. For example, 7 shows "7" at -20dp and 150 shows "99+" at -10dp. A count
     * of zero or less hides the badge. Nothing happens while badgeView or recentManager is null.
     */
    void updateBadge() {

        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (badgeView != null) {
                    if (null != recentManager) {
                        int unreadCount = recentManager.getUnreadCount();
                        if (unreadCount > 0) {
                            String count = unreadCount + "";
                            if (unreadCount > 99) {
                                count = "99+";
                            }
                            badgeView.setVisibility(View.VISIBLE);
                            badgeView.setText(count);
                            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
                            int left = 0;
                            if (unreadCount < 10) {
                                left = -20;
                            } else if (unreadCount < 100) {
                                left = -17;
                            } else {
                                left = -10;
                            }
                            rl.leftMargin = DensityUtils.dp2px(getContext(), left);
                            badgeView.setLayoutParams(rl);
                        } else {
                            badgeView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * A positive return from updateAccountRecent is passed as the adapter position to redraw. A
     * return of zero or less redraws nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdateEvent(AccountUpdateEvent event) {
        if (recentManager == null) {
            return;
        }
        int count = recentManager.updateAccountRecent(event.account);
        if (count > 0) {
            recentAdapter.notifyItemChanged(count);
        }
    }

    /**
     * 聊天消息置顶变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInfoUpdate(ChatInfoUpdateEvent event) {
        if (recentManager == null) {
            return;
        }
        // Looks up the row by chat id, updates its stick state from the event and moves it with
        // moveRecentToTop. Unknown chat ids are ignored.
        RecentVO recentVO = recentManager.findRecentByChatId(event.chatInfo.chatId);
        if (recentVO != null) {
            recentVO.setStick(event.chatInfo.isTop);
            recentVO.setStick(event.chatInfo.isStrongReminder);
            recentManager.moveRecentToTop(recentVO);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatTopEvent(ChatTopEvent event) {
        if (recentManager == null) {
            return;
        }
        // Updates the single changed chat first, then reapplies the event's full list through
        // applyTopChats, which clears all stick flags and rebuilds them. Both calls sit in the
        // same try, so a DbException from setRecentStick also skips applyTopChats.
        try {
            if (event.chatInfo != null) {
                RecentVO recentVO = recentManager.findRecentByChatId(event.chatInfo.chatId);
                if (recentVO != null) {
                    recentManager.setRecentStick(recentVO, event.chatInfo.isTop);
                    refreshUnreadItems();
                }
            }
            applyTopChats(event.chatList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigUpdate(ConfigUpdateEvent event) {
        // Only config key "1" reloads the announcement, and fetchAnnouncement reads the same key.
        // Because equals is called on configKey, the event must carry a non-null key.
        if (event.configKey.equals("1")) {
            loadAnnouncement();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Resets the shared header and footer rows, creates the navigator used to open chats, and
        // registers on the event bus. The isRegistered check avoids a second registration, which
        // EventBus rejects with an exception.
        super.onCreate(savedInstanceState);
        RecentVO.HEADER_RECENT.reset();
        RecentVO.FOOTER_RECENT.reset();
        messageBoxHelper = new RecentNavigator(getActivity());
        if (!AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteRecent(DeleteRecentChatEvent event) {
        LogUtils.logDebug("删除最近会话 chatId" + event.chatId);
        if (recentManager == null) {
            return;
        }
        // Removes the row, then redraws the top rows and recounts the unread badge.
        recentManager.removeRecentByChatId(event.chatId);
        refreshUnreadItems();
        updateBadge();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so events stop reaching this fragment once it is
        // destroyed.
        if (AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        resetTitle();
        startRefreshHelper();
    }

    @Override
    public void onFragmentStop() {
        if (refreshHelper != null) {
            refreshHelper.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSettingUpdate(GroupSettingUpdateEvent event) {
        if (recentManager == null) {
            return;
        }
        // Ignores settings for groups that GroupService cannot find. For a known group, it clears
        // the cached isNotify tag and fetches the notify state again. The callback looks up the
        // index afresh because the list may change while the fetch runs, and a row that is gone is
        // not redrawn.
        if (QtRouter.getInstance().navigation(lander.getId(), GroupService.class).getGroupFromId(event.getGroupSetting().getId()) == null) {
            return;
        }
        final RecentVO recent = recentManager.findRecentById(event.getGroupSetting().getId(), "");
        if (recent != null) {
            recent.setTag("isNotify", null);
            recentManager.fetchNotifyState(recent, new SimpleCallback() {
                @Override
                public void onSuccess(Object o) {
                    int index = recentManager.indexOfRecent(recent);
                    if (index > -1) {
                        recentAdapter.notifyItemChanged(index);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUpdate(GroupUpdateEvent event) {
        LogUtils.logDebug("更新频道");
        if (recentManager == null) {
            return;
        }
        // The event data is cast to GroupDTO. A joined group with no pending or changed flag has
        // its channel row updated in place. In every other case, the channel row matched by id and
        // channel type is removed if it exists. The badge is refreshed either way.
        GroupDTO groupDTO = (GroupDTO) event.getData();
        int index = -1;
        if (groupDTO.isJoin && !event.pending && !event.isChanged()) {
            index = recentManager.updateChannelRecent(groupDTO);
            if (index > -1) {
                recentAdapter.notifyItemChanged(index);
            }
        } else {
            index = recentManager.indexOfRecentByIds(groupDTO.id, MessageInfo.ChatType.channel.toString(), null);
            if (index != -1) {
                recentManager.removeRecentAt(index);
            }
        }
        updateBadge();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Counterpart of fetchData, handling nonzero lastPageIndex values.
        Bundle bundle=getArguments();
        if(bundle!=null){
            int pageIndex=bundle.getInt("lastPageIndex",0);
            if(pageIndex!=0) {
                initAdapter();
                initFragmentHelper();
                LogUtils.logDebug("当前页面非首页");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleChange(ChangeLocaleEvent event) {
        if (recentManager == null) {
            return;
        }
        recentManager.clearBodies();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAck(MessageAckEvent event) {
        LogUtils.logDebug("发送的消息状态变更");
        if (recentManager == null) {
            return;
        }
        // Scans for the first row whose message equals the acknowledged one, puts the event's
        // message object in its place and redraws that row. Later matches are not touched.
        for (int i = 0; i < recentManager.recentList.size(); i++) {
            if (event.message.equals(recentManager.recentList.get(i).getMessageDO())) {
                recentManager.recentList.get(i).setMessageDO(event.message);
                recentAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBoxAtUpdateEvent(MessageBoxAtUpdateEvent event) {
        facadeHelper.onMessageBoxAtUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBoxBidaUpdateEvent(MessageBoxBidaUpdateEvent event) {
        facadeHelper.onMessageBoxBidaUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBoxEnabledChangeEvent(MessageBoxEnabledChangeEvent event) {
        // Enabling or disabling message boxes resets the adapter to the ALL tab.
        recentAdapter.setTabType(MessageBoxTabType.ALL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBoxPendingUpdateEvent(MessageBoxPendingUpdateEvent event) {
        facadeHelper.onMessageBoxPendingUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBoxTabChangeEvent(MessageBoxTabChangeEvent event) {
        recentAdapter.setTabType(event.getTabType());
        // Switching to the PENDING tab also makes pendingRefresher reload. This uses recentManager
        // directly, so initAdapter must have run.
        if (event.getTabType() == MessageBoxTabType.PENDING) {
            recentManager.pendingRefresher.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSyncedEvent(MessageSyncedEvent event) {
        recentManager.setRefreshPolicy(1000l, 50);
        List<RecentVO> updateList = new ArrayList<>();
        for (int i = 0; i < recentManager.recentList.size(); i++) {
            updateList.add(recentManager.recentList.get(i));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEnvDetected(NetEnvDetectEvent event) {
        LogUtils.logDebug("onNetEnvDetected");
        if (recentManager != null) {
            // Stores whether the detected network is an intranet as vpnActive, then redraws
            // position 0. Each step is skipped if its object has not been built.
            recentManager.vpnActive = event.isIntranet();
        }
        if (recentAdapter != null) {
            recentAdapter.notifyItemChanged(0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChange(NetWorkChangeEvent event) {
        LogUtils.logError("NetWork change event : " + event.state.name());
        // Any state other than UNAVAILABLE refreshes the pending list. Every state is passed to
        // MsgNetworkHandler and position 0 is redrawn. recentManager and recentAdapter are used
        // directly, so initAdapter must have run.
        if (event.state != NetworkState.UNAVAILABLE) {
            recentManager.pendingRefresher.refresh();
        }
        MsgNetworkHandler.getInstance(lander).onNetworkStateChanged(event.state);
        recentAdapter.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherOnLineDevicesChange(QuitIQAndChangeMuteEvent event) {
        recentAdapter.notifyItemChanged(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshHelper != null) {
            refreshHelper.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallMessage(RecallMessageManager.RecallMessageEvent event) {
        if (recentManager == null) {
            return;
        }
        // updateMessageRecent returns the row index, and only indices above 0 are redrawn.
        int index = recentManager.updateMessageRecent(event.sessionId, event.message);
        if (index > 0) {
            recentAdapter.notifyItemChanged(index);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentChange(RecentChatChangeEvent event) {
        if (recentManager == null) {
            return;
        }
        // Media and topic chat changes are ignored here. Other changes refresh the row data, the
        // top rows and the badge.
        if (event.isMediaChat() || event.isTopicChat()) {
            return;
        }
        LogUtils.logDebug("最近会话改变");
        recentManager.refreshRecentDO(event.recent, event.changed);
        refreshUnreadItems();
        updateBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a chat tab browse each time the fragment resumes, the same message
        // trackChatTabBrowse sends.
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_browse_chat_tab");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceNoDelete(ServicenoDeleteEvent event) {
        if (recentManager == null) {
            return;
        }
        // Removes every row that matches an item's app id and domain id. The badge is refreshed
        // only if at least one row was removed.
        boolean flag = false;
        for (ServiceNoParamsModel param:event.items){
            RecentVO recentVO = recentManager.findRecentById(param.appId, param.domainId);
            if (recentVO != null) {
                recentManager.removeRecent(recentVO);
                flag = true;
            }
        }

        if (flag) {
            updateBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceNoUpdate(ServicenoUpdateEvent event) {
        LogUtils.logDebug("更新服务号");
        if (recentManager == null) {
            return;
        }
        int index = -1;
        // An unfollowed service account loses its row, and a followed one is updated and redrawn.
        // In both cases, when the index is not -1, the isNotify tag of the entry now at that index
        // is cleared. The badge is refreshed afterwards.
        if (!event.serviceno.isFollow()) {
            index = recentManager.indexOfRecentByIds(event.serviceno.getAppId(), event.serviceno.getType(), event.serviceno.getDomainId());
            if (index != -1) {
                recentManager.removeRecentAt(index);
            }
        } else {
            index = recentManager.updateServiceRecent(event.serviceno);
            if (index > -1) {
                recentAdapter.notifyItemChanged(index);
            }
        }
        if (index != -1) {
            RecentVO vo = recentManager.recentList.get(index);
            if (vo != null) {
                vo.setTag("isNotify", null);
            }
        }
        updateBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServicenoDeleteEvent(ServicenoDeleteEvent event) {
        if (recentManager == null) {
            return;
        }
        // Runs for the same ServicenoDeleteEvent as onServiceNoDelete. Here only each item's app
        // id is passed to deleteMatchingRecents, and no badge update follows.
        for (ServiceNoParamsModel params : event.items) {
            recentManager.deleteMatchingRecents(params.appId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnConnectStartEvent(VpnStartConnectEvent event) {
        LogUtils.logDebug("onVpnConnectStartEvent");
        // The three VPN handlers set loading and featureEnabled as follows: start gives false and
        // true, connected gives false and false after 5000 ms, and disconnected gives true and
        // false. Each one then redraws position 0. This handler uses recentManager without a null
        // check, so initAdapter must have run.
        recentManager.loading = false;
        recentManager.featureEnabled = true;
        recentAdapter.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnConnectedEvent(VpnConnectedEvent event) {
        LogUtils.logDebug("onVpnConnectedEvent");
        // The 5000 ms delay is posted on recyclerView, and recentManager is checked again when the
        // delay ends.
        recyclerView.postDelayed(() -> {
            if (recentManager != null) {
                recentManager.loading = false;
                recentManager.featureEnabled = false;
                recentAdapter.notifyItemChanged(0);
            }
        }, 5000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVpnDisconnectedEvent(VpnDisconnectedEvent event) {
        LogUtils.logDebug("onVpnDisconnectedEvent");
        if (recentManager != null) {
            recentManager.loading = true;
            recentManager.featureEnabled = false;
            recentAdapter.notifyItemChanged(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVpnNotInEnterpriseEvent(VpnNotInEnterpriseEvent event) {
        LogUtils.logDebug("用户不在该内网企业");
        // The subscription is sticky, so an event posted before registration is still delivered.
        // The event is then removed from lander's bus so it is not delivered again, and a dialog
        // says the user is not in the VPN enterprise.
        recentManager.loading = true;
        lander.getBus().removeStickyEvent(event);
        DialogFactory.createMessageDialog(getActivity(),
                getString(StringIds.ui_message_you_not_belong_vpn_enterprise)).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showQtCallIconDot(HaveMissedCallEvent haveMissedCallEvent) {
        if (!FeatureFlags.telConferenceEnabled) {
            return;
        }
        // Counts up to 99 show as is, and larger counts show 99+. A count of zero or less hides
        // the badge. Nothing happens when the call feature flag is off, matching
        // hideCallIconsIfDisabled.
        if (haveMissedCallEvent.count > 0) {
            callUnreadBadge.setVisibility(View.VISIBLE);
            if (haveMissedCallEvent.count > 99) {
                callUnreadBadge.setText("99+");
            } else {
                callUnreadBadge.setText(haveMissedCallEvent.count + "");
            }
        } else {
            callUnreadBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChanged2() {
        updateBadge();
    }

    /**
     * Creates the monitor only once, with this fragment as its listener. It starts the monitor on
     * every call and redraws position 0 if the adapter exists.
     */
    public void startRefreshHelper() {
        if (refreshHelper == null) {
            refreshHelper = new ConnectionStatusMonitor(userLander);
            refreshHelper.setStatusListener(this);
        }
        refreshHelper.start();
        if (recentAdapter != null) {
            recentAdapter.notifyItemChanged(0);
        }
    }

    public void trackChatTabBrowse() {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_browse_chat_tab");
    }

    public void notifyHeaderChanged() {
        if (recentAdapter != null) {
            recentAdapter.notifyItemChanged(0);
        }
    }

    /**
     * 获取公告
     */
    private void fetchAnnouncement(final SimpleCallback<String> callback) {
        // Wraps the callback so onSuccess is delivered on the main thread, while the work runs off
        // the main thread when called from it. The announcement for key "1" is written to the
        // field before the callback fires, so loadAnnouncement reads the new value.
        final MainThreadCallback mainThreadCallback = new MainThreadCallback(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                String language = LocaleManager.getOrCreateInstance(getContext()).getLocale().getLanguage();
                announcement = PlatformRegistry.get(ValueProvider.class).getValue("1",
                        AnnouncementVO.class);
                mainThreadCallback.onSuccess(language);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdateEvent(AccountInfoChangeEvent event) {
        if (recentManager == null) {
            return;
        }
        try {
            // Reloads the current account from ContactService and updates its rows, with the same
            // positive-position rule as the AccountUpdateEvent handler. A DbException is printed
            // and nothing is redrawn.
            MyAccountDO mine = QtRouter.getInstance().navigation(userLander.getId(), ContactService.class).getMyAccountInfo();
            int count = recentManager.updateAccountRecent(mine);
            if (count > 0) {
                recentAdapter.notifyItemChanged(count);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onMarkUnread(RecentVO recentVO, View view) {
        view.findViewById(ViewIds.tv_unread_count).setVisibility(View.VISIBLE);//显示出未读数字旁边的盖章章节
        view.findViewById(ViewIds.iv_unread).setVisibility(View.VISIBLE);// 显示出未读信息单纯的盖个章节
        if (recentVO.recentDO.unreadCount() < 1) {
            recentVO.recentDO.setOneUnread();
        }
        recentManager.clearUnreadAsync(recentVO);
    }

    /**
     * Opens the app URL with the row's domain id, clears all unread on the row and reports it
     * through reportBiDa. The click handler stores uido on the row before calling this.
     */
    private void handleAppRecentClick(RecentVO vo, UseInfoDO uido) {
        openAppUrl(vo.getDomainId(), uido);
        vo.recentDO.clearAllUnread();
        recentManager.reportBiDa(vo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdateEvent(EnterpriseAccountUpdateEvent event) {
        if (recentManager == null) {
            return;
        }
        // Redraws the whole list when any row belongs to the updated enterprise account.
        if (!recentManager.findEnterpriseRecentIndices(event.account).isEmpty()) {
            recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSee(RecentVO recentVO) {
        // Opens the chat for the row's RecentDO through messageBoxHelper.
        messageBoxHelper.openRecentDo(recentVO.recentDO);
    }

    @Override
    public void onMarkRead(RecentVO recentVO, View view) {
        recentVO.recentDO.clearAllUnread();
        view.findViewById(ViewIds.tv_unread_count).setVisibility(View.GONE);
        view.findViewById(ViewIds.iv_unread).setVisibility(View.GONE);
        recentManager.reportBiDa(recentVO);
    }

    private void showCallPopupMenu(View view) {
        // Video meetings are offered when any enterprise function item has videoMeetingEnable set,
        // and a DbException leaves them off. A new popup helper is built on every tap, because the
        // flag is only passed in at construction.
        boolean enableVideoMeeting = false;
        try {
            List<EnterpriseFunctionItemDO> enterpriseFunctionList = EnterpriseHelperImpl.getInstance(lander).getEnterpriseFunctionList();
            for (EnterpriseFunctionItemDO efido : enterpriseFunctionList) {
                if (efido != null && efido.videoMeetingEnable) {
                    enableVideoMeeting = true;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (callPopupMenuHelper != null) {
            callPopupMenuHelper = null;
        }
        callPopupMenuHelper = new CallPopupMenuHelper(getActivity(), lander, enableVideoMeeting);
        callPopupMenuHelper.show(view);
    }

    @Override
    public void onDelete(RecentVO recentVO, int position) {
        if (recentManager != null) {
            recentManager.removeRecent(recentVO);
            updateBadge();
        }
    }

    @Override
    public void onStick(final RecentVO recentVO, final boolean isSticky) {
        if (recentManager != null) {
            // Shows a progress dialog and sends the top operation on a background thread, where
            // sticky maps to 0 and unsticking to 1. Back on the UI thread, the dialog is
            // dismissed. A null result shows a generic error, an OK result updates the row and the
            // top rows locally, and any other result shows its own error. The local stick state
            // changes only after the server accepts.
            showProgressDialog("");
            runOnBackgroundThread(() -> {
                BaseNewSO result = recentManager.recentManager.sendTopOperation(recentVO.recentDO.domainId, AppHelper.getCurrentTime(),
                        isSticky ? 0 : 1, recentVO.recentDO.id, recentVO.recentDO.type);
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    if (result == null) {
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes((Object) ""));
                        return;
                    }
                    if (result.isOk()) {
                        try {
                            recentManager.setRecentStick(recentVO, isSticky);
                            refreshUnreadItems();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    } else {
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(result));
                    }
                });
            });
        }
    }

    @Override
    public void onStatusChanged(int status) {
        // Returns early when the fragment is detached, because getResources needs an attached
        // fragment. An unknown status code keeps the previous titleText, which is still written
        // back to the title.
        if (!this.isAdded()) {
            return;
        }
        switch (status) {
            case 0: // connected
                titleText = getResources().getString(StringIds.app_title);
                titleView.setEnabled(true);
                loadingBar.setVisibility(View.GONE);
                break;
            case 1: // receiving
                LogUtils.logDebug("接收中");
                titleText = getResources().getString(StringIds.login_loading);
                titleView.setEnabled(false);
                loadingBar.setVisibility(View.VISIBLE);
                break;
            case 2: // not connected
                LogUtils.logDebug("show unconnected.");
                titleText = getResources().getString(StringIds.not_connected);
                loadingBar.setVisibility(View.GONE);
                titleView.setEnabled(true);
                break;
            default:
                break;
        }
        titleView.setText(titleText);

    }

    /**
     * 点击待回复 标记按钮的事件
     */
    @Override
    public void onFulfilled(ChatMessageBoxRecentVO recentVO) {
        // Removes the pending mark on the row's message through the message box facade. A failure
        // shows the mapped error, and a success shows the cancel-marked notice.
        SimpleCallback<Object> callback = new SimpleCallback<Object>() {
            @Override
            public void onFailure(Exception error) {
                QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(error));
            }

            @Override
            public void onSuccess(Object result) {
                QtToast.showToast(getActivity(), StringIds.ui_message_cancel_marked);
            }
        };
        facadeHelper.getMessageBoxFacade().removePendingMessage(recentVO.getMessage().msgId, callback);
    }

    private void showMainPopupMenu(View view) {
        // The invite entry shows only when the account has at least one enterprise, and a failed
        // read leaves list null and hides it. Menu settings come from config key "9", or from a
        // default ARCO when that is missing. The helper is built once, and later taps update its
        // settings and call init before showing it.
        List<EnterpriseDO> list = null;
        try {
            list = QtRouter.getInstance().navigation(userLander.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }

        boolean show = false;
        if (list != null && list.size() > 0) {
            show = true;
        }

        ARCO arco = PlatformRegistry.get(ValueProvider.class).getValue("9", ARCO.class);
        if (arco == null) {
            arco = new ARCO();
        }
        if (mainPopupMenuHelper == null) {
            mainPopupMenuHelper = new MainPopupMenuHelper(getActivity(), show);
            mainPopupMenuHelper.setArco(arco.title, arco.enTitle, arco.showAR);
        } else {
            mainPopupMenuHelper.setArco(arco.title, arco.enTitle, arco.showAR);
            mainPopupMenuHelper.setShowInvite(show);
            mainPopupMenuHelper.init();
        }
        mainPopupMenuHelper.show(view);
    }

    public void applyTopChats(List<ChatInfoDO> topChatList) {
        // A null list is only logged. Otherwise every stick flag is cleared, and each listed chat
        // found in the list gets its isTop value and is moved by moveRecentToTop in list order.
        // The whole adapter is then redrawn. Any exception is printed and the remaining steps are
        // skipped.
        try {
            if (topChatList != null) {
                recentManager.clearAllStick();
                for (ChatInfoDO chatInfoDO : topChatList) {
                    RecentVO recentVO = recentManager.findRecentByChatId(chatInfoDO.chatId);
                    if (recentVO != null) {
                        recentVO.setStick(chatInfoDO.isTop);
                        recentManager.moveRecentToTop(recentVO);
                    }
                }
                recentAdapter.notifyDataSetChanged();
            } else {
                LogUtils.logInfo("ChatTopEvent----null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位到下一个未读项
     */
    private void scrollToUnread(RecyclerView recyclerView) {
        // Asks recentManager for the next unread position within the visible range, then picks a
        // scroll. A target at or above the first visible row is scrolled to directly. A target
        // below the last visible row is scrolled to, and pendingScroll is set so the scroll
        // listener aligns it to the top. A visible target is scrolled by the gap between its top
        // and the first row's top, with a negative first top treated as 0. For example, a
        // first-row top of -30 becomes 0 and a target top of 240 moves the list up 240px.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        int target = recentManager.findNextUnread(firstItem, lastItem);

        if (target <= firstItem) {
            recyclerView.smoothScrollToPosition(target);
        } else if (target > lastItem) {
            scrollTargetPosition = target;
            recyclerView.smoothScrollToPosition(target);
            pendingScroll = true;
        } else {
            int offset = layoutManager.findViewByPosition(firstItem).getTop();
            offset = offset < 0 ? 0 : offset;
            int offset2 = layoutManager.findViewByPosition(target).getTop();
            recyclerView.smoothScrollBy(0, offset2 - offset);
        }
    }

    public void openAppUrl(String domainId, UseInfoDO uido) {
        // Reads the app URL from uido and opens it with the domain id through AppLauncher.
        String url = uido.getAppUrl();
        AppLauncher.openUrl(getActivity(), url, domainId);
    }
}
