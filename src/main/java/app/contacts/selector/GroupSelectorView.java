/*
 * Shows task groups as an expandable list whose child rows are each group's members, fetched only
 * when a group is first expanded. The constructor takes the shared SelectorDataManager from the
 * lander and adds a listener to the given ListenerHub so that selection notifications redraw the
 * list. getView inflates the layout once and wires up the list, its docking header and a top
 * header row. setGroupData fills the groups list and the position-keyed member map that the
 * adapter, the docking header and the click handlers all read. A progress dialog covers each
 * member fetch.
 */
package app.contacts.selector;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.ios.ColorRes2;
import app.emoji.ios.ContactsSelector;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import app.contacts.provider.ContactsListProvider;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.component.adapter.ExpandableSelectorAdapter;
import cn.valmeno.module_contacts_selector.model.GroupModel;
import cn.valmeno.module_contacts_selector.model.MemberModel;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskGroupMemberSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.listview.docking.adapter.DockingListAdapter;
import im.valmeno.qtui.widget.listview.docking.listener.DockingHeaderUpdater;
import im.valmeno.qtui.widget.listview.expandable.view.DockingExpandableListView;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务组选择器 View。
 * 两级列表：一级是任务组，二级是组内成员
 */
public class GroupSelectorView implements SelectorComponent{

    /**
     * Inflated once by getView; later calls return the cached rootView.
     */
    private static final int LAYOUT_ID = LayoutRes2.layout_selector_task_start_component;
    private LanderContainer lander;
    private SelectorActivity activity;
    private ViewGroup rootView;
    private Context context;
    private Dialog loadingDialog;
    private DockingExpandableListView listView;
    private ExpandableSelectorAdapter listAdapter;
    /**
     * Wraps listAdapter and is the adapter actually set on listView, so every refresh goes through
     * this object's notifyDataSetChanged.
     */
    private DockingListAdapter expandableAdapter;

    private TaskManager taskManager;
    /**
     * The adapter gets this same instance through setData and it is only changed in place, so
     * additions show after a notify without passing the list again.
     */
    private final List<GroupModel> groups = new ArrayList<>();
    /**
     * Keyed by group position in groups, not by groupId; a missing entry means the members are not
     * loaded yet, which makes onGroupToggle fetch them.
     */
    private final HashMap<Integer, List<MemberModel>> groupMembers = new HashMap<>();

    private SelectorDataManager dataManager;
    private ListenerHub selectorCallback;
    private LinearLayout headerView;
    private LinearLayout emptyView;

    public GroupSelectorView(LanderContainer lander, SelectorActivity activity, ListenerHub listener) {
        this.lander = lander;
        dataManager = SelectorDataManager.getInstance(lander);
        // Context is the activity held by the data manager's config, which may be a fallback
        // config if the selector was not initialised.
        this.context = SelectorDataManager.getInstance(lander).getActivity();
        this.activity = activity;
        dataManager.getConfig();
        this.selectorCallback = listener;
        this.taskManager = TaskManager.getInstance(lander);
        registerDataListener();
    }


    /**
     * Repeated calls return the same view, so the list is built and the header added only once.
     */
    @Override
    public View getView() {
        if (rootView != null) {
            return rootView;
        }
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LAYOUT_ID, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initListView();
        return rootView;
    }

    /**
     * The adapter has to exist before DockingListAdapter wraps it, and initHeader runs last
     * because it needs both listView and emptyView.
     */
    private void initListView() {
        emptyView = rootView.findViewById(ResourceIds.ll_empty_view);
        ((TextView)emptyView.findViewById(ResourceIds.tv_empty_info)).setText(activity.getResources().getString(StringIds.no_task_group));
        listView = rootView.findViewById(ResourceIds.docking_list_view);
        listAdapter = createAdapter();
        // A null indicator removes the platform's default expand arrow from group rows.
        listView.setGroupIndicator(null);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        expandableAdapter = new DockingListAdapter(context, listView, listAdapter);
        listView.setAdapter(expandableAdapter);
        // Returning true consumes the click, so the list's built-in expand and collapse never runs
        // and onGroupToggle alone decides, including whether a fetch is needed.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                onGroupToggle(expandableListView, i);
                return true;
            }
        });

        // Inflated against listView so layout params resolve, but not attached; the docking list
        // draws it as the pinned group header.
        View stickyView = LayoutInflater.from(context).inflate(LayoutRes2.item_selector_expandable_group, listView, false);
        listView.setDockingHeader(stickyView, new DockingHeaderUpdater() {
            @Override
            public void onUpdateHeader(View view, int groupPosition, boolean isExpanded) {
                // groupPosition indexes groups directly, so groups must stay in the same order as
                // the adapter's groups.
                GroupModel groupData = groups.get(groupPosition);
                listAdapter.bindGroupView(view, groupData);
            }
        });
        listView.setOnClickHeaderListener(new DockingExpandableListView.OnClickHeaderListener() {
            @Override
            public void onHeaderClick(int groupPosition, boolean isClick) {

                // 发出回调
                if(dataManager.isSelected(groups.get(groupPosition))) {
                    dataManager.addSingle(groups.get(groupPosition));
                } else {
                    dataManager.removeData(groups.get(groupPosition));
                }
            }

            @Override
            public void onHeaderToggle(int groupPosition, boolean isClick) {
                // update data
                groups.get(groupPosition).expanded = !isClick;
            }

        });
        initHeader();
    }

    private void initHeader() {
        // The list header and the empty view get the same "contact from" entry row and title, so
        // the contacts entry stays reachable when there are no task groups.
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.layout_selector_expandable_header_view, rootView, false);
        QtNextLinearLayout nextLinearLayout = headerView.findViewById(ResourceIds.nll_content);
        nextLinearLayout.getMainTextView().setText(context.getString(StringIds.contact_from));
        nextLinearLayout.getIconView().setVisibility(View.GONE);
        nextLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives ContactsSelector a new ContactsListProvider for this lander as its pending
                // presenter.
                ContactsSelector.setPendingPresenter(new ContactsListProvider(lander));
            }
        });
        TextView tvTitle = headerView.findViewById(ResourceIds.tv_title);
        tvTitle.setText(context.getText(StringIds.task_groups));
        tvTitle.setBackgroundColor(context.getResources().getColor(ColorRes2.background));
        // ListView header views need AbsListView.LayoutParams; other params types raise a
        // ClassCastException during layout.
        AbsListView.LayoutParams paramsHeader = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(paramsHeader);
        listView.addHeaderView(headerView);

        // empty view
        QtNextLinearLayout nextLinearLayoutEmpty = emptyView.findViewById(ResourceIds.nll_content);
        nextLinearLayoutEmpty.getMainTextView().setText(context.getString(StringIds.contact_from));
        nextLinearLayoutEmpty.getIconView().setVisibility(View.GONE);
        nextLinearLayoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsSelector.setPendingPresenter(new ContactsListProvider(lander));
            }
        });
        TextView tvEmptyTitle = emptyView.findViewById(ResourceIds.tv_title);
        tvEmptyTitle.setText(context.getText(StringIds.task_groups));
    }

    /**
     * Passes references to groups and groupMembers rather than copies, which is what lets
     * setGroupData and onGroupToggle update the adapter in place.
     */
    private ExpandableSelectorAdapter createAdapter() {
        ExpandableSelectorAdapter adapter = new ExpandableSelectorAdapter(context,dataManager);
        adapter.setData(groups, groupMembers);
        return adapter;
    }

    private void registerDataListener() {
        // Only onSelected and onDeselected do anything, and both only redraw the list through
        // expandableAdapter, which exists only after getView.
        SelectionCallback selectorCallback = new SelectionCallback() {
            @Override
            public void onModelChanged(SelectorConfig model) {
            }

            @Override
            public void onSelected(List<SelectorData> elements) {
                expandableAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeselected(List<SelectorData> elements) {
                expandableAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onFinish() {

            }
        };
        // The hub stored in the field, not the local variable of the same name, receives the
        // listener.
        this.selectorCallback.addListener(selectorCallback);
    }

    /**
     * 没有群数据时，主动显示空布局
     */
    private void showEmptyView() {
        // The AdapterView shows emptyView whenever its adapter reports no items.
        listView.setEmptyView(emptyView);
    }

    /**
     * Collapsing is immediate. Expanding shows the progress dialog, fetches members only when the
     * position has no cached entry and then expands. Example: first tap on group 3 fetches and
     * stores the list at key 3, a second tap collapses, and a third tap expands from the cache
     * without a fetch.
     */
    private void onGroupToggle(ExpandableListView elv, final int groupPosition) {
        if (elv.isGroupExpanded(groupPosition)) {
            groups.get(groupPosition).expanded = false;
            elv.collapseGroup(groupPosition);
        } else {
            // Shown before the cache check, so the cached branch hides it again at once.
            showLoading("");
            if (groupMembers.get(groupPosition) == null) {
                loadMembers(groups.get(groupPosition).groupId, new SimpleCallback<List<MemberModel>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // Nothing is stored on failure, so the next tap on this group tries the
                        // fetch again.
                        hideLoading();
                        QtToast.showToast(activity, StringIds.get_fail_retry);
                    }

                    @Override
                    public void onSuccess(List<MemberModel> result) {
                        hideLoading();
                        groups.get(groupPosition).expanded = true;
                        groupMembers.put(groupPosition, result);
                        // The adapter is notified before expandGroup so that it reports the new
                        // child count when the group opens.
                        expandableAdapter.notifyDataSetChanged();
                        elv.expandGroup(groupPosition);
                    }
                });
            } else {
                hideLoading();
                groups.get(groupPosition).expanded = true;
                elv.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Needs getView to have run, since it uses listView and expandableAdapter. An empty list only
     * turns on the empty view and leaves existing data alone. Otherwise it appends without
     * clearing, so keys in groupMember must match positions after the append: with 2 groups
     * already held, the new ones sit at 2, 3 and so on.
     */
    public void setGroupData(List<GroupModel> groupData, HashMap<Integer, List<MemberModel>> groupMember) {
        if(groupData.size() == 0) {
            showEmptyView();
        } else {
            groups.addAll(groupData);
            groupMembers.putAll(groupMember);
            expandableAdapter.notifyDataSetChanged();
        }
    }

    private void loadMembers(final String groupId, final SimpleCallback<List<MemberModel>> callback) {
        // The caller's callback is wrapped in MainThreadCallback, and the fetch runs in a Runnable
        // handed to ThreadUtils.postAsyncIfMain.
        final MainThreadCallback<List<MemberModel>> mainCallback = new MainThreadCallback<>(callback);
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                        TaskGroupMemberSO requester = taskManager.fetchGroupMembers(groupId, "", 2000);
                        // A null response or any nonzero code is a failure; only code 0 goes on to
                        // conversion.
                        if (requester == null || requester.code != 0) {
                            mainCallback.onFailure(new Exception());
                            return;
                        }

                        List<MemberModel> list = convertMembers(requester);

                        // 第一行是全选/取消全选到这个组
                        MemberModel allItem = new MemberModel();
                        allItem.id = "SELECT_ALL_ITEM";
                        // The marker row is put at index 0, so a group with N members caches N + 1
                        // rows.
                        list.add(0, allItem);

                        mainCallback.onSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    mainCallback.onFailure(e);
                }
            }
        });
    }

    /**
     * Copies avatar, memberId and memberName into new MemberModel objects, keeping the server's
     * order; it reads requester.data.memberList with no null check.
     */
    private List<MemberModel> convertMembers(TaskGroupMemberSO requester) {
        List<MemberModel> list = new ArrayList<>();

        // 转换成员列表
        for(TaskGroupMemberSO.Member member: requester.data.memberList) {
            MemberModel m = new MemberModel();
            m.avatar = (member.avatar);
            m.id = (member.memberId);
            m.name = (member.memberName);

            String pinyin = member.pinyinSearch;

            list.add(m);
        }
        return list;
    }

    /**
     * Does nothing if the activity is finishing or a dialog is already showing, so overlapping
     * calls never stack dialogs; an empty message uses the cancelable progress dialog without
     * text.
     */
    public void showLoading(String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            loadingDialog = DialogFactory.createCancelableProgress(activity, false);
        } else {
            loadingDialog = DialogFactory.createMessageProgress(activity, message,
                    false);
        }
        loadingDialog.show();
    }

    /**
     * An exception from dismiss is logged and the field is still cleared, so the next showLoading
     * creates a new dialog; while the activity is finishing the field is left as it is.
     */
    public void hideLoading() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }
}
