/*
 * Base class for the task sign lists. It reads the task id from the arguments, builds a
 * TaskMemberListFacade for it, and fills a member list that backs the adapter. Subclasses choose a
 * status for loadMembers and react to bus events. onRetry fetches all members again and posts
 * OnServiceObtainTaskMemberEvent, which the subclasses answer by reloading. The obtained flag
 * decides whether a failed load shows an error or the content view.
 */
package task.sign.list;

import android.os.Bundle;
import android.view.View;

import app.lander.base.BaseRecyclerFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.QtList;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.adapter.TaskSignAdapter;
import im.valmeno.ui.task.event.OnServiceObtainTaskMemberEvent;
import im.valmeno.ui.task.facade.TaskMemberListFacade;

import java.util.List;

// 签到列表基类
public abstract class TaskSignListFragment extends BaseRecyclerFragment<TaskSignAdapter> {

    /**
     * The adapter is built on this list, so each change to it must be followed by an adapter
     * notify call.
     */
    protected QtList<TaskMemberDO> members = new QtList<>();
    protected TaskMemberListFacade taskFacade;
    protected String taskId;

    /**
     * Set by subclasses once the member service has answered; before that, a load failure is not
     * shown as an error.
     */
    protected boolean obtained = false;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The facade and the subclasses' event filters both depend on this taskId argument.
        taskId = bundle.getString("taskId");
        taskFacade = new TaskMemberListFacade(mContext, userLander, taskId);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // 重试时重新拉取成员列表
        taskFacade.loadTaskMembers(new SimpleCallback() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                showErrorView();
            }

            @Override
            public void onSuccess(Object object) {
                userLander.getBus().post(new OnServiceObtainTaskMemberEvent());
            }
        });
    }

    @Override
    protected TaskSignAdapter createAdapter() {
        TaskSignAdapter adapter = new TaskSignAdapter(members);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RouteBuilder builder = RouteBuilder.of(getActivity(), "/account/detail");
                // The position indexes the same list the adapter shows, so it maps to the tapped
                // member.
                builder.putString("accountId", members.get(position).accountId);
                // 标记发起的用户申请来源
                builder.putString("friendsApplyType", "5");
                builder.navigate();
            }
        });
        return adapter;
    }

    // 按状态拉取成员列表
    protected void loadMembers(int status) {
        taskFacade.loadMembersWithCount(status, new SimpleCallback<List<TaskMemberDO>>() {
            @Override
            public void onFailure(Exception e) {
                // Before the service has obtained data, a failure shows the content view instead
                // of an error.
                if (obtained) {
                    showErrorView();
                } else {
                    showContentView();
                }
            }

            @Override
            public void onSuccess(List<TaskMemberDO> result) {
                // A null or empty result shows the empty view and leaves existing members in
                // place.
                if (result == null || result.isEmpty()) {
                    showEmptyView();
                } else {
                    // Results are appended, not replaced, so each successful load adds to what is
                    // already in the list.
                    members.addAll(result);
                    adapter.notifyDataSetChanged();
                    showContentView();
                }
            }
        });
    }
}
