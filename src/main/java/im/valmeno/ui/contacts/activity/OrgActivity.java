/*
 * Lists one level of an enterprise's organization tree: child organizations first, then that
 * level's member accounts in pages. onCreate reads the route parameters, and loadRootOrganizations
 * fills rootOrgs on a background executor. Its callback then starts loadAccounts, which fetches a
 * page off the main thread and rebuilds displayItems on the main thread. The first finished page
 * creates the adapter through setupAdapter, and later pages only notify it. Tapping a child
 * organization or an organization search result opens this same route for that organization, and
 * the OK button posts a CloseOrgActivityEvent that closeActivity answers by finishing.
 */
package im.valmeno.ui.contacts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;
import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.home.SearchContactsPopWindow;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.activity.CloseOrgActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.server.OrganizationAccountSO;
import im.valmeno.manager.model.server.OrganizationListSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.PlaceholderEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.contacts.adapter.OrganizationContactAdapter;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.OrganizationVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.popupwindow.BaseSearchPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the "/contacts/org" route and opened again for each deeper organization level.
 */
@Route(path = "/contacts/org")
public class OrgActivity extends BaseLoginedActivity {
    private XListView listView;
    private ImageView backButton;
    private TextView titleView;
    private TextView okButton;
    private LinearLayout searchLayout;
    private TextView searchHintView;
    private OrganizationContactAdapter listAdapter;
    private RelativeLayout emptyLayout;
    Dialog loadingDialog;
    /**
     * Empty until initParams runs. An empty id becomes "root", which loadTitle checks to show the
     * enterprise name.
     */
    String orgId = "";
    /**
     * When empty, both loaders use the plain organization calls. Otherwise they use the
     * cluster-scoped calls.
     */
    String clusterId = "";
    /**
     * Filled once on a background thread. Each page-1 load copies it to the front of displayItems.
     */
    List<OrganizationVO> rootOrgs = new ArrayList<>();
    /**
     * Holds OrganizationVO rows followed by AccountVO rows. The same list instance is given to the
     * adapter, so in-place changes show after notifyDataSetChanged.
     */
    public List<Object> displayItems = new ArrayList<>();
    private String orgName;
    private String enterpriseId = "";
    private EnterpriseManager orgRepository;
    private TextView noOrgTipView;
    /**
     * Each page requests 30 accounts.
     */
    private int pageSize = 30;
    /**
     * One-based. onLoadMore increments it and onRefresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Defaults to true. Child levels opened from here pass false under "isShowNotSetOrg".
     */
    private boolean showNotSetOrg = true;
    /**
     * Created lazily on the first search tap and reset to null on dismiss, so the next tap builds
     * a new popup with the current ids.
     */
    private SearchContactsPopWindow searchPopup;

    private void initView() {

        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        noOrgTipView = (TextView) findViewById(ViewIds.tv_no_org_tip);
        noOrgTipView.setVisibility(View.GONE);
        okButton = (TextView) findViewById(ViewIds.tv_ok);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrgActivity.this.finish();
            }
        });
        okButton.setText("");
        okButton.setTextColor(getResources().getColor(ColorRes2.app_color));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close event reaches closeActivity subscribers and the placeholder event goes
                // out as well. This screen then finishes itself.
                lander.getEventBus().post(new CloseOrgActivityEvent());
                LogUtils.logDebug("post OrgToContact");
                lander.getEventBus().post(new PlaceholderEvent());
                finish();
            }
        });

        searchLayout = (LinearLayout) findViewById(ViewIds.ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchPopup == null) {
                    // Scoped to the current cluster, organization and enterprise, so a search only
                    // covers this part of the tree.
                    searchPopup = new SearchContactsPopWindow(OrgActivity.this, lander, clusterId, orgId, enterpriseId);

                    searchPopup.setOnTitleButtonOnClick(new BaseSearchPopWindow.OnTitleButtonOnClick() {

                        @Override
                        public void onRightClick() {
                        }

                        @Override
                        public void onLeftClick() {
                            // The popup's left title button closes this screen, not just the
                            // popup.
                            finish();
                        }
                    });
                    searchPopup.setListener(new SearchContactsPopWindow.SearchResultListener() {

                        @Override
                        public void onOrgClick(String orgId) {
                            // Opens the chosen organization as a new level under the same cluster
                            // and enterprise, passing false for isShowNotSetOrg.
                            RouteBuilder builder = RouteBuilder.of("/contacts/org");
                            builder.putString("clusterId", clusterId);
                            builder.putString("id", orgId);
                            builder.putString("enterpriseId", enterpriseId);
                            builder.putValue("isShowNotSetOrg", Boolean.valueOf(false));
                            builder.navigate();
                        }

                        @Override
                        public void onAccountClick(String accountId) {
                            // An account result opens a one-to-one chat with that account id.
                            RouteBuilder builder = RouteBuilder.of(activity, "/message/chat/single");
                            builder.putString("id", accountId);
                            builder.navigate();
                        }
                    });
                    searchPopup.setOnDismiss(new BaseSearchPopWindow.OnDismiss() {

                        @Override
                        public void onDismiss() {
                            searchPopup = null;
                        }
                    });
                }
                searchPopup.show(titleView);
            }
        });
        searchHintView = (TextView) findViewById(ViewIds.tv_search_hint);
        searchHintView.setText(getResources().getString(StringIds.org_search_hint));

        listView = (XListView) findViewById(ViewIds.lv);
        listView.setPullRefreshEnable(false);
        listView.setDividerHeight(0);
        emptyLayout = (RelativeLayout) findViewById(ViewIds.empty_view);
        emptyLayout.setVisibility(View.GONE);
        TextView emptyInfo = (TextView) findViewById(ViewIds.tv_empty_info);
        emptyInfo.setText(StringIds.contacts_org_no_member);
    }

    /**
     * Reads the route extras. Without an enterpriseId the activity finishes before orgRepository
     * is assigned, and onCreate checks for that.
     */
    private void initParams() {
        orgId = getDataParams().getString("id");
        enterpriseId = getDataParams().getString("enterpriseId");
        clusterId = getDataParams().getString("clusterId");
        orgName = getDataParams().getString("name");
        String isShowNotSetOrgs = getDataParams().getString("isShowNotSetOrg");
        if (!TextUtils.isEmpty(isShowNotSetOrgs)) {
            // Boolean.valueOf yields true only for "true" in any letter case. For example, "TRUE"
            // gives true, while "yes" or "false" gives false. An absent or empty value keeps the
            // default true.
            showNotSetOrg = Boolean.valueOf(isShowNotSetOrgs);
        }

        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(orgId)) {
            // An empty id means the enterprise's top level.
            orgId = "root";
        }
        // The repository is bound to this enterprise and serves both the organization and the
        // account queries.
        orgRepository = EnterpriseManager.createInstance(getLander(), enterpriseId);
    }

    /**
     * The network call runs on AppHelper.executor. All list and view changes are posted to the
     * main thread.
     */
    private void loadAccounts() {
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final OrganizationAccountSO accounts;
                    // With no cluster it asks for the organization's accounts directly. Otherwise
                    // it searches within the cluster with a null keyword and false as the last
                    // argument.
                    if (TextUtils.isEmpty(clusterId)) {
                        accounts = orgRepository.getOrganizationAccounts(pageIndex, pageSize, orgId);
                    } else {
                        accounts = orgRepository.searchOrganizationAccounts(null, clusterId, pageIndex, pageSize, orgId, false);
                    }

                    ThreadUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 rebuilds the list so organizations always come first. Later
                            // pages append; with a page size of 30, page 2 adds accounts 31 to 60
                            // after the existing rows.
                            if (pageIndex == 1) {
                                displayItems.clear();
                                displayItems.addAll(rootOrgs);
                            }

                            // hasMore stays true unless a successful page with a non-null list
                            // reports otherwise. A null response, a non-zero code or a null list
                            // therefore leaves loading more enabled.
                            boolean hasMore = true;
                            if (accounts != null && accounts.code == 0) {
                                List<OrganizationAccountSO.Account> accountList = accounts.data.resultList;
                                if (accountList != null) {
                                    List<AccountVO> accountVOS = convertAccounts(accountList);
                                    displayItems.addAll(accountVOS);
                                    hasMore = accounts.data.hasMore;
                                }
                            }

                            listView.setPullLoadEnable(hasMore);

                            // Only the first finished page builds the adapter. setupAdapter's
                            // visibility choice is therefore made once, from that page's contents.
                            if (listAdapter == null) {
                                setupAdapter();
                            } else {
                                listAdapter.notifyDataSetChanged();
                            }

                            finishLoading();
                        }
                    });
                } catch (final IOException e) {
                    e.printStackTrace();
                    // The error path still stops the spinner and footer, then shows a toast with
                    // the text ErrorMessages maps from the exception message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishLoading();
                            QtToast.showToast(activity, ErrorMessages.getErrorStringRes((Object) e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    /**
     * At the top level the title is the enterprise name read from the local database, and it stays
     * unset if that lookup finds nothing. Below the top level it is the passed name, or a generic
     * organization label when no name was passed. A DbException is only logged.
     */
    private void loadTitle() {
        try {
            if (orgId.equalsIgnoreCase("root")) {
                EnterpriseDO enterpriseDO = EnterpriseHelperImpl.getInstance(getLander()).getEnterpriseById(enterpriseId);
                if (enterpriseDO != null)
                    titleView.setText(enterpriseDO.name);
            } else if(!TextUtils.isEmpty(orgName)){
                titleView.setText(orgName);
            } else {
                titleView.setText(StringIds.org);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on both success and failure, so the dialog and the list footer never stay active
     * after a load ends.
     */
    private void finishLoading() {
        hideLoading();
        listView.stopLoad();
    }

    private void setupAdapter() {
        // With no rows at all, only the empty layout shows.
        if (displayItems.isEmpty() && rootOrgs.isEmpty()) {
            noOrgTipView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else if ((!displayItems.isEmpty() && rootOrgs.isEmpty()) && showNotSetOrg) {
            //accountList是未分配的成员
            noOrgTipView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else if (displayItems.isEmpty() && !rootOrgs.isEmpty()) {
            noOrgTipView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            noOrgTipView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        // The adapter holds displayItems itself, which is why later pages only need
        // notifyDataSetChanged.
        listAdapter = new OrganizationContactAdapter(this, displayItems, getLander());
        listAdapter.setOnOrganizationClickListener(new OrganizationContactAdapter.OnOrganizationClickListener() {

            @Override
            public void onClick3(OrganizationVO vo, int position) {

                // Opens the tapped organization as a new level, passing its name for the title and
                // false for isShowNotSetOrg.
                RouteBuilder builder = RouteBuilder.of("/contacts/org");
                builder.putString("clusterId", clusterId);
                builder.putString("id", vo.id);
                builder.putString("enterpriseId", enterpriseId);
                builder.putString("name", vo.name);
                builder.putValue("isShowNotSetOrg", Boolean.valueOf(false));
                builder.navigate();
            }
        });
        listView.setAdapter(listAdapter);
        listView.setXListViewListener(new XListViewListener() {

            @Override
            public void onLoadMore() {
                // The page number is advanced before loading, so loadAccounts requests the next
                // page and appends it.
                pageIndex++;
                loadAccounts();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadAccounts();
            }
        });

    }

    /**
     * Runs on the main thread and closes this screen whenever a CloseOrgActivityEvent arrives,
     * including one posted by the OK button of any instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseOrgActivityEvent closeOrgActivityEvent) {
        finish();
    }

    /**
     * Runs only after initParams has set orgRepository. Accounts are loaded inside the
     * organization callback so that rootOrgs is filled before page 1 copies it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_new_org);

        initParams();
        // initParams finishes the activity when no enterprise is given
        if (orgRepository == null) {
            return;
        }
        initView();
        loadTitle();
        showLoading();

        loadRootOrganizations(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                loadAccounts();
            }
        });
    }

    /**
     * Posted to the UI thread so background callers can use it. The dialog is dismissed only if it
     * is showing and the activity is not finishing.
     */
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing() && !OrgActivity.this.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Builds a new progress dialog on each call and replaces the stored reference, and hideLoading
     * dismisses that latest dialog.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog = DialogFactory.createCancelableProgress(activity, false);
                loadingDialog.show();
            }
        });
    }

    /**
     * Copies only the id and name of each organization. A null organization list gives an empty
     * result.
     */
    private List<OrganizationVO> convertOrganizations(OrganizationListSO organizationList) {
        List<OrganizationVO> organizations = new ArrayList<>();
        if (organizationList.data.organizationList != null) {
            for (OrganizationListSO.Org org : organizationList.data.organizationList) {
                OrganizationVO vo = new OrganizationVO();
                vo.id = org.id;
                vo.name = org.name;
                organizations.add(vo);
            }
        }
        return organizations;
    }

    /**
     * The organization request runs on the compute executor. A failure or a non-zero code leaves
     * rootOrgs unchanged, but the callback is still dispatched through executeSerial, so accounts
     * load in every case.
     */
    private void loadRootOrganizations(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {

            @Override
            public void run() {
                try {
                    OrganizationListSO orgList = null;
                    if (TextUtils.isEmpty(clusterId)) {
                        orgList = orgRepository.getOrganizationList(orgId);
                    } else {
                        orgList = orgRepository.getOrganizations(clusterId, orgId);
                    }
                    if (orgList != null && orgList.code == 0) {
                        List<OrganizationVO> vos = convertOrganizations(orgList);
                        if (vos != null) {
                            rootOrgs.addAll(vos);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Object());
                    }
                });
            }
        });

    }

    /**
     * Copies the name, id, avatar and mobile number, then derives userOnlineState from the
     * account's device list. Without devices the field keeps its default.
     */
    private List<AccountVO> convertAccounts(List<OrganizationAccountSO.Account> accountList) {
        List<AccountVO> accounts = new ArrayList<>();
        for (OrganizationAccountSO.Account account : accountList) {
            AccountVO vo = new AccountVO();
            vo.name = account.userName;
            vo.id = account.accountId;
            vo.avatar = account.avatar;
            vo.mobile = account.mobilePhone;
            List<OrganizationAccountSO.Account.DeviceType> deviceList = account.deviceList;
            if (deviceList != null && deviceList.size() > 0) {
                for (OrganizationAccountSO.Account.DeviceType deviceType : account.deviceList) {
                    // A web, mac or windows device sets 2 and ends the scan. A mobile or tablet
                    // type sets 1 and the scan continues, while any other type sets 0. For
                    // example, android then web gives 2, android then an unknown type gives 0, and
                    // ios alone gives 1.
                    if (deviceType.deviceType.equals("web") || deviceType.deviceType.equals("mac")
                            || deviceType.deviceType.equals("windows")) {
                        vo.userOnlineState = 2;
                        break;
                    } else if (deviceType.deviceType.equals("android") || deviceType.deviceType.equals("ios")
                            || deviceType.deviceType.equals("ipad") || deviceType.deviceType.equals("apad")) {
                        vo.userOnlineState = 1;
                    }else{
                        vo.userOnlineState = 0;
                    }
                }
            }
            accounts.add(vo);
        }
        return accounts;
    }
}
