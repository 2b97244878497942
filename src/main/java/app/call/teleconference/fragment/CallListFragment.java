/*
 * One page of call records, created by CallBaseFragment.setupTabs with callType 0 for all records
 * or 1 for missed ones. Both record lists are refilled in place from the helper (in fetchData,
 * after a finished meeting or after a deletion) or from a CallListDataRefreshEvent. The adapter
 * built in initWidget is given one of these lists and is told to redraw after each refill. After a
 * refresh it posts NewDataEvent so the parent shows its tabs, and long-pressing a record offers
 * deletion through a two-item dialog.
 */
package app.call.teleconference.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call.teleconference.module.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.BaseCallHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.teleconferencing.event.CallListDataRefreshEvent;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.ui.teleconferencing.adapter.CallRecordsAdapter;
import im.valmeno.ui.teleconferencing.event.MeetingOverEvent;
import im.valmeno.ui.teleconferencing.event.NewDataEvent;
import im.valmeno.views.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电话会议电话信息列表
 **/
public class CallListFragment extends BaseFragment {

    private BaseCallHelper presenter;
    private CallRecordsAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;

    /**
     * setCallType must be called before initWidget, because the adapter picks its list from this
     * value there.
     */
    private int callType;//0：all 1: missed

    /**
     * These list objects are never replaced, only cleared and refilled, so the list handed to the
     * adapter in initWidget is the one that changes.
     */
    public List<TeleconferencingRecentDO> allRecords = new ArrayList<>();
    public List<TeleconferencingRecentDO> missedRecords = new ArrayList<>();

    private void updateEmptyView() {
        // Only the missed page shows its own empty text; the all page leaves emptiness to the
        // parent's empty view.
        if (callType == 1 && missedRecords.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setCallType(int type) {
        this.callType = type;
    }

    @Override
    public void fetchData() {
        if (null != presenter) {
            allRecords.clear();
            missedRecords.clear();
            // The missed page here is filled from the helper's endedRecords, while onDataRefresh
            // derives missed entries itself.
            allRecords.addAll(presenter.recentCalls);
            missedRecords.addAll(presenter.endedRecords);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateEmptyView();
        // Records the presenter loaded before this page subscribed (its CallListDataRefreshEvent
        // went by unseen) still switch the parent from its empty view to the tabs.
        if (!allRecords.isEmpty()) {
            userLander.getBus().post(new NewDataEvent());
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_call_list;
    }

    @Override
    protected void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        LogUtils.logDebug("CallListFragment initBundle");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        recyclerView = findView(ViewIds.rv_call_list);
        emptyView = findView(ViewIds.tv_no_data);

        // Without a helper no adapter is built and the RecyclerView is left without a layout
        // manager or adapter.
        if (null != presenter) {
            if (callType == 0) {
                adapter = new CallRecordsAdapter(allRecords, getActivity(), presenter.context);
            } else {
                adapter = new CallRecordsAdapter(missedRecords, getActivity(), presenter.context);
            }
        }
        if (adapter != null) {
            LinearLayoutManager dived = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(dived);
            // With no item animator, notifyDataSetChanged redraws without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new CallRecordsAdapter.CallRecordListener() {

                @Override
                public void onRecordLongClick(TeleconferencingRecentDO recent) {
                    showDeleteDialog(recent);
                }

                @Override
                public void onRecordClick(TeleconferencingRecentDO recent) {
                    if (null != presenter) {
                        presenter.onRecordSelected(recent);
                    }
                }

            });
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * 会议结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallFinish(MeetingOverEvent event) {
        // Reloading and refilling both happen inside AppHelper.executeCompute; only
        // notifyDataSetChanged is handed on to AppHelper.executeSerial.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (null != presenter) {
                    presenter.loadRecords();
                    allRecords.clear();
                    missedRecords.clear();
                    allRecords.addAll(presenter.recentCalls);
                    missedRecords.addAll(presenter.endedRecords);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(CallListDataRefreshEvent refreshEvent) {
        LogUtils.logError("call CallListDataRefreshEvent");
        allRecords.clear();
        missedRecords.clear();
        allRecords.addAll(refreshEvent.recentList);

        // A record counts as missed when its status is 3 and its account differs from the helper's
        // context id: status 3 with the own id is skipped, while status 3 with any other id is
        // added.
        for (TeleconferencingRecentDO trdo : allRecords) {
            if (trdo.getStatus() == 3 &&
                    !trdo.getAccountId()
                            .equals(presenter.context.getId())) {
                missedRecords.add(trdo);
            }
        }

        adapter.notifyDataSetChanged();
        updateEmptyView();

        // Unlike fetchData, this posts NewDataEvent even when the new list is empty.
        userLander.getBus()
                .post(new NewDataEvent());
    }

    public static CallListFragment newInstance(BaseCallHelper helpler) {
        LogUtils.logDebug("CallListFragment newInstance");
        Bundle args = new Bundle();
        CallListFragment fragment = new CallListFragment();
        // The helper lives only in the field, and the arguments bundle stays empty.
        fragment.presenter = helpler;
        fragment.setArguments(args);
        return fragment;
    }

    private void showDeleteDialog(final TeleconferencingRecentDO record) {
        // Index 0 is delete and index 1 is cancel; the listener below relies on this order.
        String[] items = {
                getResources().getString(StringResources.delete),
                getString(StringResources.cancel)
        };

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                dialog.dismiss();
                // Any other index, including cancel, only closes the dialog.
                if (button == 0) {
                    deleteRecord(record);
                }
            }

        };

        Dialog dialog = DialogFactory.createListDialog(getActivity(), items, listener);
        dialog.show();
    }

    /**
     * 删除
     */
    private void deleteRecord(final TeleconferencingRecentDO record) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (null != presenter) {
                    // The lists here change only when onSuccess runs, after the helper reports the
                    // deletion.
                    presenter.deleteRecent(record, new SimpleCallback() {

                        @Override
                        public void onSuccess(Object o) {
                            // Removed from both helper lists, since a record can appear in each; a
                            // missed record therefore leaves both pages after one delete.
                            presenter.recentCalls.remove(record);
                            presenter.endedRecords.remove(record);
                            allRecords.clear();
                            missedRecords.clear();
                            allRecords.addAll(presenter.recentCalls);
                            missedRecords.addAll(presenter.endedRecords);
                            adapter.notifyDataSetChanged();
                        }

                    });
                }
            }
        });
    }
}
