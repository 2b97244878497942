/*
 * Sign-in detail screen for one task, with two pager tabs that each receive the task id, and an
 * export button shown only when the logged-in user's id matches the passed originatorId. On the
 * first onResume a TaskFacade is built on a compute thread and asked to load the task members, and
 * the result is broadcast as an OnServiceObtainTaskMemberEvent on the user's event bus; count
 * change events later update the tab counts. Export opens a popup listing the user's enterprises
 * with the last chosen one preselected from the user's preferences. On confirm it stores that
 * choice, checks the network, shows a describing dialog and asks the facade to export the report.
 */
package im.valmeno.ui.task.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import task.sign.list.ReadSignListFragment;
import task.sign.list.UnreadSignListFragment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.task.adapter.TaskPagerAdapter;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;
import im.valmeno.ui.task.facade.TaskFacade;
import im.valmeno.ui.task.ui.enterprise.EnterpriseVO;
import im.valmeno.ui.task.ui.enterprise.SelectEnterpriseAdapter;
import im.valmeno.views.ui.viewpager.BaseViewPagerActivity;
import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到界面
 *
 */
@Route(path = "/task/sign/sign")
public class TaskSignActivity extends BaseViewPagerActivity {
    private TextView titleView;
    private TextView exportButton;
    private String taskId;
    private String originatorId;
    /**
     * Volatile flag checked and set in onResume so initFacade runs once per activity instance even
     * though onResume fires on every return to the screen.
     */
    private volatile boolean loaded = false;
    private im.valmeno.ui.task.ui.enterprise.EnterprisePopup enterprisePopup;
    SelectEnterpriseAdapter enterpriseAdapter = null;//弹出的企业列表;
    /**
     * Position of the currently marked enterprise, shared by buildEnterpriseList, the item click
     * handler and the confirm handler.
     */
    private int selectedIndex = 0;
    private TaskFacade taskFacade;

    @Override
    protected void initViews() {
        super.initViews();
        titleView = findViewById(ResourceIds.tv_title);
    }

    @Override
    protected void initializeArgument() {
        taskId = getDataParams().getString("taskId");
        originatorId = getDataParams().getString("originatorId");
        if (TextUtils.isEmpty(taskId)) {
            finish();//异常情况
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberCountChange(OnCountChangeEvent event) {
        // event.count is used as the pager index and event.type as the value passed to setCount;
        // MAIN thread mode delivers on the UI thread, where the adapter refresh must happen.
        getDatas().get(event.count).setCount(event.type);
        notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            initFacade();
        }
    }

    private void initFacade() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The facade is created and then used on the same worker thread, so
                // fetchTaskMembers always sees it assigned.
                taskFacade = new TaskFacade(TaskSignActivity.this, getLander());
                fetchTaskMembers();
            }
        });

    }

    @Override
    protected void setupViews() {
        super.setupViews();
        findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        exportButton = findViewById(ResourceIds.tv_ok);
        exportButton.setText(getResources().getString(StringIds.task_export));
        exportButton.setTextColor(getResources().getColor(ColorRes2.high_text_color));
        titleView.setText(getResources().getString(StringIds.task_sign_detail_title));
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnterpriseSelector();
            }
        });
        // Visibility depends on the originatorId route parameter, not on a loaded task; a missing
        // originatorId makes equals return false and hides the button.
        if (getLander().getId().equals(originatorId)) {
            exportButton.setVisibility(View.VISIBLE);
        } else {
            exportButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_task_sign;
    }

    @Override
    protected List<PagerInfo> createPagers() {
        // Tab order sets the pager indexes that onMemberCountChange addresses: index 0 is the
        // first entry added, index 1 the second; each tab gets its own Bundle from buildArgs.
        List<PagerInfo> list = new ArrayList<>();
        list.add(new PagerInfo(getString(StringIds.task_unsigned),
                ReadSignListFragment.class, buildArgs()));

        list.add(new PagerInfo(getString(StringIds.task_signed),
                UnreadSignListFragment.class, buildArgs()));
        return list;
    }

    @Override
    protected FragmentPagerAdapter createAdapter() {
        return new TaskPagerAdapter(this,
                getSupportFragmentManager(), getDatas());
    }

    private Bundle buildArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        return bundle;
    }

    private void showExportDescribe() {
        DialogFactory.createOkDialogCancelable(this,
                getResources().getString(StringIds.task_export_report_describe), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing OK closes this whole screen, not just the dialog.
                        finish();
                    }
                },false).show();
    }

    private String getLastEnterpriseId(){
        SharedPreferences sp = getLander().getPreferences();
        // Returns an empty string when nothing was stored, which buildEnterpriseList treats as no
        // previous choice.
        return sp.getString("task_export_report_enterprise","");
    }

    private List<EnterpriseVO> buildEnterpriseList() {
        List<EnterpriseDO> list = getEnterpriseList();
        List<EnterpriseVO> wlist = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EnterpriseDO enterpriseDO = list.get(i);
                EnterpriseVO viewModel = new EnterpriseVO();
                viewModel.id = enterpriseDO.id;
                viewModel.name = enterpriseDO.name;
                long enterpriseId = enterpriseDO.enterpriseNo;
                long updateTime = enterpriseDO.joinTime;
                wlist.add(viewModel);
            }
        }

        // With a stored id, the first matching entry is marked and its position kept, e.g. a match
        // at the third entry sets selectedIndex to 2; if no entry matches, none is marked and
        // selectedIndex keeps its earlier value. Without a stored id the first entry is marked.
        String enId = getLastEnterpriseId();
        if (!TextUtils.isEmpty(enId)) {
            for (int i = 0; i < wlist.size(); i ++) {
                EnterpriseVO v = wlist.get(i);
                if (v.id.equals(enId)) {
                    selectedIndex = i;
                    v.selected = true;
                    break;
                }
            }
        } else {
            selectedIndex = 0;
            wlist.get(0).selected = true;
        }
        return wlist;
    }

    private void showEnterpriseSelector() {
        // The adapter and popup are built on the first tap and reused; later taps replace the list
        // so the marks again follow the stored choice.
        if (enterprisePopup == null) {
            enterpriseAdapter = new SelectEnterpriseAdapter();
            enterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the row already marked does nothing; otherwise the old row is
                    // unmarked, the new one marked and the whole list redrawn.
                    if (selectedIndex != position) {
                        enterpriseAdapter.getItem(selectedIndex).selected = false;
                        enterpriseAdapter.getItem(position).selected = true;
                        selectedIndex = position;
                        enterpriseAdapter.notifyDataSetChanged();
                    }
                }
            });
            enterprisePopup = new im.valmeno.ui.task.ui.enterprise.EnterprisePopup(this, enterpriseAdapter);
            enterprisePopup.setOnConfirmListener(new im.valmeno.ui.task.ui.enterprise.EnterprisePopup.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    EnterpriseVO selectEnterprise = enterpriseAdapter.getItem(selectedIndex);
                    // Storing the id before exporting makes this enterprise the preselected one
                    // the next time the popup opens.
                    saveLastEnterpriseId(selectEnterprise.id);
                    enterprisePopup.dismiss();
                    exportReport(selectEnterprise.id, selectEnterprise.name);
                }
            });
            enterpriseAdapter.addData(buildEnterpriseList());
        } else {
            enterpriseAdapter.setNewData(buildEnterpriseList());
        }

        if (!enterprisePopup.isShowing()) {
            enterprisePopup.showAtLocation(findViewById(ResourceIds.rl_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void saveLastEnterpriseId(String enterpriseId) {
        SharedPreferences sp = getLander().getPreferences();
        // commit writes synchronously, so the choice is on disk before the export starts.
        sp.edit().putString("task_export_report_enterprise", enterpriseId).commit();
    }


    /**
     *
     * @return 用户所有企业
     */
    public List<EnterpriseDO> getEnterpriseList() {
        List<EnterpriseDO> enterpriseList;
        try {
            // Looks up the enterprise service for the current user through the router; a
            // DbException yields an empty list and a null result a new empty list, so callers
            // never receive null.
            enterpriseList = QtRouter.getInstance().navigation(getLander().getId(),
                    EnterpriseService.class)
                    .getAccountEnterpriseHelper().getEnterpriseList();

        } catch (DbException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
        return (null == enterpriseList) ? new ArrayList<EnterpriseDO>() : enterpriseList;
    }

    public void fetchTaskMembers() {
        taskFacade.loadTaskMembers(taskId, new SimpleCallback() {
            @Override
            public void onFailure(Exception ex) {
                // Failure posts an event with success set to false; success posts a fresh event
                // without setting the field.
                OnServiceObtainTaskMemberEvent event = new OnServiceObtainTaskMemberEvent();
                event.success = false;
                getLander().getEventBus().post(event);
            }

            @Override
            public void onSuccess(Object result) {
                getLander().getEventBus().post(new OnServiceObtainTaskMemberEvent());
            }
        });

    }

    private void exportReport(String id, String name) {
        // When offline only a toast is shown and no export is requested; otherwise the dialog
        // appears and the export request is sent, and the dialog's OK closes the screen.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, StringIds.network_unconnected, Toast.LENGTH_SHORT).show();
        } else {
            showExportDescribe();
            taskFacade.exportReport(taskId, id, name);
        }
    }

}
