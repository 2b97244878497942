/*
 * Sign list that loads members with status 0 and removes a member when a finish event for this
 * task names their account. After a removal it posts an OnCountChangeEvent tagged 0 with the new
 * size; the unread list uses 1. It reloads when the member service reports that it has obtained
 * the data.
 */
package task.sign.list;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.emoji.ios12.StringIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.task.event.OnFinishTaskEvent;
import im.valmeno.ui.task.event.OnCountChangeEvent;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadSignListFragment extends TaskSignListFragment {

    @Override
    public void fetchData() {
        super.fetchData();
        loadMembers(0);
    }

    @Override
    protected int getEmptyText() {
        return StringIds.task_signcode_all_read;
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onFinishTaskEvent(OnFinishTaskEvent event) {
        LogUtils.logDebug("OnFinishTaskEvent");
        // Closing screens get no list updates.
        if (getActivity().isDestroyed() || getActivity().isFinishing()) return;
        // 从列表中移除已完成的成员
        if (TextUtils.isEmpty(event.taskId) || !event.taskId.equals(taskId)) return;
        // event.content is matched against accountId, and the break means only the first matching
        // member is removed.
        for (int i = 0; i < members.size(); i++) {
            if (event.content.equals(members.get(i).accountId)) {
                members.remove(i);
                adapter.notifyItemRemoved(i);
                // 列表为空时显示空视图
                if (members.size() == 0) showEmptyView();
                userLander.getBus().post(new OnCountChangeEvent(0, adapter.getData().size()));
                break;
            }
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onObtainComplete(OnServiceObtainTaskMemberEvent event) {
        obtained = true;
        // If the view is not ready yet, only the flag is set, so a later failed load will show the
        // error view.
        if (isViewInitiated) loadMembers(0);
    }
}
