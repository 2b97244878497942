/*
 * Shows a pageable list of discoverable apps for the current domain, backed by a
 * ServicenoListFacade that loads pages and keeps its own discoverList. Each load or event result
 * is copied into the shared items list that the adapter reads, followed by notifyDataSetChanged.
 * Taps on a row either prompt to create an enterprise or load the app's detail with a progress
 * dialog; follow taps launch the app and "more" opens its details page. Event-bus handlers keep
 * the list and the domain in step with updates, deletions and enterprise creation.
 */
package app.serviceno.list;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.serviceno.merge.ServicenoLauncher;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;
import app.serviceno.nav.SuitePopHelper;
import app.serviceno.ServicenoManager;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter;
import im.valmeno.ui.serviceno.facade.ServicenoListFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppListFragment extends BaseListFragment2 {
    private ServicenoListFacade serviceFacade;
    /**
     * Newest-point time for "app" in the current domain, read when the adapter is created and
     * handed to it.
     */
    private long pageCursor = 0;
    /**
     * The adapter is built over this same list, so every refresh clears and refills it in place
     * from serviceFacade.discoverList rather than replacing the reference.
     */
    public List<ServicenoDiscoverVO> items = new ArrayList<>();
    SimpleCallback listCallback;
    /**
     * Updated by each successful list load and read in onDestroy; it starts true so the exit popup
     * assumes more data if no load ever succeeded.
     */
    boolean hasMore = true;
    /**
     * Handles the detail load started from an item click; both outcomes first close the progress
     * dialog opened before the call.
     */
    SimpleCallback followCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception exception) {
            dismissProgressDialog();
            // Server error code 50010 gets its own no-permission toast that names the app, and
            // returns before the generic handling and error toast.
            if (exception instanceof APIServerException && ((APIServerException) exception).getCode() == 50010) {
                String appName = getString(StringResources.app);
                String noPermission = getString(StringResources.ui_serviceno_no_permission_follow, appName);
                QtToast.showToast(getActivity(), noPermission, 1500);
                return;
            }
            super.onFailure(exception);
            String errorMsg = getString(ErrorMessages.getErrorResId(exception));
            QtToast.showToast(getActivity(), errorMsg, 1500);
        }

        @Override
        public void onSuccess(Object result) {
            dismissProgressDialog();
            adapter.notifyDataSetChanged();
            String appName = getActivity().getString(StringResources.app_get);
            String msg;
            // For English the two strings are joined with a space; for any other language they are
            // joined directly.
            if (LocaleManager.getOrCreateInstance(getActivity()).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                msg = appName+" "+getString(StringResources.service_atten_success);
            } else{
                msg = appName+getString(StringResources.service_atten_success);
            }
            QtToast.showToast(getActivity(), msg, 1500);
        }
    };

    /**
     * Confirming closes the dialog and routes to team creation; cancelling only closes it.
     */
    private void showCreateEnterpriseDialog() {
        DialogFactory.createConfirmDialog(getActivity(), getResources().getString(StringResources.ui_serviceno_add_app_prompt),
                getResources().getString(StringResources.ui_serviceno_go_create_enterprise), getResources().getString(StringResources.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ServiceNoRouter.createTeam();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected BaseAdapter createAdapter() {
        // Read from the manager before the adapter exists, because the adapter takes the value in
        // its constructor.
        pageCursor = ServicenoManager.getInstance(userLander.getLander()).getNewPointTime("app", domainId);
        ServicenoDiscoverAdapter apartment = new ServicenoDiscoverAdapter(userLander, items, getActivity(), "app", pageCursor, false);
        apartment.setItemListener(new ServicenoDiscoverAdapter.ServicenoDiscoverListener() {
            @Override
            public void onItemClick(ServicenoDiscoverVO vo) {
                // 未加入企业时，企业范围的应用需先创建企业
                if (TextUtils.isEmpty(domainId) && "team".equals(vo.openScope) && FeatureFlags.createEnterpriseEntranceEnabled) {
                    showCreateEnterpriseDialog();
                } else {
                    // The dialog opened here is closed by followCallback on success or failure.
                    showProgressDialog();
                    serviceFacade.loadDetail(vo, followCallback);
                }
            }

            @Override
            public void onFollowClick(ServicenoDiscoverVO vo) {
                openApp(vo);
            }

            @Override
            public void onMoreClick(ServicenoDiscoverVO vo) {

                // The domain passed along is resolved by the facade for this item, not taken from
                // the fragment's domainId.
                ServiceNoRouter.openDetailsWithScope(vo.appId,
                        serviceFacade.resolveDomainId(vo), vo.openScope);
            }
        });
        return apartment;
    }

    /**
     * Delivered on the main thread, so the items list and adapter are touched on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent serviceNoUpdateEvent) {
        if (!serviceNoUpdateEvent.serviceno.isMergeUseInfo()) {
            //不使用产商及appid合并数据
            return ;
        }
        LogUtils.logDebug("follow3:"+serviceNoUpdateEvent.serviceno.getAppId());
        // The list is refreshed only when the facade reports the update changed its data.
        if (serviceFacade.onServicenoUpdate(serviceNoUpdateEvent)) {
            items.clear();
            items.addAll(serviceFacade.discoverList);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoDelete(ServicenoDeleteEvent servicenoDeleteEvent) {
        // Unlike updates, a deletion always rebuilds the visible list from the facade.
        serviceFacade.onServicenoDelete(servicenoDeleteEvent);
        items.clear();
        items.addAll(serviceFacade.discoverList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        // Shows the loading state first; listCallback then switches to content, empty or error.
        showLoadingView();
        serviceFacade.loadDiscoverList(listCallback);
    }

    /**
     * Left empty: the base class turns pull-to-refresh off, so this hook is not reached by a pull.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMoreData() {
        // No loading view here, so rows already shown stay visible while the next page loads.
        serviceFacade.loadDiscoverList(listCallback);
    }

    @Override
    protected void reloadData() {
        showLoadingView();
        serviceFacade.loadDiscoverList(listCallback);
    }

    @Override
    protected void onBindViewBefore(View view) {
        super.onBindViewBefore(view);

        // The facade and listCallback are created here, and fetchData, loadMoreData, reloadData
        // and the item listeners all use them afterwards.
        serviceFacade = new ServicenoListFacade(userLander.getLander(), domainId, "app");
        listCallback = new SimpleCallback() {
            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                // The error view and toast are skipped once the fragment is detached, because
                // getString needs an attached fragment.
                if (isAdded()) {
                    showErrorView();
                    String errorMsg = getString(ErrorMessages.getErrorResId(exception));
                    QtToast.showToast(getActivity(), errorMsg, 1500);
                }
            }

            @Override
            public void onSuccess(Object result) {
                ServicenoDiscoverSO appmodel = (ServicenoDiscoverSO) result;
                hasMore = appmodel.hasMore;
                // Paging is turned off as soon as the server reports no further pages.
                listView.setPullLoadEnable(appmodel.hasMore);
                items.clear();
                items.addAll(serviceFacade.discoverList);
                adapter.notifyDataSetChanged();
                // The count is read after notifyDataSetChanged, so an empty result from the facade
                // shows the empty state instead of an empty list.
                if (adapter.getCount() == 0) {
                    showEmptyView();
                } else {
                    showContentView();
                }
            }
        };
    }

    @Override
    protected void showEmptyView() {
        // Super runs first so the empty state is displayed before its extra text view is filled
        // in.
        super.showEmptyView();
        if (isAdded()) {
            // 3: 空数据状态
            TextView tvContent = (TextView) stateView.getStateView(3).findViewById(ViewIds.tv_content);
            tvContent.setText(getResources().getString(StringResources.ui_serviceno_search_nodiscover_hint));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterpise(FromServiceCreateEnterpriseEvent event) {
        // The enterprise name from the event becomes the domainId, and the facade gets the same
        // value so its later loads use the new domain.
        domainId = event.enterpriseName;
        serviceFacade.domainId = domainId;
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // Stays empty when the facade has no enterprise.
            String domainId = "";
            if (serviceFacade.enterprise != null) {
                domainId = serviceFacade.enterprise.name;
            }
            // Before teardown the suite popup receives the row count and the last hasMore value;
            // it is skipped when no adapter was ever created.
            SuitePopHelper.showSuitePopWithFlag(getContext(), "app",
                    adapter.getCount(), hasMore, domainId);
        }
        super.onDestroy();
    }

    private void openApp(ServicenoDiscoverVO serviceno) {
        // A result of 0 shows a toast and 2 launches the app; any other result does nothing more
        // here.
        int type = ServicenoLauncher.openDiscover(getActivity(), serviceno);
        // 没有安装
        if (type == 0) {
            QtToast.showToast(getActivity(), getString(StringResources.app_not_installed), 2000);
        } else if (type == 2) {
            String currentDomainId = domainId;
            // "account"-scoped apps launch with an empty domain id; any other scope keeps the
            // current domain.
            if (serviceno.openScope.equals("account")) {
                currentDomainId = "";
            }
            AppLauncher.launchApp(serviceno.appEntrance, serviceno.appId, currentDomainId);

        }
    }

}
