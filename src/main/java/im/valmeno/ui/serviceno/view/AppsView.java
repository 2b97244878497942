/*
 * Lists a domain's apps in a four-column grid and drives the promote UI around it. A
 * ServicenoPromoteManager loads apps and promotes asynchronously. Its callback copies both into
 * this view's lists, creates or refreshes the adapter, and reports the state to the
 * OnAppsViewListener. Handlers on the lander's event bus reload when apps for this enterprise, or
 * apps with no domain, are deleted or updated, and they dismiss or open promotes on follow, close
 * and click events. Subscription starts in the constructor, so unregisterEvents must be called
 * when the view is discarded.
 */
package im.valmeno.ui.serviceno.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;

import app.serviceno.nav.ServiceNoRouter;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.serviceno.adapter.ServicenoAdapter;
import im.valmeno.ui.serviceno.event.ClickSuitePromoteEvent;
import im.valmeno.ui.serviceno.event.CloseSuitePromoteEvent;
import im.valmeno.ui.serviceno.facade.ServicenoPromoteManager;
import im.valmeno.ui.serviceno.model.AppsPromoteEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppsView extends LinearLayout {

    ServicenoPromoteManager facade;
    public List<AppsPromoteEntity> promotes = new ArrayList<>();

    RecyclerView recyclerView;
    ServicenoAdapter adapter;
    GridLayoutManager layoutManager;

    EnterpriseDO enterprise;
    /**
     * This list is handed to the adapter on the first load and afterwards refilled in place.
     */
    public List<ServicenoDO> apps = new ArrayList<>();

    LanderContainer lander;
    OnAppsViewListener listener;

    Activity activity;

    public interface OnAppsViewListener {
        void showEmpty();

        void showPromotes(List<AppsPromoteEntity> promotes);

        void showApps();
    }

    /**
     * lander and enterprise are assigned before initView, because initView registers on lander's
     * bus and builds the facade from enterprise.
     */
    public AppsView(Activity activity, LanderContainer lander, EnterpriseDO enterprise) {
        super(activity);
        this.lander = lander;
        this.enterprise = enterprise;
        this.activity = activity;
        initView();
    }

    /**
     * This runs at the end of every successful load. The else branch and showPromotes call the
     * listener without a null check, so setOnAppsViewListener must be called before the first load
     * finishes.
     */
    private void refreshEmptyState() {
        if (CollectionUtils.isListEmpty(this.facade.servicenos) && listener != null) {
            listener.showApps();
        } else {
            listener.showEmpty();
        }
        listener.showPromotes(promotes);
    }

    private void initView() {
        lander.getBus().register(this);

        LayoutInflater.from(getContext()).inflate(LayoutIds.view_apps, this, true);
        recyclerView = findViewById(ViewIds.rv_apps);

        // A span-size lookup lets rows that the adapter reports as beyond its data take all 4
        // columns, while each app takes 1 cell.
        layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (adapter.isBeyondData(position)) {
                            return 4;
                        }
                        return 1;
                    }
                });

        facade = (new ServicenoPromoteManager(lander, getContext(), enterprise));
        facade.setCallback(loadCallback);
        facade.refreshAsync();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appDelete(ServicenoDeleteEvent event) {
        // At most one refresh is made per event. The loop breaks on the first item that matches
        // this enterprise's id or has an empty domainId, and events whose items all belong to
        // other domains are ignored.
        for (ServiceNoParamsModel servicenoDO : event.items) {
            if (enterprise.id.equals(servicenoDO.domainId)) {
                facade.refreshAsync();

                break;
            } else if (TextUtils.isEmpty(servicenoDO.domainId)) {
                //对私域和公共域的服务号都做刷新
                facade.refreshAsync();

                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appUpdate(ServicenoUpdateEvent event) {
        // Only updates of type "app" are considered, and only those whose domain is empty or
        // equals this enterprise's id.
        if (event.serviceno.getType().equals("app")) {
            String domainId = event.serviceno.getDomainId();
            if (TextUtils.isEmpty(domainId) || enterprise.id.equals(domainId)) {
                if (facade != null) {
                    facade.refreshAsync();
                }
            }
        }
    }

    SimpleCallback loadCallback =
            new SimpleCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Clearing and refilling keeps the same list object the adapter holds, so
                    // notifyDataSetChanged below sees the new data.
                    apps.clear();
                    apps.addAll(facade.servicenos);

                    // startSync is asked for only when there are no apps and the facade reports
                    // the promote as shown.
                    if (CollectionUtils.isListEmpty(apps)) {
                        if (facade.isPromoteShown()) {
                            //尝试异步拉去最新的数据
                            facade.startSync();
                        }
                    }

                    promotes.clear();
                    promotes.addAll(facade.promoteEntities);

                    // The adapter and layout manager are attached on the first success only. Later
                    // loads just notify the existing adapter.
                    if (adapter == null) {
                        adapter = new ServicenoAdapter(apps, getContext(), enterprise.id);
                        adapter.lander = lander;
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(layoutManager);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    refreshEmptyState();
                }
            };

    long lastRefreshTime = 0l;
    /**
     * Throttled to once per minute: 1 * 60 * 1000 = 60000 ms. With lastRefreshTime starting at 0,
     * the first call passes once the clock exceeds 60000. The timestamp is updated before the
     * loading check, so a call skipped because the adapter is loading still starts a new minute.
     */
    public void refreshFollowState() {
        boolean needFreshen = AppHelper.getCurrentTime() - lastRefreshTime > 1 * 60 * 1000;
        if (!needFreshen) {
            return;
        }

        lastRefreshTime = AppHelper.getCurrentTime();

        if (adapter != null && adapter.isLoading()) {
            return;
        }
        facade.queryPromoteShown(new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (adapter != null) {
                    adapter.setLoading(data);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuiteFollow(SuiteAllFollowEvent event) {
        // Any non-empty domainId dismisses the promote. Unlike the close and click handlers, this
        // is not compared with enterprise.id.
        if (!TextUtils.isEmpty(event.domainId)) {
            facade.dismissPromote();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void promoteAppClose(CloseSuitePromoteEvent event) {
        // Only close events whose suiteId equals this enterprise's id dismiss the promote.
        if (enterprise.id.equals(event.suiteId)) {
            facade.dismissPromote();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void promoteSuiteClick(ClickSuitePromoteEvent event) {
        if (enterprise.id.equals(event.suiteId)) {
            ServiceNoRouter.openAddAppFromCard(event.suiteId);
        }
    }

    public void setOnAppsViewListener(OnAppsViewListener onLoadListener) {
        listener = onLoadListener;
    }

    public void release() {
    }

    /**
     * Removes this view from lander's bus, and does nothing if it is not registered, so repeated
     * calls are harmless.
     */
    public void unregisterEvents() {
        if (lander != null && lander.getBus().isRegistered(this)) {
            lander.getBus().unregister(this);
        }
    }
}
