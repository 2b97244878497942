/*
 * Sign list that loads members with status 1 and shows the uninvited marker. Its member list is
 * given a comparator on signInTime. When a finish event for this task arrives, it looks the member
 * up through the facade and appends them if they are not already listed, then posts an
 * OnCountChangeEvent tagged 1 with the new size. Like the read list, it reloads after the member
 * service reports its data.
 */
package task.sign.list;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.emoji.ios12.StringIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.adapter.TaskSignAdapter;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnreadSignListFragment extends TaskSignListFragment {

    @Override
    public void fetchData() {
        super.fetchData();
        loadMembers(1);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Installed on the shared list after the base class has set the task id and facade.
        members.setComparator(new Comparator<TaskMemberDO>() {
            @Override
            public int compare(TaskMemberDO left, TaskMemberDO right) {
                // Example: left 200 and right 100 returns 1; left 100 and right 200 returns 0, as
                // do equal times.
                return left.signInTime - right.signInTime > 0 ? 1 : 0;
            }
        });
    }

    @Override
    protected TaskSignAdapter createAdapter() {
        // The base adapter keeps its item click routing; this only switches on the uninvited
        // display.
        TaskSignAdapter adapter = super.createAdapter();
        adapter.setShowUninvited(true);
        return adapter;
    }

    @Override
    protected int getEmptyText() {
        return StringIds.task_signcode_no_sign;
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onFinishTaskEvent(OnFinishTaskEvent event) {
        LogUtils.logDebug("OnFinishTaskEvent");
        if (getActivity().isDestroyed() || getActivity().isFinishing()) return;
        // 将已完成的成员加入列表
        if (TextUtils.isEmpty(event.taskId) || !event.taskId.equals(taskId)) return;
        // The facade resolves the account id in event.content to a member; a null result, or a
        // member already found by indexOf, adds nothing.
        TaskMemberDO member = taskFacade.getMember(event.content);
        if (member != null && members.indexOf(member) == -1) {
            members.add(member);
            adapter.notifyDataSetChanged();
            // Switches away from the empty view, since the list may have been empty before this
            // add.
            showContentView();
            userLander.getBus().post(new OnCountChangeEvent(1, adapter.getData().size()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        obtained = true;
        // Status 1 matches fetchData, so a retry reloads the same subset.
        if (isViewInitiated) loadMembers(1);
    }
}
