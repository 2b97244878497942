/*
 * Shows the apps of one suite, identified by the bundleId and domainId route params, and lets the
 * user follow them one at a time or all at once. SuiteFacade holds the loaded discoverList and the
 * follow state. refreshList copies that list into apps, which the adapter displays, after each
 * page load or bus event. When needTeam is set, no domainId is known and the feature flag is on,
 * the item and follow-all actions show a create-enterprise dialog instead. A later
 * FromServiceCreateEnterpriseEvent then supplies the domainId. Bus events for updated or deleted
 * service numbers keep the list and the follow-all button in step.
 */
package im.valmeno.ui.serviceno.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.serviceno.merge.ServicenoLauncher;
import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.SearchDiscoverServicenoSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter;
import im.valmeno.ui.serviceno.facade.SuiteFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/serviceno/suite/info")
public class SuiteInfoActivity extends BaseLoginedActivity implements XListViewListener {

    private Button followButton;
    private ImageView backIcon;
    private TextView titleView;
    private View shadowView;
    private XListView listView;
    private LinearLayout noDataLayout;
    private SuiteFacade facade;

    private ServicenoDiscoverAdapter adapter;
    /**
     * True only when the "needTeam" route parameter is the string "true". It turns on the
     * organization gate for item and follow-all clicks.
     */
    boolean needTeam = false;
    /**
     * Last-page flag from the server. It is kept so that a later all-follow event can report
     * whether more pages exist.
     */
    boolean hasMore = false;
    /**
     * Backing list of the adapter. refreshList replaces its whole contents from
     * facade.discoverList rather than appending.
     */
    public List<ServicenoDiscoverVO> apps = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_suite_info);

        String bundleId = getDataParams().getString("bundleId");
        String domainId = getDataParams().getString("domainId");
        String bundleName = getDataParams().getString("bundleName");
        needTeam = "true".equals(getDataParams().getString("needTeam"));

        // A missing domainId becomes an empty string, so the facade gets a non-null id and the
        // gates treat it as no organization.
        if (domainId == null) {
           domainId = "";
        }

        // The facade must exist before bindViews, because bindViews reads the title from
        // facade.bundleName.
        facade = new SuiteFacade(getLander(), domainId, bundleId, bundleName);
        bindViews();
        initData();
    }

    private void bindViews() {
        followButton = findViewById(ViewIds.btn_follow);
        backIcon =  findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        shadowView = findViewById(ViewIds.v_shadow);
        listView = findViewById(ViewIds.lv_apps);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setText(facade.bundleName);
        noDataLayout = findViewById(ViewIds.ll_nodata);
    }


    private void initData() {
        // loadCallback closes this progress dialog on both success and failure.
        showProgressDialog("");

        // The adapter shares the apps list, so changing apps and calling notifyDataSetChanged is
        // enough to redraw.
        adapter = new ServicenoDiscoverAdapter(getLander(), apps, this, "app", System.currentTimeMillis(), false);
        listView.setAdapter(adapter);
        this.listView.setXListViewListener(this);
        listView.setPullRefreshEnable(false);

        adapter.setItemListener(new ServicenoDiscoverAdapter.ServicenoDiscoverListener() {
            @Override
            public void onItemClick(ServicenoDiscoverVO item) {
                // Example: with needTeam true, an empty domainId and the flag on, tapping a
                // "team"-scoped app shows the prompt and stops. A non-team app, or any known
                // domainId, goes straight to loadDetail.
                if (TextUtils.isEmpty(facade.domainId) && needTeam && item.openScope.equals("team") && FeatureFlags.createEnterpriseEntranceEnabled) {
                    showCreateEnterpriseDialog(getResources().getString(StringResources.ui_serviceno_add_app_prompt));
                    return;
                }

                showProgressDialog("");
                // followCallback closes the progress dialog and reports the result with a toast.
                facade.loadDetail(item, followCallback);
            }

            @Override
            public void onFollowClick(ServicenoDiscoverVO item) {
                launchApp(item);
            }

            @Override
            public void onMoreClick(ServicenoDiscoverVO item) {
                // The domain passed on comes from facade.resolveDomainId for this item, not from
                // the activity's domainId.
                ServiceNoRouter.openDetailsWithScope(item.appId, facade.resolveDomainId(item), item.openScope);
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same organization gate as for a single item, but without the team-scope check,
                // since it applies to the whole suite.
                if (needTeam && TextUtils.isEmpty(facade.domainId) && FeatureFlags.createEnterpriseEntranceEnabled) {
                    showCreateEnterpriseDialog(getString(StringResources.ui_serviceno_add_app_prompt_all));
                    return;
                }

                showProgressDialog("");

                facade.loadSuiteServiceNos(new SimpleCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // On success the follow-all is announced over the event bus with the suite
                        // and domain ids. The list itself is not reloaded here.
                        getLander().getBus().post(new SuiteAllFollowEvent(facade.bundleId, facade.domainId));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        dismissProgressDialog();
                        String errorMsg = getString(ErrorMessages.getErrorMessage(e));
                        QtToast.showToast(getApplicationContext(), errorMsg, 1500);
                    }
                });
            }
        });

        // Loads the first page. onLoadMore reuses the same call and callback for later pages.
        facade.loadSuiteDiscover(loadCallback);
    }

    SimpleCallback loadCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object response) {
            dismissProgressDialog();
            SearchDiscoverServicenoSO so = (SearchDiscoverServicenoSO) response;
            ServicenoDiscoverSO list = so.data;
            // If the response carries no data, paging keeps its previous setting, but the list is
            // still rebuilt from the facade.
            if (list != null) {
                hasMore = list.hasMore;
                listView.setPullLoadEnable(hasMore);
            }

            refreshList();
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            dismissProgressDialog();
        }
    };

    private void refreshList() {
        // Clearing first keeps apps an exact copy of facade.discoverList, so entries are not
        // repeated across pages.
        apps.clear();
        apps.addAll(facade.discoverList);
        adapter.notifyDataSetChanged();
        // An empty list switches to the no-data layout. Otherwise updateFollowButton restores the
        // list's visibility and the button state.
        if (adapter.getCount() == 0) {
            showNoData();
        } else {
            updateFollowButton();
        }
    }

    private void updateFollowButton() {
        int count = adapter.getCount();
        // With exactly one app the follow-all button and its shadow are hidden. Any other count
        // shows them.
        if (count == 1) {
            followButton.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
        }

        noDataLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        int id = 0;
        int resId = 0;
        boolean enable = true;
        // When every app is already followed, the button shows the followed text and stops taking
        // clicks. Otherwise it reads follow-all and becomes clickable again.
        if (facade.isAllFollowed()) {
            id = DrawableIds.ui_serviceno_bg_btn_no_choose;
            resId = StringResources.ui_serviceno_info_all_followed;
            enable = false;
        } else {
            id = DrawableIds.ui_serviceno_btn_nor;
            resId = StringResources.ui_serviceno_info_all_follow;
        }
        followButton.setText(resId);
        followButton.setBackgroundResource(id);
        followButton.setClickable(enable);
    }

    private void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        followButton.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
    }

    private void launchApp(ServicenoDiscoverVO sso) {
        String appEntrance = sso.appEntrance;

        // openDiscover returns a mode. 0 shows a not-installed toast, 2 launches through the app
        // entrance, and other values do nothing further here.
        int result = ServicenoLauncher.openDiscover(this, sso);
        if (result == 0) {
            QtToast.showToast(AppHelper.app.getApplicationContext(), getString(StringResources.app_not_installed), 2000);
        } else if (result == 2) {
            // 组织号下传递自己所属组织id
            String domainId = sso.openScope.equals("team") ? facade.domainId : "";
            AppLauncher.launch(appEntrance, sso.appId, domainId);
        }
    }

    SimpleCallback followCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object response) {
            dismissProgressDialog();
            // The list is only redrawn here, not reloaded.
            adapter.notifyDataSetChanged();

            String appName = getActivity().getString(StringResources.app_get);
            String successHint;
            // For English the two strings are joined with a space, for example "App" + " " + the
            // success text. Other languages join them with no space.
            if (LocaleManager.getOrCreateInstance(SuiteInfoActivity.this)
                    .getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                successHint =  appName + " " + activity.getString(StringResources.service_atten_success);
            } else {
                successHint =  appName + activity.getString(StringResources.service_atten_success);
            }

            QtToast.showToast(getApplicationContext(), successHint, 1500);
        }

        @Override
        public void onFailure(Exception e) {
            dismissProgressDialog();

            if (e instanceof APIServerException) {
                int code = ((APIServerException) e).getCode();
                // Code 50010 gets its own no-permission toast and returns early, skipping
                // super.onFailure and the generic error message.
                if (code == 50010) {
                    String appType = getString(StringResources.app);
                    String tips = getString(StringResources.ui_serviceno_no_permission_follow, appType);
                    QtToast.showToast(getApplicationContext(), tips, 1500);
                    return;
                }
            }

            super.onFailure(e);
            String errorMsg = getString(ErrorMessages.getErrorMessage(e));
            QtToast.showToast(getApplicationContext(), errorMsg, 1500);
        }
    };

    private void showCreateEnterpriseDialog(String message) {
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The domainId needed by the gates is filled in later by onCreateEnterpise.
                ServiceNoRouter.createTeamWithAdd();
            }
        };

        final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        String strPos = getResources().getString(StringResources.ui_serviceno_go_create_enterprise);
        String strNeg = getResources().getString(StringResources.cancel);

        DialogFactory.createTwoButtonDialog(this, message, strPos, strNeg,
                positiveListener, negativeListener).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterpise(FromServiceCreateEnterpriseEvent event) {
        // The event's enterpriseName becomes the facade's domainId, which clears the organization
        // gate for later clicks.
        facade.domainId = event.enterpriseName;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent event) {
        // Only updates flagged by isMergeUseInfo are applied. Others are ignored.
        if (event.serviceno.isMergeUseInfo()) {
            LogUtils.logDebug("follow3:" + event.serviceno.getAppId());
            // A follow that leaves the whole suite followed triggers postAllFollowEvent with the
            // current hasMore.
            boolean followed = facade.onServicenoUpdate(event);
            refreshList();
            if (followed && facade.isAllFollowed()) {
                facade.postAllFollowEvent(hasMore);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoDelete(ServicenoDeleteEvent event) {
        // The facade removes the entry first, then the list is rebuilt. This may switch to the
        // no-data layout if the list becomes empty.
        facade.onServicenoDelete(event);
        refreshList();
    }

    @Override
    public void onLoadMore() {
        // Loads the next page through loadCallback, which also re-checks hasMore.
        facade.loadSuiteDiscover(loadCallback);
    }

    @Override
    public void onRefresh() {
    }
}
