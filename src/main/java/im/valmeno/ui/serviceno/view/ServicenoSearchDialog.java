/*
 * Searches apps or media accounts ("service numbers") inside a full-screen search dialog, with
 * loading, paging and results all delegated to a ServicenoAdapterFacade. The constructor stores
 * its settings, builds the facade, registers on the container's event bus and then calls
 * initViews, which asks this class for its adapter. The result lists are shared with that adapter:
 * refreshData copies the facade's lists into them in place and refreshes the adapter, and does so
 * after every load, follow, update or delete event. The chat type decides whether a follow opens
 * an app or a chat. dismissDialog unregisters from the bus before closing.
 */
package im.valmeno.ui.serviceno.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import app.serviceno.merge.ServicenoLauncher;
import app.emoji.ios11.StringResources;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.ServicenoAdapter2;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter;
import im.valmeno.ui.serviceno.facade.ServicenoAdapterFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：全局范围内服务号搜索
 */
public class ServicenoSearchDialog extends AbstractSearchDialog {

    ServicenoAdapterFacade facade;
    BaseAdapter adapter;
    /**
     * This list and serviceNos are handed to the adapter in createAdapter, so they are changed in
     * place and never replaced.
     */
    public List<ServicenoDiscoverVO> serviceNoVos;//服务号
    public List<ServicenoDO> serviceNos;//应用
    boolean subscribeMode = false;
    String chatType = "app";
    String domainId = "";
    long categoryId = 0;
    String searchKey = "";

    /**
     * All fields are set before initViews, because initViews calls createAdapter and
     * isLoadMoreEnabled, which read the facade, the two lists, categoryId and subscribeMode.
     */
    public ServicenoSearchDialog(Activity activity, LanderContainer lander, boolean subscribeMode, String chatType, String domainId, long categoryId) {
        super(activity, lander);
        this.subscribeMode = subscribeMode;
        this.chatType = chatType;
        this.domainId = domainId;
        this.categoryId = categoryId;
        this.serviceNoVos = new ArrayList<>();
        this.serviceNos = new ArrayList<>();
        facade = new ServicenoAdapterFacade(lander, domainId, chatType, subscribeMode);
        // Registered here and unregistered in dismissDialog, so update and delete events reach
        // this dialog only while it exists and has not been dismissed.
        lander.getBus().register(this);
        initViews();
    }

    /**
     * clear plus addAll keeps the list objects the adapter holds; the facade's current keyword is
     * passed to either of the two adapter types for display.
     */
    private void refreshData() {
        serviceNoVos.clear();
        serviceNoVos.addAll(facade.discoverList);
        serviceNos.clear();
        serviceNos.addAll(facade.localServiceNos);

        adapter.notifyDataSetChanged();
        if (adapter instanceof ServicenoDiscoverAdapter) {
            ((ServicenoDiscoverAdapter) adapter).setKeyword(facade.getKeyword());
        } else if (adapter instanceof ServicenoAdapter2) {
            ((ServicenoAdapter2) adapter).setKeyword(facade.getKeyword());
        }
    }


    /**
     * Runs on the main thread, so refreshData may update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent event) {
        facade.onServicenoUpdate(event);
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoDelete(ServicenoDeleteEvent event) {
        facade.onServicenoDelete(event);
        refreshData();
    }

    @Override
    public boolean isAutoSearch() {
        return false;
    }

    /**
     * Called from initViews; the adapter is also kept in a field so refreshData, the load callback
     * and dismissDialog can reach it.
     */
    @Override
    public BaseAdapter createAdapter() {
        adapter = facade.createAdapter(activity, categoryId, new ServicenoDiscoverAdapter.ServicenoDiscoverListener() {
            @Override
            public void onItemClick(ServicenoDiscoverVO vo) {
                facade.loadDetail(vo, searchCallback);
            }

            //打开应用或会话
            @Override
            public void onFollowClick(ServicenoDiscoverVO vo) {
                // A chat type of "app" opens the app; any other chat type opens a service chat.
                if (chatType.equals("app")) {
                    openApp(vo);
                } else {
                    openChat(vo);
                }
            }

            @Override
            public void onMoreClick(ServicenoDiscoverVO vo) {
                RouteBuilder builder = RouteBuilder.of("/serviceno/details");
                builder.putString("", vo.appId);
                // The domain id is worked out by the facade from the item rather than taken from
                // this dialog's domainId.
                builder.putString("domainId", facade.resolveDomainId(vo));
                builder.navigate();
            }
        }, serviceNoVos, serviceNos);
        return adapter;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Paging is only offered in subscribe mode; the load callback then turns it on or off from
        // each result.
        return this.subscribeMode;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        facade.loadData(loadMoreCallback);
    }

    /**
     * Empty keys are ignored; otherwise the key is saved so onSearchResult can decide about the
     * empty view, and the spinner shows until loadMoreCallback runs.
     */
    @Override
    public void onSearch(SearchEditText sender, String key) {
        if (!TextUtils.isEmpty(key)) {
            searchKey = key;
            facade.setKeyword(key);
            facade.loadData(loadMoreCallback);
            showLoading();
        }
    }

    /**
     * 点击follow 按钮事件
     */
    SimpleCallback searchCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            if (e instanceof APIServerException) {
                if (((APIServerException) e).getCode() == 50010) {
                    String name;
                    if ("app".equals(chatType)) {
                        name = activity.getString(StringResources.app);
                    } else {
                        name = activity.getString(StringResources.media);
                    }
                    String errorMessage = activity.getString(StringResources.ui_serviceno_no_permission_follow, name);
                    QtToast.showToast(activity, errorMessage, 1500);
                    return;
                }
            }
            String errorMessage = activity.getString(ErrorMessages.getErrorResId(e));
            QtToast.showToast(activity, errorMessage, 1500);
        }

        @Override
        public void onSuccess(Object result) {
            refreshData();
            String localString = "";
            if (chatType.equals("app")) {
                localString = activity.getString(StringResources.app_get);
            } else {
                localString = activity.getString(StringResources.subscibe);
            }
            String s = "";
            // In English a space joins the action word and the success text; other languages join
            // them directly.
            if (LocaleManager.getOrCreateInstance(activity).getLocale()
                    .getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                s = localString + " " + activity.getString(StringResources.service_atten_success);
            } else {
                s = localString + activity.getString(StringResources.service_atten_success);
            }
            QtToast.showToast(activity, s, 1500);
        }
    };

    /**
     * 搜索及加载更多结果回调
     */
    SimpleCallback loadMoreCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            showListResult();
        }

        @Override
        public void onSuccess(Object result) {
            showListResult();
            // Paging stays on only when the result is a ServicenoDiscoverSO with hasMore set; any
            // other result type turns it off.
            if (result instanceof ServicenoDiscoverSO) {
                setPullLoadEnabled(((ServicenoDiscoverSO) result).hasMore);
            } else {
                setPullLoadEnabled(false);
            }

            refreshData();
            // Uses the adapter count after refreshData, so a search for "abc" that leaves no items
            // shows the empty view.
            onSearchResult(searchKey, adapter.getCount());
        }
    };

    private void openChat(ServicenoDiscoverVO vo) {
        RouteBuilder builder = RouteBuilder.of(activity, "/message/chat/service");
        builder.putString("", vo.appId);
        builder.putString("domainId", facade.resolveDomainId(vo));
        builder.putString("chatType", chatType);
        // CLEAR_TOP reuses an existing chat screen in the task and closes the screens above it,
        // rather than stacking a new one.
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.navigate();
    }


    @Override
    public void dismissDialog() {
        // Releases the discover adapter's held views, then leaves the bus, then lets the base
        // class close the keyboard and dialog.
        if (adapter != null && adapter instanceof ServicenoDiscoverAdapter) {
            ((ServicenoDiscoverAdapter) adapter).releaseHolders();
        }
        lander.getBus().unregister(this);
        super.dismissDialog();
    }

    /**
     * 启动App
     */
    private void openApp(ServicenoDiscoverVO vo) {
        // A result of 0 shows the not-installed toast for 2000 ms, and a result of 2 launches the
        // app through AppLauncher with this dialog's domainId; for any other result this method
        // does nothing more.
        int i = ServicenoLauncher.openDiscover(this.activity, vo);

        if (i == 0) {
            QtToast.showToast(activity, activity.getString(StringResources.app_not_installed), 2000);
        } else if (i == 2) {
            AppLauncher.launchApp(vo.appEntrance, vo.appId, domainId);
        }
    }
}
