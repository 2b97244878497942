/*
 * Shows how a task's members have responded, in three pager tabs whose fragments each get their
 * tab index as "type" plus the task and originator ids. While reading its arguments it loads the
 * task and fetches members through a TaskMemberFacade, announcing the result as an
 * OnServiceObtainTaskMemberEvent on the lander event bus. Counts come back through
 * OnCountChangeEvent and update the tab counts. Users who may edit the task can change
 * participants, which refetches members, or remind those who have not replied by system message or
 * SMS. The reminder is refused while the unreplied tab's count is 0.
 */
package im.valmeno.ui.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.lander.feedback.FeedbackMemberFragment;
import app.lander.feedback.ReadMemberFragment;
import app.lander.feedback.TaskMemberFeedBackFragment;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.adapter.TaskPagerAdapter;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;
import im.valmeno.ui.task.facade.TaskMemberFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.viewpager.BaseViewPagerActivity;
import im.valmeno.views.ui.viewpager.PagerInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/feed/back")
public class TaskFeedBackActivtiy extends BaseViewPagerActivity {
    private TextView titleView;
    /**
     * 初始页 (0未回复，1已确认，2未加入)
     */
    private int position;
    private LinearLayout operationLayout;
    private Button changeParticipantButton;
    private Button notifyNotResponseButton;

    /**
     * 任务id
     */
    private String taskId;
    private String originatorId;

    TaskMemberFacade taskFacade;

    /**
     * Builds the facade, loads the task and starts the first member fetch; its callback posts the
     * same events as loadMembers. It is called from initializeArgument, and setupViews calls
     * taskFacade.canEditTask(), so it must have run before setupViews.
     */
    private void initData() {
        taskFacade = new TaskMemberFacade(this, getLander());
        taskFacade.loadTask(taskId);
        taskFacade.fetchMembers(taskId, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                getLander().getEventBus().post(new OnServiceObtainTaskMemberEvent());
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                OnServiceObtainTaskMemberEvent event = new OnServiceObtainTaskMemberEvent();
                event.success = false;
                getLander().getEventBus().post(event);
            }
        });
    }

    /**
     * Fetches members again after a participant change. A failure still posts the event, with
     * success false, so listeners learn the fetch has ended.
     */
    private void loadMembers() {
        taskFacade.fetchMembers(taskId, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                getLander().getEventBus().post(new OnServiceObtainTaskMemberEvent());
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                OnServiceObtainTaskMemberEvent event = new OnServiceObtainTaskMemberEvent();
                event.success = false;
                getLander().getEventBus().post(event);
            }
        });
    }

    @Override
    protected FragmentPagerAdapter createAdapter() {
        return new TaskPagerAdapter(this, getSupportFragmentManager(), getDatas());
    }

    @Override
    protected List<PagerInfo> createPagers() {
        List<PagerInfo> pagerInfos = new ArrayList<>();
        // Page order carries meaning: index 0 is the unreplied page whose count onNotifyClick
        // checks, and each page's type argument equals its index.
        pagerInfos.add(new PagerInfo(getString(StringIds.task_feed_back_not_reply), ReadMemberFragment.class, createArguments(0)));
        pagerInfos.add(new PagerInfo(getString(StringIds.task_feed_back_confirmed), TaskMemberFeedBackFragment.class, createArguments(1)));
        pagerInfos.add(new PagerInfo(getString(StringIds.task_feed_back_not_join), FeedbackMemberFragment.class, createArguments(2)));
        return pagerInfos;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_task_feed_back;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = findViewById(ResourceIds.tv_title);
        operationLayout = findViewById(ResourceIds.ll_operation);
        changeParticipantButton = findViewById(ResourceIds.btn_change_participant);
        notifyNotResponseButton = findViewById(ResourceIds.btn_notify_not_response);
    }

    @Override
    protected void initializeArgument() {
        // A missing or non-numeric position makes parseInt throw. The exception is only printed
        // and position keeps its default of 0, so the first tab opens; for example "1" opens the
        // confirmed tab.
        taskId = getDataParams().getString("taskId");
        originatorId = getDataParams().getString("originatorId");
        String positionStr = getDataParams().getString("position");
        try {
            position = Integer.parseInt(positionStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(taskId)) {
            finish();
        }
        // 初始化数据
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberCountChange(OnCountChangeEvent event) {
        // The fragments post (tab index, list size): the event's count field holds the tab (0 to 2),
        // its type field the number that tab shows.
        getDatas().get(event.count).setCount(event.type);
        // Redraws the tabs so the new count shows. For example, count 0 with type 4 sets the
        // unreplied page's count to 4, which also lets the remind button go ahead. An index
        // outside 0 to 2 throws from get before this line is reached.
        notifyDataSetChanged();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Jumps to the tab chosen in initializeArgument without animation.
        setCurrentItem(position, false);
        findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(ResourceIds.tv_ok).setVisibility(View.GONE);
        titleView.setText(StringIds.task_feed_back_title);
        // Only editors get the operation bar; otherwise it is hidden and neither button gets a
        // listener.
        if (taskFacade.canEditTask()) {
            operationLayout.setVisibility(View.VISIBLE);
            changeParticipantButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeParticipant();
                }
            });
            notifyNotResponseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNotifyClick();
                }
            });
        } else {
            operationLayout.setVisibility(View.GONE);
        }
    }

    private void onNotifyClick() {
        // The count here is whatever the unreplied page last reported through onMemberCountChange.
        // At 0 everyone has answered, so no dialog is shown.
        if (getDatas().get(0).getCount() == 0) {
            QtToast.showToast(getActivity(), StringIds.task_notify_all_answered);
        } else {
            showNotifyDialog();
        }
    }

    private void showNotifyDialog() {
        DialogFactory.createBottomListDialog(this, "", new String[]{
                getActivity().getResources().getString(StringIds.task_notify_by_system),
                getActivity().getResources().getString(StringIds.task_notify_by_sms)
        }, (dialog, which) -> {
            // Row 0 (system message) sends type 1 and row 1 (SMS) sends type 2. Any other index
            // only closes the dialog, as does the second listener.
            switch (which) {
                case 0:
                    notifyParticipants(1);
                    dialog.dismiss();
                    break;
                case 1:
                    notifyParticipants(2);
                    dialog.dismiss();
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        }, (dialog, which) -> dialog.dismiss()).show();
    }

    private Bundle createArguments(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("taskId", taskId);
        bundle.putString("originatorId", originatorId);
        return bundle;
    }

    // 通知参与人
    public void notifyParticipants(int type) {
        // Asks the facade to send a reminder of the type chosen in showNotifyDialog and reports
        // the outcome in a toast. On failure the base callback's onFailure runs before the error
        // toast.
        taskFacade.sendTaskAction(type, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                QtToast.showToast(TaskFeedBackActivtiy.this.getActivity(), StringIds.task_notify_send_success);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(TaskFeedBackActivtiy.this.getActivity(), ErrorMessages.from(e));
            }
        });
    }

    public void changeParticipant() {
        // Passes 1 to chooseMembers, where the CC screen passes 2. On success the members are
        // fetched again so the pages get a fresh member event.
        taskFacade.chooseMembers(1, new SimpleCallback() {
            @Override
            public void onSuccess(Object data) {
                QtToast.showToast(TaskFeedBackActivtiy.this.getActivity(), StringIds.change_success);
                loadMembers();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(TaskFeedBackActivtiy.this.getActivity(), ErrorMessages.from(e));
            }
        });
    }

    @Override
    protected int getOffscreenPage() {
        // Returns 2, the number of pages besides the visible one among the three created.
        return 2;
    }

}
