/*
 * Shows the contacts tab: a header, a docking expandable list of top-contact groups, and an
 * empty-state footer that offers phone-contact sync. initWidget looks up views and inflates the
 * empty view. The first onLazyInitView then calls initContent, which wires listeners, creates the
 * ContactsFacade presenter whose groupList and groupAccountMap feed the adapters, and starts
 * loading enterprise state and top contacts. EventBus handlers on the main thread reload or redraw
 * as groups, accounts or enterprises change; onResume refetches online status once the stored sync
 * time passes the configured limit; onDestroy clears and drops the presenter.
 */
package app.emoji.ios6;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.EnterpriseHelperImpl;
import app.contacts.home.ContactsHeaderView;
import app.contacts.presenter.ContactsFacade;
import platform.PlatformRegistry;
import platform.api.ValueProvider;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.Invoker;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.event.TopContactsUpdateEvent;
import im.valmeno.qtui.widget.listview.docking.adapter.DockingListAdapter;
import im.valmeno.qtui.widget.listview.docking.listener.DockingHeaderUpdater;
import im.valmeno.qtui.widget.listview.expandable.view.DockingExpandableListView;
import im.valmeno.sdk.contact.event.AccountUpdateEvent;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.group.event.DiscoverGroupUpdateEvent;
import im.valmeno.ui.contacts.activity.AddressBookAuthorityActivity;
import im.valmeno.ui.contacts.adapter.TopContactExpandableAdapter;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.contacts.model.OnlineStatusExpireTimeVO;
import im.valmeno.ui.contacts.model.TopContactGroupVO;
import im.valmeno.views.ARCO;
import im.valmeno.views.ui.fragment.BaseMainFragment;
import im.valmeno.views.ui.view.popupwindow.MainPopupMenuHelper;
import im.valmeno.views.util.DateUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseMainFragment {
    private ImageView extendButton;
    private TextView titleView;
    private LinearLayout parentLayout;
    private ContactsHeaderView headerView;
    /**
     * A null presenter doubles as the not-yet-initialised flag: initContent builds everything only
     * while it is null, and onDestroy sets it back to null.
     */
    private ContactsFacade presenter;
    private DockingExpandableListView listView;
    private TopContactExpandableAdapter groupAdapter;
    private DockingListAdapter expandableAdapter;
    private MainPopupMenuHelper popupMenuHelper;
    /**
     * Inflated once in initWidget without a parent, then reused as both the list footer and the
     * empty-state indicator.
     */
    private View emptyView;
    private RelativeLayout titleLayout;

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void fetchData() {
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    private void initContent() {
        if (presenter == null) {
            // Listeners are attached before the presenter exists; they read presenter only when
            // they fire.
            initListener();
            presenter = new ContactsFacade(userLander, getActivity());
            groupAdapter = createGroupAdapter();
            expandableAdapter = new DockingListAdapter(getActivity(), listView, groupAdapter);
            listView.setGroupIndicator(null);
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            if (headerView == null) {
                headerView = new ContactsHeaderView(getActivity(), userLander.getLander());
                listView.addHeaderView(headerView.getView());
                listView.addFooterView(emptyView);
            }
            headerView.setCallback(presenter);
            listView.setAdapter(expandableAdapter);
            bindEnterpriseListener();
            updateHeader();
            loadTopContacts();
        }
    }

    private void adjustTitleHeight() {
        // The cast assumes the title bar sits in a LinearLayout; its height becomes 44 dp
        // converted to pixels plus the status bar height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(getContext(), 44.0f) + DensityUtils.getStatusBarHeight(getContext());
        titleLayout.setLayoutParams(params);
    }

    private void initListener() {
        extendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });

        emptyView.findViewById(ViewIds.btn_sync_phone_contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestContactsSync();
            }
        });
        // Returning true consumes the click, so the list's built-in toggle does not run;
        // toggleGroup both expands or collapses the group and updates the model's isExpand.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                toggleGroup(parent, groupPosition);
                return true;
            }
        });
        View groupHeader = LayoutInflater.from(getActivity()).inflate(LayoutRes2.item_contact_expandable_group, listView, false);
        listView.setDockingHeader(groupHeader, new DockingHeaderUpdater() {
            @Override
            public void onUpdateHeader(View view, int groupPosition, boolean isVisible) {
                // Positions past the end of groupList are ignored, leaving the docking header as
                // it was.
                if (groupPosition >= presenter.groupList.size()) {
                    return;
                }

                TopContactGroupVO model = presenter.groupList.get(groupPosition);
                model.isExpand = isVisible;
                groupAdapter.bindGroupHeader(view, model);
            }
        });
        listView.setOnClickHeaderListener(new DockingExpandableListView.OnClickHeaderListener() {
            @Override
            public void onHeaderClick(int groupPosition, boolean isExpand) {
                toggleGroup(listView, groupPosition);
            }

            @Override
            public void onHeaderToggle(int groupPosition, boolean isExpand) {
                // The model is set to the opposite of the state passed in.
                presenter.groupList.get(groupPosition).isExpand = !isExpand;
            }
        });
    }

    private void bindEnterpriseListener() {
        presenter.loadEnterpriseState(new Invoker() {
            @Override
            public void invoke(Object... args) {
                // The first argument is unboxed as a boolean and decides whether the header shows
                // the enterprise entry.
                final boolean hasEnterprise = (boolean) args[0];
                headerView.updateEnterpriseVisibility(hasEnterprise);
            }
        });
    }

    private void updateHeader() {
        // The presenter's discover-group flag is passed straight to hideGroupTag.
        boolean hasNewDiscoverGroup = presenter.isNewDiscoverGroup();
        headerView.hideGroupTag(hasNewDiscoverGroup);
    }

    private void loadTopContacts() {
        presenter.loadTopContactGroupData(new Invoker() {
            @Override
            public void invoke(Object... args) {
                boolean success = (boolean) args[0];
                int topCount = (int) args[1];
                // The empty view is shown only when both the top count and the group list are
                // zero, and it is updated even when loading failed; e.g. a count of 0 with one
                // group still hides it.
                if (topCount == 0 && 0 == presenter.groupList.size()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                if (success) {
                    LogUtils.logError("top contact loadTopContactGroupData success");
                    expandableAdapter.notifyDataSetChanged();
                    // A lone group whose id is unclassified is expanded automatically, with its
                    // model flag set first so header binding matches.
                    if (presenter.groupList.size() == 1 && presenter.groupList.get(0).topContactGroupDO.groupId.equals("unclassified")) {
                        presenter.groupList.get(0).isExpand = true;
                        listView.expandGroup(0);
                    }
                    updateHeaderCount(topCount);
                }

                // Online status is requested after every load, successful or not, and the list is
                // redrawn when it arrives.
                presenter.getUserOnlineStatus(new SimpleCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        LogUtils.logError("top contact getUserOnlineStatus success");
                        expandableAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void updateHeaderCount(int topCount) {
        headerView.updateTopContacts(topCount);
    }

    private TopContactExpandableAdapter createGroupAdapter() {
        TopContactExpandableAdapter adapter = new TopContactExpandableAdapter(getActivity());
        // The presenter also serves as the adapter's listener, and the adapter is handed the
        // presenter's group list and account map.
        adapter.setListener(presenter);
        adapter.setData(presenter.groupList, presenter.groupAccountMap);
        return adapter;
    }

    private void toggleGroup(ExpandableListView listView, int groupPosition) {
        // The model's isExpand is set before the list changes so header binding sees the new
        // state; a null model leaves the group untouched.
        if (listView.isGroupExpanded(groupPosition)) {
            if (presenter.groupList.get(groupPosition) != null) {
                presenter.groupList.get(groupPosition).isExpand = false;
                listView.collapseGroup(groupPosition);
            }
        } else {
            if (presenter.groupList.get(groupPosition) != null) {
                presenter.groupList.get(groupPosition).isExpand = true;
                listView.expandGroup(groupPosition);
            }
        }
    }

    private void showPopupMenu(View view) {
        List<EnterpriseDO> enterpriseDOList = null;
        try {
            enterpriseDOList = EnterpriseHelperImpl.getInstance(userLander).getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }
        boolean showInvite = enterpriseDOList != null && enterpriseDOList.size() > 0;

        ARCO arco = PlatformRegistry.get(ValueProvider.class).getValue("9", ARCO.class);
        // A missing value falls back to a default ARCO so the menu still receives a title and
        // flag.
        if (arco == null) {
            arco = new ARCO();
        }
        //弹窗
        if (popupMenuHelper == null) {
            // The first call builds the helper with the invite flag; later calls update the title
            // and invite flag, then call init again before showing.
            popupMenuHelper = new MainPopupMenuHelper(getActivity(), showInvite);
            popupMenuHelper.setArco(arco.title, arco.enTitle, arco.showAR);
        } else {
            popupMenuHelper.setArco(arco.title, arco.enTitle, arco.showAR);
            popupMenuHelper.setShowInvite(showInvite);
            popupMenuHelper.init();
        }
        popupMenuHelper.show(view);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Content is built on lazy initialisation rather than when the view is first created.
        initContent();
        LogUtils.logDebug("APPStart--" + System.currentTimeMillis());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logError("isVisibleToUser : " + isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseUpdateEvent(EnterpriseUpdateEvent event) {
        // Enterprise changes rerun the enterprise lookup to refresh the header entry.
        bindEnterpriseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewDiscoverGroupEvent(DiscoverGroupUpdateEvent event) {
        LogUtils.logDebug("DiscoverGroupUpdateEvent，发现群数据变更");
        // Any discover-group change passes true to hideGroupTag, whatever the event holds.
        headerView.hideGroupTag(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopContactsUpdateEvent(TopContactsUpdateEvent event) {
        LogUtils.logError("top contact update");
        // A top-contact change reloads all groups, the empty state and the header count.
        loadTopContacts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountUpdateEvent(AccountUpdateEvent event) {
        // Every group's list is scanned; break stops only the current list, so an account present
        // in several groups triggers one redraw per group.
        Iterator<Map.Entry<Integer, List<AccountVO>>> iterator = presenter.groupAccountMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<AccountVO>> entry = iterator.next();
            List<AccountVO> accountDOList = entry.getValue();
            for (AccountVO accountDO : accountDOList) {
                if (accountDO.id.equals(event.account.id)) {
                    AccountVO account = new AccountVO(event.account);
                    expandableAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyAccountUpdateEvent(AccountInfoChangeEvent event) {
        AccountDO accountDO = presenter.getMyAccountDO();
        // Nothing happens until the presenter has the user's own account.
        if (accountDO == null) {
            return;
        }
        Iterator<List<AccountVO>> iterator = presenter.groupAccountMap.values().iterator();
        while (iterator.hasNext()) {
            List<AccountVO> accountDOList = iterator.next();
            for (AccountVO accountVO : accountDOList) {
                if (accountVO != null) {
                    // The user's own entry is found by comparing with the lander id; null entries
                    // are skipped.
                    if (accountVO.id.equals(presenter.getLander().getId())) {
                        AccountVO account = new AccountVO(accountDO);
                        expandableAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    private void refreshOnlineStatus() {
        // Skips the refresh when no presenter exists, the account map is empty, no sync time was
        // stored (read as the default 0), or the expiry setting is absent.
        if (presenter == null || presenter.groupAccountMap.values().size() <= 0) {
            return;
        }

        OnlineStatusExpireTimeVO expireTimeVO = PlatformRegistry.get(ValueProvider.class).getValue("13", OnlineStatusExpireTimeVO.class);
        long lastTime = presenter.getLander().getPreferences().getLong("user_online_status_last_sync_time", 0);

        if (lastTime == 0) {
            return;
        }

        if (expireTimeVO != null) {
            // Elapsed seconds are divided by 60 and must strictly exceed the expiry value; e.g.
            // 1800 seconds gives 30, which refetches with a limit of 20 but not with a limit of
            // 30.
            if (DateUtils2.secondsBetween(AppHelper.getCurrentTime(), lastTime) / 60 > expireTimeVO.getUserOnlineStateExpired()) {
                presenter.getUserOnlineStatus(new SimpleCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The redraw is skipped if no adapter exists when the callback arrives.
                        if (expandableAdapter != null) {
                            expandableAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        } else {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logError("onResume  isVisibleToUser : " + isVisibleToUser);
        // Runs on every resume, so returning to the tab can refetch online status.
        refreshOnlineStatus();
        /**
         * 进入通讯录TAB 埋点
         */
        reportBrowse();
    }

    public void reportBrowse() {
        // The analytics service is looked up through the router on each call and given a fixed
        // event name.
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("contact_browse_addressBook_tab");
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_contacts;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        titleLayout = findView(ViewIds.title_layout);
        extendButton = findView(ViewIds.iv_extend);
        titleView = findView(ViewIds.tv_title);
        titleView.setText(getString(StringIds.contact));
        parentLayout = findView(ViewIds.ll_parent);
        listView = findView(ViewIds.docking_list_view);
        // The empty view survives view recreation; it is inflated with no parent so it can be
        // added as a list footer later.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(LayoutRes2.layout_empty_top_contacts, null, false);
        }

        adjustTitleHeight();
    }

    @Override
    protected View initTabView(Activity mActivity) {
        // The base tab view is reused; only its icon and label are set to the contact ones.
        View tabView = super.initTabView(mActivity);

        ImageView icon = tabView.findViewById(ViewIds.img_tab_icon);
        icon.setImageResource(DrawableIds.ic_tab_contact_bg);

        TextView tvTabTool = tabView.findViewById(ViewIds.tv_tab_text);
        tvTabTool.setText(mActivity.getString(StringIds.contact));

        return tabView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sync starts only for the address-book request code with a result other than cancelled;
        // with no presenter, nothing happens.
        if (requestCode == AddressBookAuthorityActivity.ADDRESS_BOOK_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (presenter != null) {
                    presenter.startSyncPhoneContacts();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is cleared before the superclass teardown and set to null, so a later
        // initContent would build a fresh one.
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // headerView exists only after initContent, hence the null check.
        if (headerView != null) {
            headerView.refresh();
        }
    }
}
