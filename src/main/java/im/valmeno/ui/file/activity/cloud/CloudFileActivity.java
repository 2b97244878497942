/*
 * Lists cloud files in pages of 20, filtered by file type, date and source, with every filter
 * value and the paging cursor held in a CloudFilePresenter. preInit picks one of three scopes from
 * the launch extras: a group (groupId), a one-to-one session (aid), or the whole account. Most
 * filter changes follow one sequence: update the presenter, reset the cursor with setPageTime(""),
 * clear the rows, show loading, call loadFiles, and refresh the clear-filter button from
 * filterParams.fresh. loadFiles appends each page and stores the timestamp of the page's twentieth
 * item as the cursor for the next request, and delete events remove matching rows.
 */
package im.valmeno.ui.file.activity.cloud;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.FlaggedMarker;
import contacts.select.marker.impl.ListMarker;
import contacts.select.marker.impl.OrgMarker;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;
import app.calendar.picker.DateRangeStore;
import app.file.cloud.CloudFilePresenter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.model.SelectFileDateVO;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.file.model.SelectFileTypeVO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/file/list")
public class CloudFileActivity extends BaseFileListActivity
        implements BaseQuickAdapter.RequestLoadMoreListener {

    private TextView filterTypeView;
    private TextView filterDateView;
    private TextView filterFromView;
    private TextView clearFilterView;
    /**
     * Holds the filter values and paging cursor sent with each request, plus the fresh flag that
     * drives the clear-filter button.
     */
    private CloudFilePresenter filterParams;
    /**
     * Shared singleton for date-range state; it is emptied when filters are cleared and when this
     * screen is destroyed.
     */
    private DateRangeStore cache;
    /**
     * Non-empty only in group scope; several branches test it to keep picks and searches limited
     * to the group.
     */
    private String groupId = "";
    private String accountId = "";

    @Override
    public int getTitleRes() {
        return StringResources.cloud_file_title;
    }

    /**
     * Returns false in group scope, which in the base class hides group names on the rows.
     */
    @Override
    public boolean shouldEnableLoadMore() {
        if (TextUtils.isEmpty(groupId)) {
            return super.shouldEnableLoadMore();
        }
        return false;
    }

    @Override
    protected void retry() {
        // Starts over after a network error: resetList re-enables load-more and empties the rows
        // before loadFiles runs.
        super.retry();
        showLoading();
        resetList();
        loadFiles();
    }

    @Override
    protected void initViews() {
        super.initViews();
        filterTypeView = (TextView) findViewById(ViewIds.tv_choose_file_type);
        filterDateView = (TextView) findViewById(ViewIds.tv_choose_date_time);
        filterFromView = (TextView) findViewById(ViewIds.btn_choose_come_from);
        clearFilterView = (TextView) findViewById(ViewIds.tv_clear_filter);
        rightCornerView.setImageResource(DrawableIds.icon_file_search);
    }

    /**
     * Load-more is re-enabled because loadFiles turns it off after the last page of the previous
     * query.
     */
    protected void resetList() {
        getAdapter().setEnableLoadMore(true);
        getDatas().clear();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 carries a file-type result and 1 a date result; any other code, or a
        // cancelled pick, goes to the superclass.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            onFileTypeSelected(data);
            updateClearFilterState();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onDateSelected(data);
            updateClearFilterState();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each filter chip logs an analytics event and then opens its picker; the type and date
        // pickers reply through onActivityResult.
        if (id == ViewIds.tv_choose_file_type) {
            QtRouter.getInstance()
                    .navigation(MobileAnalysisService.class)
                    .logMessage("me_clic_browse_fileType");
            filterParams.openTypeSelect(this);
        } else if (id == ViewIds.tv_choose_date_time) {
            QtRouter.getInstance()
                    .navigation(MobileAnalysisService.class)
                    .logMessage("me_clic_browse_date");
            filterParams.openDateSelect(this);
        } else if (id == ViewIds.btn_choose_come_from) {
            QtRouter.getInstance()
                    .navigation(MobileAnalysisService.class)
                    .logMessage("me_clic_browse_from");
            showComeFromSelector();
        } else if (id == ViewIds.tv_clear_filter) {
            // Acts only when fresh is false; fresh is set to true before updateClearFilterState,
            // so the button ends up disabled.
            if (!filterParams.fresh) {
                cache.clear();
                filterParams.fresh = true;
                resetFilterViews();
                // reset is given groupId, which is an empty string outside group scope.
                filterParams.reset(groupId);
                resetList();
                showLoading();
                loadFiles();
                updateClearFilterState();
            }
        } else if (id == ViewIds.iv_right_top_corner) {
            // Search receives groupId, so in group scope it is handed the same group.
            filterParams.openSearch(this, groupId);
            QtRouter.getInstance()
                    .navigation(MobileAnalysisService.class)
                    .logMessage("me_click_file_search");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFile(DeleteFileEvent event) {
        // Matches rows by fileUrl against the event path, removes only the first match, then
        // stops.
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).fileUrl.equals(event.path)) {
                getDatas().remove(i);
                getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared DateRangeStore so this screen's date choice is gone for later callers
        // of getInstance().
        cache.clear();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is chosen by the pageTime cursor that loadFiles stored from the previous
        // page.
        loadFiles();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        filterTypeView.setOnClickListener(this);
        filterDateView.setOnClickListener(this);
        filterFromView.setOnClickListener(this);
        clearFilterView.setOnClickListener(this);
        rightCornerView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_cloud_file_list;
    }

    @Override
    protected void preInit() {
        super.preInit();
        filterParams = new CloudFilePresenter(getLander());
        cache = DateRangeStore.getInstance();

        // A non-empty groupId takes precedence over aid. With neither, the whole account is listed
        // and both ids are forced to empty strings; TextUtils.isEmpty treats a missing (null)
        // extra as empty.
        String gid = getDataParams().getString("groupId");
        accountId = getDataParams().getString("aid");

        if (!TextUtils.isEmpty(gid)) {
            groupId = gid;
            // Group scope fixes the source filter to that group from the start.
            filterParams.sourceType = "group";
            filterParams.fromType = "group";
            filterParams.from = gid;
        } else if (!TextUtils.isEmpty(accountId)) {
            // Session scope clears the source filter and passes the peer account id instead.
            filterParams.sourceType = "session";
            filterParams.fromType = "";
            filterParams.from = "";
            filterParams.accountId = accountId;
        } else {
            filterParams.sourceType = "account";
            groupId = "";
            accountId = "";
        }
    }

    @Override
    protected void initData() {
        // First load; the clear-filter button starts in the state of the newly built presenter.
        showLoading();
        updateClearFilterState();
        loadFiles();
    }

    private void onDateSelected(Intent data) {
        SelectFileDateVO dateVO =
                data.getExtras().getParcelable("key_return_value_select_date");
        String dateInfo = null;
        // A range is ignored if both ends equal the current ones, and a single preset is ignored
        // if its start equals the current start.
        if (dateVO.isTimeInterval) {
            if (TextUtils.equals(dateVO.time, filterParams.startTime)
                    && TextUtils.equals(dateVO.endTime, filterParams.endTime)) {
                return;
            }
            String start;
            String end;
            // A same-day range shows one formatted date; otherwise the label is the two formatted
            // dates joined by " - ".
            if (filterParams.isSameDayMillis(dateVO.time, dateVO.endTime)) {
                dateInfo = filterParams.formatDate(dateVO.time);
            } else {
                start = filterParams.formatDate(dateVO.time);
                end = filterParams.formatDate(dateVO.endTime);
                LogUtils.logDebug("start:" + start + ",end:" + end);
                dateInfo = start + " - " + end;
            }
        } else {
            if (!TextUtils.equals(dateVO.time, filterParams.startTime)) {
                dateInfo = dateVO.itemDateName;
            } else {
                return;
            }
        }

        showDateLabel(dateInfo);
        // Both bounds are stored and the cursor is cleared, so loading restarts at the first page
        // of the new range.
        filterParams.setStartTime(dateVO.time);
        filterParams.setEndTime(dateVO.endTime);
        filterParams.setPageTime("");

        resetList();
        showLoading();
        loadFiles();
    }

    private void onFileTypeSelected(Intent data) {
        SelectFileTypeVO typeVO =
                data.getExtras().getParcelable("key_return_value_select_file");
        LogUtils.logDebug("文件类型：" + typeVO.toString());
        // The label and the fresh flag change even when the type is the same, but the list reloads
        // only when the type differs from the current one.
        showFileTypeLabel(typeVO.itemTypeName);

        // 刷标记
        filterParams.fresh = false;

        if (!TextUtils.equals(typeVO.type, filterParams.fileType)) {
            filterParams.setFileType(typeVO.type);
            filterParams.setPageTime("");
            resetList();
            showLoading();
            loadFiles();
        }
    }

    private void showFileTypeLabel(String label) {
        filterTypeView.setText(label);
        filterTypeView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.app_color));
        filterTypeView.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
    }

    private void onGroupSelected(FileItemVO vo) {
        // Filters by the tapped row's group and passes an empty group id to the presenter.
        filterParams.setFrom(vo.groupId);
        filterParams.setFromType("group");
        filterParams.setPageTime("");
        filterParams.setGroupId("");
        showComeFromLabel(vo.groupName);
        resetList();
        updateClearFilterState();
        showLoading();
        loadFiles();
    }

    private void showDateLabel(String label) {
        filterDateView.setText(label);
        filterDateView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.app_color));
        filterDateView.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
    }

    private void showComeFromLabel(String label) {
        filterFromView.setText(label);
        filterFromView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.app_color));
        filterFromView.setBackgroundResource(DrawableIds.cloud_file_filter_selected);
        // Adds 12 dp of left and right padding, converted to pixels for the device density.
        filterFromView.setPadding(
                DensityUtils.dp2px(this.getActivity(), 12.0f),
                0,
                DensityUtils.dp2px(this.getActivity(), 12.0f),
                0);
    }

    private void onFileUserSelected(FileItemVO vo) {
        // The filter is applied only after the owner's name loads, because the label needs it; if
        // the callback never reports success, nothing changes.
        filterParams.loadUserName(
                vo.domainId,
                vo.owneraId,
                new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String name) {
                        filterParams.setFrom(vo.owneraId);
                        filterParams.setFromType("user");
                        filterParams.setPageTime("");
                        // In group scope the group id is passed along with the user filter.
                        if (!TextUtils.isEmpty(groupId)) {
                            filterParams.setGroupId(groupId);
                        }
                        showComeFromLabel(name);
                        updateClearFilterState();

                        resetList();
                        showLoading();
                        loadFiles();
                    }
                });
    }

    private void showComeFromSelector() {
        ContactsSelector.Builder builder = buildFileSelector();
        builder.setListener(
                new DefaultSelectListener() {
                    @Override
                    public boolean onFinishSelect(SelectionResolver resolver) throws Exception {

                        // Only the first selected entry is used, even if several come back.
                        List<Selectable> selectables = resolver.getSelectables();

                        if (selectables != null && selectables.size() > 0) {
                            LogUtils.logInfo("选择的是：" + selectables.get(0).getName());
                            AppHelper.executeSerial(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Selectable selectable = selectables.get(0);
                                            // In group scope every pick is treated as a user
                                            // within the group; otherwise type 2 means a group and
                                            // any other type a user.
                                            if (!TextUtils.isEmpty(groupId)) {
                                                // Picking the source already in effect returns
                                                // without reloading.
                                                if (filterParams.matchesSource(
                                                        "user",
                                                        selectable.getId())) {
                                                    return;
                                                }

                                                filterParams.setFromType("user");
                                                filterParams.setFrom(selectable.getId());
                                                filterParams.setGroupId(groupId);
                                            } else {
                                                if (selectable.getType() == 2) {
                                                    if (filterParams.matchesSource(
                                                            "group",
                                                            selectable.getId())) {
                                                        return;
                                                    }
                                                    filterParams.setFromType(
                                                            "group");
                                                } else {
                                                    if (filterParams.matchesSource(
                                                            "user",
                                                            selectable.getId())) {
                                                        return;
                                                    }
                                                    filterParams.setFromType(
                                                            "user");
                                                }
                                                // Outside group scope the cursor is cleared and the
                                                // group id emptied before reloading.
                                                filterParams.setFrom(selectable.getId());
                                                filterParams.setPageTime("");
                                                filterParams.setGroupId("");
                                            }
                                            showComeFromLabel(selectable.getName());

                                            resetList();
                                            showLoading();
                                            loadFiles();
                                            updateClearFilterState();
                                        }
                                    });
                        }
                        // Returns true whether or not anything was chosen.
                        return true;
                    }
                });
        builder.open();
    }

    @NonNull
    private ContactsSelector.Builder buildFileSelector() {
        // The picker content depends on scope: a FlaggedMarker page for groupId in group scope, a
        // fixed two-person list in session scope, and an OrgMarker page with groups shown for the
        // whole account.
        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());
        if (!TextUtils.isEmpty(groupId)) {
            SelectConfig config = new SelectConfig(false, 1);
            config.setContactHint(getString(StringResources.select_come_from));
            config.setHeaderShown(false);
            builder.setConfig(config);
            FlaggedMarker flaggedMarker = new FlaggedMarker(groupId);
            flaggedMarker.setFlag(false);
            builder.addPage(flaggedMarker);
        } else if (!TextUtils.isEmpty(accountId)) {
            // A non-checkable list of the current user and the session peer.
            List<Selectable> items = getContactItems();

            SelectConfig config = new SelectConfig(false, 1);
            config.setContactHint(getString(StringResources.select_come_from));
            config.setHeaderShown(false);
            builder.setConfig(config);

            ListMarker listMarker = new ListMarker(items);
            listMarker.setCheckable(false);
            builder.addPage(listMarker);
        } else {
            SelectConfig config = new SelectConfig(false, 1);
            config.setContactHint(getString(StringResources.select_come_from));
            config.setHeaderShown(false);
            config.setShowGroup(true);
            config.setDisableLimit(false);
            builder.setConfig(config);
            builder.addPage(new OrgMarker());
        }
        return builder;
    }

    @NonNull
    private List<Selectable> getContactItems() {
        try {
            ContactService contactService =
                    QtRouter.getInstance().navigation(getLander().getId(), ContactService.class);
            List<Selectable> items = new ArrayList<>();
            AccountDO user = contactService.getMyAccountInfo();
            AccountDO friend = contactService.getAccountById(accountId);
            items.add(new PersonItem(user.accountName, user.id, user.avatar, user.mobile));
            items.add(new PersonItem(friend.accountName, friend.id, friend.avatar, friend.mobile));
            return items;
        } catch (IOException e) {
            LogUtils.logWarningThrowable("", e);
        }
        return new ArrayList<>();
    }

    private void loadFiles() {
        filterParams
                .loadFileList()
                .subscribe(
                        new Observer<List<FileItemVO>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Each load's subscription is handed to addDispose.
                                addDispose(d);
                            }

                            @Override
                            public void onNext(List<FileItemVO> fileItems) {
                                // Content is shown if rows already exist or the page has items;
                                // only a first query that returns nothing shows the empty state.
                                if (getAdapter().getData().size() != 0 || (fileItems != null && !fileItems.isEmpty())) {
                                    showContent();
                                    if (fileItems != null && !fileItems.isEmpty()) {
                                        // A page holds 20 items; a shorter one is the last page
                                        if (fileItems.size() < 20) {
                                            getAdapter().loadMoreEnd();
                                            getAdapter().setEnableLoadMore(false);
                                            getAdapter().addData(fileItems);
                                        } else {
                                            getAdapter().loadMoreComplete();
                                            getAdapter().setEnableLoadMore(true);
                                            // The twentieth item's timestamp becomes the cursor
                                            // for the next request. For example, 45 files load as
                                            // 20, 20 and 5, and the third page, being under 20,
                                            // ends paging.
                                            FileItemVO item = fileItems.get(19);
                                            filterParams.setPageTime(item.timeStamp);
                                            getAdapter().addData(fileItems);
                                        }
                                        return;
                                    } else {
                                        // An empty page after earlier pages ends paging and leaves
                                        // the existing rows as they are.
                                        getAdapter().loadMoreEnd();
                                        getAdapter().setEnableLoadMore(false);
                                        return;
                                    }
                                } else {
                                    showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If rows are already shown, loadMoreFail keeps them and marks
                                // only the footer as failed; if there are none, the error view
                                // appears and tapping its text retries.
                                if (getAdapter().getData() != null
                                        && getAdapter().getData().size() > 0) {
                                    getAdapter().loadMoreFail();
                                } else {
                                    showNetError();
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    @Override
    public void onFileItemClick(FileItemVO vo) {
        filterParams.openDetails(this, vo);
    }

    @Override
    public void onFileItemChildClick(View view, FileItemVO vo) {
        int id = view.getId();
        // The source column filters by the row's group, and the group-username column filters by
        // the row's owner.
        if (id == ViewIds.tv_file_from) {
            onGroupSelected(vo);
        } else if (id == ViewIds.tv_file_from_group_username) {
            onFileUserSelected(vo);
        }
    }

    @Override
    protected boolean isRightCornerVisible() {
        return true;
    }

    /**
     * Restores the three filter chips to unselected colors and default labels; the caller resets
     * the presenter's values separately.
     */
    private void resetFilterViews() {
        filterTypeView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.color_100_222222));
        filterTypeView.setBackgroundResource(DrawableIds.cloud_file_filter_unselected);
        filterTypeView.setText(StringResources.filter_all);
        filterDateView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.color_100_222222));
        filterDateView.setBackgroundResource(DrawableIds.cloud_file_filter_unselected);
        filterDateView.setText(StringResources.filter_date);
        filterFromView.setTextColor(
                ContextCompat.getColor(this.getActivity(), ColorRes2.color_100_222222));
        filterFromView.setBackgroundResource(DrawableIds.cloud_file_filter_unselected);
        filterFromView.setText(StringResources.filter_come_from);
    }

    private void updateClearFilterState() {
        // The button is disabled and faded while fresh is true, and enabled in dark text
        // otherwise.
        if (filterParams.fresh) {
            clearFilterView.setEnabled(false);
            clearFilterView.setTextColor(getResources().getColor(ColorRes2.color_40_222222));
        } else {
            clearFilterView.setEnabled(true);
            clearFilterView.setTextColor(getResources().getColor(ColorRes2.color_100_222222));
        }
    }
}
