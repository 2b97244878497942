/*
 * Shared base for a task's member lists. initBundle reads the list type, task id and originator
 * id, then creates a TaskMemberFacade and loads the task. onRetry shows loading, asks the facade
 * to refresh members, and on the result either shows the error view or calls fetchMembers, which
 * each concrete list overrides. addMember and removeMember edit the adapter in place for live
 * updates, and tapping a row opens that member's account detail. The obtained flag is set by
 * subclasses when the member-obtain event arrives and read in their fetchMembers.
 */
package app.lander.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.StringIds;
import app.lander.base.BaseRecyclerFragment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.ui.task.adapter.TaskFeedBackMemberListAdapter;
import im.valmeno.ui.task.facade.TaskMemberFacade;

import java.util.List;

public class TaskFeedBackMemberFragment extends BaseRecyclerFragment<BaseQuickAdapter> {


    /**
     * Stays false until a subclass receives OnServiceObtainTaskMemberEvent. Subclasses use it to
     * tell "no members yet" from "really empty".
     */
    public boolean obtained = false;

    public String taskId;
    public String originatorId;
    public TaskMemberFacade taskFacade;

    /**
     * Read from the "type" argument. It chooses the empty text and is passed to the adapter.
     */
    private int type;

    @Override
    protected int getEmptyText() {


        // Types 0, 1 and 2 each have their own empty text. Any other value falls back to the base
        // class's generic empty string.
        if (type == 0) {
            return StringIds.task_feed_back_all_reply;
        }
        if (type == 1) {
            return StringIds.task_feed_back_none_confirmed;
        }
        if (type == 2) {
            return StringIds.task_feed_back_all_join;
        }

        return super.getEmptyText();
    }


    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        // Missing arguments give type 0 and empty strings, never null, so later equals calls on
        // taskId are made on a non-null string.
        type = args.getInt("type", 0);
        taskId = args.getString("taskId","");
        originatorId = args.getString("originatorId","");

        taskFacade = new TaskMemberFacade(mContext, userLander);
        taskFacade.loadTask(taskId);
    }

    @Override
    public void onRetry() {
        // super shows the loading view before the refresh starts. The refresh work goes through
        // AppHelper.executeCompute, and its outcome is handed back through AppHelper.executeSerial
        // before any view is touched.
        super.onRetry();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                taskFacade.refreshMembers(taskId, new SimpleCallback(){
                    @Override
                    public void onFailure(Exception e) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                showErrorView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                fetchMembers();
                            }
                        });
                    }
                });

            }
        });
    }

    protected void addMember(String taskId, String memberId, final SimpleCallback callback) {
        // Before initBundle has run there is no facade. The callback is then never called, so
        // callers post no count change.
        if (taskFacade == null) {
            return;
        }
        taskFacade.loadMember(taskId, memberId, new SimpleCallback<TaskMemberDO>() {
            @Override
            public void onSuccess(TaskMemberDO result) {
                // With an empty list the empty or loading state is showing. The member is added
                // with a full refresh and the view switches to content; the return keeps it from
                // being added a second time below.
                if (adapter.getData().size() == 0) {
                    adapter.getData().add(result);
                    adapter.notifyDataSetChanged();
                    showContentView();
                    callback.onSuccess(new Object());
                    return;
                }
                // Duplicates are detected with equals and not added again: a refetch that landed
                // first already shows the member, whose tab still counts him.
                if (adapter.getData().indexOf(result) == -1) {
                    // New members go to the top of the list.
                    adapter.addData(0, result);
                }
                // Also reached when the member was already present, so callers repost a count that
                // has not changed.
                callback.onSuccess(new Object());
            }
        });

    }

    // Implemented by the concrete member lists.
    public void fetchMembers() {
        throw null;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The footer is inflated against recyclerView's parent without attaching it. This needs
        // recyclerView to be set first, which initWidget does before calling createAdapter.
        BaseQuickAdapter<TaskMemberDO, BaseViewHolder> adapter = new TaskFeedBackMemberListAdapter(type, userLander, originatorId);
        adapter.addFooterView(LayoutInflater.from(getContext())
                .inflate(LayoutRes2.item_feed_back_member_view_footer, (ViewGroup) recyclerView.getParent(), false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's item is a TaskMemberDO, and its accountId is handed to the account
                // detail route.
                TaskMemberDO tmdo = (TaskMemberDO)adapter.getItem(position);
                RouteBuilder router = RouteBuilder.of(getActivity(), "/account/detail");
                router.putString("accountId", tmdo.accountId);
                router.putString("friendsApplyType", "5");
                router.navigate();
            }
        });
        return adapter;
    }

    /**
     * Returns true only when a row was removed, and callers post a new count only then. Just the
     * first member with a matching accountId is removed, and the loop returns at once so index i
     * still matches the removed row.
     */
    protected boolean removeMember(String accountId) {
        if (taskFacade == null) {
            return false;
        }
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TaskMemberDO member = (TaskMemberDO) data.get(i);
            if (member.accountId.equals(accountId)) {
                data.remove(member);
                adapter.notifyItemRemoved(i);
                return true;
            }
        }
        return false;
    }
}
