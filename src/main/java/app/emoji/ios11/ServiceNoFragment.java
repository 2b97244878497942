/*
 * Shows a workbench for the currently selected enterprise in a main tab and lets the user switch
 * between enterprises. On lazy init it creates EnterpriseDomainManager and requests the enterprise
 * list. Each finished sync runs dataCallback, which re-shows the manager's selected enterprise
 * through switchEnterprise and showEnterprise. showEnterprise either shows a cached web page keyed
 * by enterprise id plus banner URL, or a cached native page keyed by enterprise id; both are held
 * in fragmentMap and hosted in fl_container. EventBus handlers, registered in initBundle and
 * removed in onDestroy, trigger resyncs, navigation and network-hint probes, and syncOver holds
 * back update-driven resyncs until a sync-complete event arrives.
 */
package app.emoji.ios11;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.serviceno.PromoteCloseStore;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.NetWorkChangeEvent;
import im.valmeno.common.event.ServiceNoSyncOverEvent;
import im.valmeno.common.event.ShowMaskViewEvent;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.network.NetworkState;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.apps.event.StartLogActivityEvent;
import im.valmeno.manager.msg.MsgNetworkHandler;
import im.valmeno.sdk.contact.event.EnterpriseCreateEvent;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.PageConfig;
import im.valmeno.sdk.contact.model.QbeeUrlDetailsKt;
import im.valmeno.ui.serviceno.activity.LogActivity;
import im.valmeno.ui.serviceno.activity.PagerItemActivity;
import im.valmeno.ui.serviceno.adapter.EnterpriseAdapter;
import im.valmeno.ui.serviceno.facade.EnterpriseDomainManager;
import im.valmeno.ui.serviceno.view.AppListPopupWindow;
import im.valmeno.ui.serviceno.view.MainPopupMenu;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.ui.webview.event.QbeeOpenWindowEvent;
import im.valmeno.ui.webview.fragment.WebViewSupportFragment;
import im.valmeno.ui.webview.model.QbeeWorkbenchMenu;
import im.valmeno.views.ui.fragment.BaseMainFragment;

import app.serviceno.list.PagerItemFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.j;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceNoFragment extends BaseMainFragment {
    /**
     * 当前企业
     */
    private TextView titleView;
    /**
     * Rotated to 180 degrees while the enterprise popup is open and back to 0 when it is
     * dismissed; hidden by switchEnterprise when there are fewer than two enterprises.
     */
    private ImageView expandIcon;
    private RelativeLayout titleLayout;
    /**
     * Built on the first showEnterpriseMenu call and reused afterwards.
     */
    private AppListPopupWindow enterprisePopup;
    /**
     * Stays null until the enterprise menu is first opened, which is why showEnterprise checks it
     * before marking the selection.
     */
    private EnterpriseAdapter enterpriseAdapter;
    private LinearLayout titleClickView;
    /**
     * Visible only while a web workbench enterprise is shown; a click opens the page-config menu.
     */
    private ImageView pointView;

    /**
     * Null until onLazyInitView runs; updateNetWorkHint, showEnterpriseMenu, refreshWorkbench2 and
     * reloadWorkbench check for null before using it.
     */
    private EnterpriseDomainManager serviceNoPresenter;

    /**
     * 网络提示
     */
    private TextView netWorkHintView;

    /**
     * 双击监听器
     */
    GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        // A double tap on the tab view triggers reloadWorkbench; the returned value comes from the
        // default listener.
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            reloadWorkbench();
            return super.onDoubleTap(e);
        }
    });

    /**
     * 企业数据请求回调
     */
    SimpleCallback<Boolean> dataCallback = new SimpleCallback<Boolean>() {
        // Runs after every enterprise-list sync; the Boolean result is ignored, and the enterprise
        // at the manager's selected index is shown again so the title and content follow the new
        // list.
        @Override
        public void onSuccess(Boolean data) {
            LogUtils.logDebug("get data success");
            switchEnterprise(serviceNoPresenter.getSelectedIndex());
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_serviceno_v2;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice.
        super.initBundle(bundle);
        if (!AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.register(this);
        }
    }

    @Override
    protected View initTabView(Activity activity) {
        View view = super.initTabView(activity);
        ImageView img = (ImageView) view.findViewById(R.id.img_tab_icon);
        img.setImageResource(R.drawable.ic_tab_service_bg);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_text);
        textView.setText(activity.getResources().getString(R.string.servicenos_tab));
        // Every touch on the tab view goes through gestureDetector, so double taps on the tab can
        // be detected.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        return view;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        titleLayout = findView(R.id.rl_title);
        titleView = findView(R.id.tv_title);
        // Title width is capped at 58% of the screen width minus 40dp; for example, a 1080px
        // screen at density 3 gives (1080 - 120) * 0.58 = 556.8, truncated to 556px.
        int maxWidth = (int) ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 40.0F)) * 0.58);
        titleView.setMaxWidth(maxWidth);
        expandIcon = findView(R.id.iv_expand);
        titleClickView = findView(R.id.ll_title_click_view);
        pointView = findView(R.id.iv_point);
        // Needs titleLayout to be assigned, so it must stay after the findView above.
        adjustTitleHeight();
        titleClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnterpriseMenu();
            }
        });
        pointView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTabMenu(v);
            }
        });
        netWorkHintView = findView(R.id.tv_net_work_hint);
    }

    /**
     * 创建企业事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterprise(EnterpriseCreateEvent event) {
        // A newly created enterprise triggers a full list resync, and the callback then re-shows
        // the selected index.
        serviceNoPresenter.syncEnterpriseList(dataCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initBundle, so no events reach this fragment after
        // destruction.
        if (AppHelper.eventBus.isRegistered(this)) {
            AppHelper.eventBus.unregister(this);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The manager is created here rather than in initWidget, so every path that uses it
        // depends on lazy init having run.
        serviceNoPresenter = new EnterpriseDomainManager(userLander, getContext());
        serviceNoPresenter.syncEnterpriseList(dataCallback);
    }

    /**
     * 网络变化事件
     *
     * @param event 网络变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChange(NetWorkChangeEvent event) {
        LogUtils.logError("NetWork change event : " + event.state.name());
        //更改消息的网络状态
        MsgNetworkHandler.getInstance(userLander).onNetworkStateChanged(event.state);
        // When the network is unavailable, the hint is shown at once without a probe request. In
        // every other state, or when the view is not yet bound, updateNetWorkHint decides by
        // probing the banner URL.
        if (event.state == NetworkState.UNAVAILABLE) {
            if (netWorkHintView != null) {
                netWorkHintView.setVisibility(View.VISIBLE);
                return;
            }
        }
        updateNetWorkHint();
    }

    /**
     * 打开Qbee应用
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQbeeOpenWindow(QbeeOpenWindowEvent event) {
        RouteBuilder builder;
        // True when the top of the activity stack (index 0) is a WebViewActivity; the value is
        // passed through as showBackInFirstPage.
        Boolean peekActivity = ActivityStack.getInstance().peekActivity(0) instanceof WebViewActivity;
        builder = RouteBuilder.of(getActivity(), "/web/web");
        builder.putString("url", event.url);
        builder.putString("domainId", event.domainId);
        // The title bar is hidden exactly when the event does not ask for a navigation bar.
        builder.putValue("hideTitleBar", !event.needNavibar);
        builder.putValue("showBackInFirstPage", peekActivity);
        builder.navigate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-probes the network on every resume so the hint reflects the current connectivity.
        updateNetWorkHint();
    }

    /**
     * 启动日志页面
     *
     * @param event 启动日志页面事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartLogActivity(StartLogActivityEvent event) {
        Intent intent = new Intent(getActivity(), LogActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * 用户全部关注企业事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuiteFollow(SuiteAllFollowEvent event) {
        // Stores the domain as closed in the per-lander PromoteCloseStore; an empty or null domain
        // id is ignored.
        if (!TextUtils.isEmpty(event.domainId)) {
            PromoteCloseStore.getInstance(userLander.getLander()).saveClosed(event.domainId);
        }
    }

    /**
     * 用户退出企业事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synEnterpriseExit(EnterpriseExitEvent event) {
        // The list resync is started before the exited id is passed to selectDomain; the displayed
        // enterprise then comes from the manager's selected index when dataCallback fires.
        serviceNoPresenter.syncEnterpriseList(dataCallback);
        serviceNoPresenter.selectDomain(event.enterpriseId);
    }

    /**
     * 用户更新企业事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synEnterpriseUpdate(EnterpriseUpdateEvent event) {
        // Updates that arrive before any sync-complete event are dropped, because syncOver is
        // still false.
        if (syncOver) {
            serviceNoPresenter.syncEnterpriseList(dataCallback);
        }
    }

    /**
     * 同步完成事件
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synOver(ServiceNoSyncOverEvent event) {
        LogUtils.logDebug("synOver");
        // Unlike the SyncOverEvent handler, this one refreshes the cache and resyncs on every
        // delivery, not just the first; the banner sync runs on the IO executor.
        syncOver = true;
        serviceNoPresenter.refreshCache();
        serviceNoPresenter.syncEnterpriseList(dataCallback);
        AppHelper.executeIo(() -> serviceNoPresenter.syncBanner());
    }

    /**
     * Created on the first showTabMenu call with a non-empty config list, then reused with
     * refreshed configs.
     */
    MainPopupMenu tabPopup;

    /**
     * 显示页面菜单
     *
     * @param anchor 参照视图
     */
    private void showTabMenu(View anchor) {
        List<? extends PageConfig> configList = serviceNoPresenter.getPageConfigs();
        // With no page configs, nothing is shown.
        if (configList != null && configList.size() > 0) {
            if (tabPopup == null) {
                tabPopup = new MainPopupMenu(_mActivity, configList, new MainPopupMenu.MenuActionListener() {
                    @Override
                    public void onPageConfigClick(PageConfig config) {
                        openPage(config);
                    }

                    @Override
                    public void onAppCenterClick() {
                        // The app center opens PagerItemActivity for the current enterprise's id.
                        Intent intent = new Intent(_mActivity, PagerItemActivity.class);
                        intent.putExtra("domainId", serviceNoPresenter.getCurrentEnterprise().id);
                        _mActivity.startActivity(intent);
                    }
                });
            } else {
                tabPopup.setPageConfigs(configList);
                tabPopup.initMenu();
            }
            tabPopup.show(anchor);
        }
    }

    /**
     * 打开页面
     *
     * @param config 页面配置
     */
    private void openPage(PageConfig config) {
        if (config == null) {
            return;
        }
        // Servlet type 1 opens a URL page. Its title bar is shown only when the qbeeheader query
        // parameter is exactly "1": for "...?qbeeheader=1" hide is false, and for a missing or
        // other value hide is true.
        if (config.getConfigServletType() == 1) {
            String url = config.getConfigPageUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            String showBar = uri.getQueryParameter("qbeeheader");
            Boolean hide = !("1".equals(showBar));
            if (!TextUtils.isEmpty(url)) {
                RouteBuilder builder = RouteBuilder.of(getActivity(), "/web/web");
                builder.putString("url", url);
                builder.putString("domainId", serviceNoPresenter.getCurrentEnterprise().id);
                builder.putValue("hideTitleBar", hide);
                builder.navigate();
            }
        } else if (config.getConfigServletType() == 3) {
            QbeeWorkbenchMenu menu = null;
            if (config.getPlatformType() == 0) {
                menu = new QbeeWorkbenchMenu(2, QbeeUrlDetailsKt.toQbeeUrlDetails(config));
            } else if (config.getPlatformType() == 1) {
                menu = new QbeeWorkbenchMenu(2, QbeeUrlDetailsKt.toWorkbenchConfig(config));
            }

            if (menu != null) {
                refreshWorkbench2(menu, 0);
            }
        }
    }

    @Override
    public void fetchData() {
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * False until a sync-complete event arrives; it is shared by both synOver handlers and
     * synEnterpriseUpdate.
     */
    boolean syncOver = false;

    /**
     * 同步完成
     *
     * @param event 同步完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void synOver(SyncOverEvent event) {
        LogUtils.logDebug("synOver");
        // The cache is refreshed on every SyncOverEvent, but the list sync, the banner sync and
        // the sticky removal happen only the first time syncOver flips to true.
        serviceNoPresenter.refreshCache();
        if (!syncOver) {
            syncOver = true;
            serviceNoPresenter.syncEnterpriseList(dataCallback);
            AppHelper.executeIo(() -> serviceNoPresenter.syncBanner());
            //移除同步完成粘性事件
            userLander.getEventBus().removeStickyEvent(event);
        }
    }

    /**
     * Fragment缓存集合
     */
    final Map<String, j> fragmentMap = new HashMap<>();

    /**
     * 显示企业
     *
     * @param enterprise 企业
     */
    private void showEnterprise(EnterpriseDO enterprise) {
        // Skipped when the fragment is not attached or the enterprise is null, so late callbacks
        // do not touch views.
        if (!isAdded() || enterprise == null) {
            return;
        }
        if (enterpriseAdapter != null) {
            enterpriseAdapter.setSelectedId(enterprise.id);
        }
        // The current enterprise is set before choosing content because showWebEnterprise and
        // refreshWorkbench2 read its id.
        serviceNoPresenter.setCurrentEnterprise(enterprise);
        titleView.setText(enterprise.name);
        // A Qbee app is loaded when qbeeUrl is non-empty and the user is not a guest; otherwise an
        // open type-3 workbench loads as "qt". Both web branches load the manager's banner URL,
        // not qbeeUrl; every other case gets the native page.
        if (!TextUtils.isEmpty(enterprise.qbeeUrl) && !enterprise.isGuest) {
            //加载Qbee应用
            showWebEnterprise(serviceNoPresenter.getBannerUrl(), enterprise.id, "qbee");
        } else {
            EnterpriseDO.Workbench workbench = enterprise.getWorkbench();
            if (workbench != null && workbench.open && workbench.type == 3) {
                //加载新版工作台
                showWebEnterprise(serviceNoPresenter.getBannerUrl(), enterprise.id, "qt");
            } else {
                //加载传统企业
                showCommonEnterprise(enterprise);
            }
        }
    }

    /**
     * 根据企业Id显示企业
     *
     * @param enterpriseId 企业Id
     */
    public void selectEnterprise(String enterpriseId) {
        // Scans the list linearly and shows the first enterprise with a matching id; an empty list
        // or an unmatched id leaves the display unchanged.
        List<EnterpriseDO> enterprises = serviceNoPresenter.getEnterprises();
        if (enterprises != null && enterprises.size() > 0) {
            for (EnterpriseDO enterpriseDO : enterprises) {
                if (enterpriseDO.id.equals(enterpriseId)) {
                    showEnterprise(enterpriseDO);
                    return;
                }
            }
        }
    }

    /**
     * 初始化标题栏高度
     */
    private void adjustTitleHeight() {
        // The cast assumes titleLayout sits in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        // Height is 44dp plus the status bar; for example, at density 3 with a 72px status bar
        // this gives 132 + 72 = 204px.
        params.height = DensityUtils.dp2px(getContext(), 44.0F) + DensityUtils.getStatusBarHeight(getContext());
        titleLayout.setLayoutParams(params);
    }

    /**
     * 请求Banner地址，根据结果更新网络提示
     */
    private synchronized void updateNetWorkHint() {
        if (serviceNoPresenter == null || serviceNoPresenter.getCurrentEnterprise() == null) {
            return;
        }
        // The banner URL is fetched synchronously on an IO thread and the hint is toggled on the
        // main thread. A null response, a response with no headers or an HttpException shows the
        // hint; a response with headers hides it; an empty URL hides it without any request.
        String url = serviceNoPresenter.getBannerUrl();
        if (!TextUtils.isEmpty(url)) {
            ThreadUtils.postIO(() -> {
                Response response = null;
                try {
                    response = userLander.getHttpManager().sendSync(HttpMethod.GET, url);
                    Response finalResponse = response;
                    ThreadUtils.runOnMain(() -> {
                        if (finalResponse == null || finalResponse.headers().size() <= 0) {
                            netWorkHintView.setVisibility(View.VISIBLE);
                        } else {
                            netWorkHintView.setVisibility(View.GONE);
                        }
                    });
                } catch (HttpException e) {
                    e.printStackTrace();
                    ThreadUtils.runOnMain(() -> netWorkHintView.setVisibility(View.VISIBLE));
                }
            });
        } else {
            netWorkHintView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示企业菜单
     */
    private void showEnterpriseMenu() {
        // The menu opens only when the manager exists and there are at least two enterprises to
        // choose from.
        if (serviceNoPresenter == null || serviceNoPresenter.getEnterprises().size() < 2) {
            return;
        }
        if (enterprisePopup == null) {
            // The adapter and popup are built once; later openings only replace the adapter data
            // with the manager's current list.
            enterpriseAdapter = new EnterpriseAdapter(serviceNoPresenter.getEnterprises());
            enterpriseAdapter.setSelectedId(serviceNoPresenter.getCurrentEnterprise().id);
            enterprisePopup = new AppListPopupWindow(getContext(), enterpriseAdapter);
            // The dismiss listener rotates the arrow back to its collapsed angle.
            enterprisePopup.setListener(() -> {
                expandIcon.animate().rotation(0.0F);
            });
            enterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
                enterprisePopup.dismiss();
                // The clicked position is used directly as an index into the manager's list, which
                // is the same list the adapter was given.
                int index = position;
                switchEnterprise(index);
            });
        } else {
            enterpriseAdapter.setNewData(serviceNoPresenter.getEnterprises());
        }

        // The popup is shown only if it is not already showing, but the mask event is posted on
        // every call.
        if (!enterprisePopup.isShowing()) {
            enterprisePopup.showAsDropDown(findView(R.id.rl_title));
            expandIcon.animate().rotation(180.0F);
        }
        AppHelper.eventBus.post(new ShowMaskViewEvent(true));
    }

    /**
     * 加载index企业
     *
     * @param index 企业索引
     */
    private void switchEnterprise(int index) {
        try {
            // The expand arrow is hidden when there is nothing to switch to.
            expandIcon.setVisibility(serviceNoPresenter.getEnterprises().size() < 2 ? View.GONE : View.VISIBLE);
            // With no enterprises, a placeholder named after the tab and carrying an empty id is
            // shown, so the title is never blank.
            if (serviceNoPresenter.getEnterprises().size() == 0) {
                LogUtils.logDebug("no enterprise");
                EnterpriseDO enterpriseDO = new EnterpriseDO();
                enterpriseDO.id = "";
                enterpriseDO.name = getString(R.string.servicenos_tab);
                showEnterprise(enterpriseDO);
            } else {
                showEnterprise(serviceNoPresenter.getEnterprises().get(index));
            }
        } catch (Exception e) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
    }

    /**
     * 显示Web工作台企业
     *
     * @param fragmentUrl  工作台地址
     * @param enterpriseId 企业ID
     * @param appType      应用类型
     */
    private void showWebEnterprise(String fragmentUrl, String enterpriseId, String appType) {
        // The point view becomes visible even when the URL is empty; in that case the current
        // content stays in place.
        pointView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(fragmentUrl)) {
            return;
        }
        // The key joins the enterprise id and the URL, so the same enterprise with a different
        // banner URL gets its own page.
        j fragment = fragmentMap.get(enterpriseId + fragmentUrl);
        WebViewSupportFragment webViewFragment;
        if (fragment == null) {
            webViewFragment = WebViewSupportFragment.Companion.newInstance(serviceNoPresenter.getCurrentEnterprise().id,
                    fragmentUrl, appType);
            fragmentMap.put(enterpriseId + fragmentUrl, webViewFragment);
            // A new page is loaded as a root at the next free index, and then shown while the
            // others are hidden.
            loadMultipleRootFragment(R.id.fl_container, fragmentMap.size() - 1, webViewFragment);
            showHideFragment(webViewFragment);
        } else {
            webViewFragment = (WebViewSupportFragment) fragment;
            // A cached page whose URL matches runs checkConnectVpnOrLoad; otherwise it reloads.
            // Either way it is brought to the front.
            if (fragmentUrl.equals(webViewFragment.mUrl)) {
                webViewFragment.checkConnectVpnOrLoad();
                showHideFragment(fragment);
            } else {
                webViewFragment.reload();
                showHideFragment(fragment);
            }
        }
    }

    /**
     * 显示传统企业界面
     *
     * @param enterpriseDO 企业DO对象
     */
    private void showCommonEnterprise(EnterpriseDO enterpriseDO) {
        pointView.setVisibility(View.GONE);
        // Native pages are keyed by the enterprise id alone, so each enterprise keeps a single
        // native page.
        j fragment = fragmentMap.get(enterpriseDO.id);
        if (fragment == null) {
            LogUtils.logDebug("load common enterprise, fragment is null");
            PagerItemFragment servicenoFragment;
            servicenoFragment = PagerItemFragment.Companion.newInstance(enterpriseDO.id);
            fragmentMap.put(enterpriseDO.id, servicenoFragment);
            loadMultipleRootFragment(R.id.fl_container, fragmentMap.size() - 1, servicenoFragment);
            showHideFragment(servicenoFragment);
        } else {
            LogUtils.logDebug("load common enterprise, fragment not null");
            showHideFragment(fragment);
        }
    }

    /**
     * 刷新工作台
     *
     * @param menu 工作台配置
     * @param mode 刷新模式
     */
    private void refreshWorkbench2(QbeeWorkbenchMenu menu, int mode) {
        if (serviceNoPresenter == null || serviceNoPresenter.getCurrentEnterprise() == null) {
            return;
        }
        // Uses the same id-plus-banner-URL key as showWebEnterprise; if no web page is cached for
        // the current enterprise, nothing happens.
        j fragment = fragmentMap.get(serviceNoPresenter.getCurrentEnterprise().id
                + serviceNoPresenter.getBannerUrl());
        if (fragment != null) {
            // Mode 0 reloads the page. Any other mode sends the menu to the page as JSON. In both
            // cases the network hint is probed again afterwards.
            if (mode == 0) {
                ((WebViewSupportFragment) fragment).reload();
            } else {
                ((WebViewSupportFragment) fragment).refreshWorkbench(GsonUtils.toJson(menu));
            }
            updateNetWorkHint();
        }
    }

    /**
     * 重载工作台
     */
    private void reloadWorkbench() {
        // A double tap reloads only when the current enterprise has a non-null qbeeUrl. It uses
        // mode 1 with a type-1 menu and empty content.
        if (serviceNoPresenter != null && serviceNoPresenter.getCurrentEnterprise() != null
                && serviceNoPresenter.getCurrentEnterprise().qbeeUrl != null) {
            refreshWorkbench2(new QbeeWorkbenchMenu(1, ""), 1);
        }
    }
}
