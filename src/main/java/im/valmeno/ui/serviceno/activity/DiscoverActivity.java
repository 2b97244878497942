/*
 * Shows a paged list of discoverable service numbers of one type, read from the "appType" and
 * "domainId" route parameters. Entries of type "app" are opened as apps and other types as service
 * chats. onCreate reads the parameters and the new-point count, initViews wires the header, search
 * bar and create button, and initData builds a ServicenoListFacade and adapter and starts the
 * first load. Each load, detail fetch, update event or delete event ends by copying the facade's
 * discoverList into discoverList and notifying the adapter, so the facade holds the data and this
 * screen mirrors it.
 */
package im.valmeno.ui.serviceno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.serviceno.ServicenoManager;
import app.serviceno.merge.ServicenoLauncher;
import app.core.ui.serviceno.ColorResources;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;
import app.serviceno.nav.SuitePopHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter;
import im.valmeno.ui.serviceno.facade.ServicenoListFacade;
import im.valmeno.ui.serviceno.view.AbstractSearchDialog;
import im.valmeno.ui.serviceno.view.ServicenoSearchDialog;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/serviceno/discovers")
public class DiscoverActivity extends BaseLoginedActivity implements XListViewListener {
    private ImageView backButton;
    private TextView titleView;
    private TextView createButton;
    private LinearLayout searchLayout;
    private TextView searchHint;
    private XListView listView;
    private LinearLayout noDataLayout;
    /**
     * Route parameter that picks the mode; the string "app" changes the title, search hint, search
     * bar visibility, success toast and follow action.
     */
    private String appType;
    /**
     * Route parameter; initData replaces a missing value with an empty string before it reaches
     * the facade, the adapter and the search dialog.
     */
    private String domainId;
    private ServicenoDiscoverAdapter adapter;
    private ServicenoListFacade serviceNoFacade;
    /**
     * Value from ServicenoManager.getNewPointTime for this type and domain, read in onCreate and
     * passed on to the adapter and the search dialog.
     */
    private long count = 0;


    /**
     * This is the list instance handed to the adapter's constructor, so every refresh clears and
     * refills it in place instead of assigning a new list.
     */
    public List<ServicenoDiscoverVO> discoverList = new ArrayList<>();
    ServicenoSearchDialog searchPopup;
    /**
     * Last hasMore flag from a load; it drives load-more and is reported to SuitePopHelper in
     * onDestroy.
     */
    boolean hasMore = true;

    /**
     * Shared by the first load, onLoadMore and onRefresh. On success it replaces the shown list
     * with the facade's whole list rather than appending a page, then switches between the empty
     * view and the list.
     */
    SimpleCallback loadCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception error) {
            super.onFailure(error);

            DiscoverActivity.this.dismissProgressDialog();
        }

        @Override
        public void onSuccess(Object data) {
            DiscoverActivity.this.dismissProgressDialog();
            // The payload is cast to ServicenoDiscoverSO; its hasMore flag turns load-more off
            // once no further page is reported.
            DiscoverActivity.this.hasMore = ((ServicenoDiscoverSO) data).hasMore;
            DiscoverActivity.this.listView.setPullLoadEnable(DiscoverActivity.this.hasMore);
            discoverList.clear();
            discoverList.addAll(DiscoverActivity.this.serviceNoFacade.discoverList);
            DiscoverActivity.this.adapter.notifyDataSetChanged();
            // An empty result hides both the list and the search bar, since there is nothing to
            // search.
            if (DiscoverActivity.this.adapter.getCount() == 0) {
                DiscoverActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                DiscoverActivity.this.listView.setVisibility(View.GONE);
                DiscoverActivity.this.searchLayout.setVisibility(View.GONE);
            } else {
                DiscoverActivity.this.noDataLayout.setVisibility(View.GONE);
                DiscoverActivity.this.listView.setVisibility(View.VISIBLE);
                //应用中心不显示搜索框
                if (DiscoverActivity.this.appType.equals("app")) {
                    DiscoverActivity.this.searchLayout.setVisibility(View.GONE);
                } else {
                    DiscoverActivity.this.searchLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Handles the detail fetch started by an item click. Server code 50010 gets a permission toast
     * naming the type; every other error goes to the base handler and then gets a toast with the
     * mapped error message.
     */
    SimpleCallback attentionCallback = new SimpleCallback() {
        @Override
        public void onFailure(Exception error) {
            DiscoverActivity.this.dismissProgressDialog();
            if (error instanceof APIServerException && ((APIServerException) error).getCode() == 50010) {
                String appType;
                if ("app".equals(DiscoverActivity.this.appType)) {
                    appType = getString(StringResources.app);
                } else {
                    appType = getString(StringResources.media);
                }
                final String noPermission = getString(StringResources.ui_serviceno_no_permission_follow, appType);
                QtToast.showToast(DiscoverActivity.this.getApplicationContext(), noPermission, 1500);
            } else {
                super.onFailure(error);

                String ret = getString(ErrorMessages.getErrorStringRes(error));
                QtToast.showToast(DiscoverActivity.this.getApplicationContext(), ret, 1500);
            }
        }

        @Override
        public void onSuccess(Object data) {
            // The detail fetch may have changed the facade's list, so the shown copy is refreshed
            // before the toast.
            discoverList.clear();
            discoverList.addAll(DiscoverActivity.this.serviceNoFacade.discoverList);
            DiscoverActivity.this.adapter.notifyDataSetChanged();
            DiscoverActivity.this.dismissProgressDialog();
            String msg;
            String typeName;
            if (DiscoverActivity.this.appType.equals("app")) {
                typeName = DiscoverActivity.this.getActivity().getString(StringResources.app_get);
            } else {
                typeName = DiscoverActivity.this.getActivity().getString(StringResources.subscibe);
            }
            LocaleManager localeManager = LocaleManager.getOrCreateInstance(DiscoverActivity.this);
            // English puts a space between the action word and the success text; other languages
            // join the two strings directly.
            if (localeManager.getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                msg = typeName + " " + DiscoverActivity.this.activity.getString(StringResources.service_atten_success);

            } else {
                msg = typeName + DiscoverActivity.this.activity.getString(StringResources.service_atten_success);
            }

            QtToast.showToast(DiscoverActivity.this.getApplicationContext(), msg, 1500);
        }
    };

    /**
     * Shows the create button only when the manager knows at least one enterprise; it runs from
     * onResume, so changes made while another screen was open show up on return.
     */
    private void updateCreateButtonVisibility() {
        createButton.setVisibility(ServicenoManager.getInstance(getLander()).getEnterprises().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after initViews, because it sets up listView; the progress dialog it opens is
     * dismissed by loadCallback.
     */
    private void initData() {

        this.showProgressDialog("");
        if (domainId == null) {
            this.domainId = "";
        }
        this.serviceNoFacade = new ServicenoListFacade(getLander(), domainId, appType);
        this.adapter = new ServicenoDiscoverAdapter(getLander(), discoverList, this, appType,
                count, false);
        this.listView.setAdapter(adapter);
        this.listView.setXListViewListener(this);
        // Pull-to-refresh is off; only load-more is wired, and loadCallback enables it according
        // to hasMore.
        this.listView.setPullRefreshEnable(false);
        this.adapter.setItemListener(new ServicenoDiscoverAdapter.ServicenoDiscoverListener() {
            @Override
            public void onItemClick(ServicenoDiscoverVO item) {
                showProgressDialog("");
                // The detail fetch reports back through attentionCallback, which refreshes the
                // list and shows the success toast.
                serviceNoFacade.loadDetail(item, attentionCallback);
            }

            @Override
            public void onFollowClick(ServicenoDiscoverVO item) {
                if (appType.equals("app")) {
                    openApp(item);
                } else {
                    openChat(item);
                }
            }

            @Override
            public void onMoreClick(ServicenoDiscoverVO item) {
                // Uses the facade's per-item domain rather than this screen's domainId, together
                // with the item's open scope.
                ServiceNoRouter.openDetailsWithScope(item.appId, serviceNoFacade.resolveDomainId(item), item.openScope);
            }
        });
        this.serviceNoFacade.loadDiscoverList(this.loadCallback);
    }

    /**
     * appType must already be read, because the hint and title depend on it; the search bar stays
     * hidden until loadCallback finds data.
     */
    private void initViews() {

        this.backButton = (ImageView) this.findViewById(ViewIds.iv_back);
        this.titleView = (TextView) this.findViewById(ViewIds.tv_title);
        this.createButton = (TextView) this.findViewById(ViewIds.tv_ok);
        this.createButton.setText(StringResources.ui_serviceno_create_app);
        this.createButton.setTextColor(getResources().getColor(ColorResources.color_100_FE6A49));
        this.listView = (XListView) this.findViewById(ViewIds.lv_apps);
        this.searchLayout = findViewById(ViewIds.ll_search);
        this.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first click and dropped in its dismiss listener, so
                // each opening after a dismiss creates a fresh dialog.
                if (searchPopup == null) {
                    searchPopup = new ServicenoSearchDialog(DiscoverActivity.this, getLander(), true, appType, domainId, count);
                    searchPopup.setClickListener(new AbstractSearchDialog.ButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The dialog's left button closes this whole activity, not only the
                            // dialog.
                            finish();
                        }

                        @Override
                        public void onRightClick() {

                        }
                    });
                    searchPopup.setDismissListener(new AbstractSearchDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            searchPopup = null;
                        }
                    });
                }
                searchPopup.onSearchClick(titleView);
            }
        });
        this.searchLayout.setVisibility(View.GONE);
        searchHint = findViewById(ViewIds.tv_search_hint);
        if (appType.equals("app")) {
            searchHint.setText(StringResources.ui_serviceno_search_app_media);
        } else {
            searchHint.setText(StringResources.ui_serviceno_search_discover_media);
        }

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateService();
            }
        });
        if (appType.equals("app")) {
            titleView.setText(getResources().getString(StringResources.app_get));
        } else {
            titleView.setText(getResources().getString(StringResources.discover));
        }
        this.noDataLayout = this.findViewById(ViewIds.ll_nodata);
    }

    private void openCreateService() {
        RouteBuilder builder = RouteBuilder.of(this, "/serviceno/create");
        builder.putValue("appType", this.appType);
        builder.navigate();
    }

    /**
     * Only updates flagged by isMergeUseInfo are applied, and the shown list is rebuilt only when
     * the facade reports a change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServiceNoUpdate(ServicenoUpdateEvent event) {

        if (event.serviceno.isMergeUseInfo()) {
            LogUtils.logDebug("follow3:" + event.serviceno.getAppId());
            boolean isChanged = this.serviceNoFacade.onServicenoUpdate(event);
            if (isChanged) {
                discoverList.clear();
                discoverList.addAll(this.serviceNoFacade.discoverList);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A delete always rebuilds the shown list after the facade has handled the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ServicenoDelete(ServicenoDeleteEvent event) {

        this.serviceNoFacade.onServicenoDelete(event);
        discoverList.clear();
        discoverList.addAll(this.serviceNoFacade.discoverList);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(LayoutIds.activity_discover);
        // Both parameters must be read before count, initViews and initData, which all use them.
        appType = this.getDataParams().getString("appType");
        domainId = this.getDataParams().getString("domainId");
        count = ServicenoManager.getInstance(getLander()).getNewPointTime(appType, domainId);

        this.initViews();
        this.initData();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initData never created the adapter. The final item
        // count and hasMore go to SuitePopHelper with the type "media" before the adapter's
        // holders are released.
        if (this.adapter != null) {
            SuitePopHelper.showSuitePopWithFlag(
                    this, "media", this.adapter.getCount(), hasMore, "");
            this.adapter.releaseHolders();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        this.serviceNoFacade.loadDiscoverList(this.loadCallback);
    }

    @Override
    public void onRefresh() {
        // Unlike onLoadMore, this resets the facade first, so loading starts over instead of
        // continuing.
        this.serviceNoFacade.reset();
        this.serviceNoFacade.loadDiscoverList(this.loadCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.updateCreateButtonVisibility();
    }

    /**
     * The launcher result picks the fallback; code 2 launches the item's entrance with this
     * screen's domainId.
     */
    private void openApp(ServicenoDiscoverVO serviceno) {
        int result = ServicenoLauncher.openDiscover(this, serviceno);
        // 0: not installed, 2: open through the entrance address
        if (result == 0) {
            QtToast.showToast(AppHelper.app.getApplicationContext(),
                    getString(StringResources.app_not_installed), 2000);
        } else if (result == 2) {
            AppLauncher.launch(serviceno.appEntrance,
                    serviceno.appId, domainId);
        }
    }

    private void openChat(ServicenoDiscoverVO item) {
        RouteBuilder builder = RouteBuilder.of(DiscoverActivity.this, "/message/chat/service");
        builder.putValue("id", item.appId);
        builder.putValue("chatType", appType);
        builder.putValue("domainId", serviceNoFacade.resolveDomainId(item));
        // With FLAG_ACTIVITY_CLEAR_TOP, if the chat activity is already in the task, the screens
        // above it are closed instead of another copy being stacked.
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.navigate();
    }
}
