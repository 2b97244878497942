/*
 * Shows task groups through a GroupSelectorView filter rather than as list items, so createItems
 * triggers a fetch and returns an empty list. The fetched groups are appended to the groups field.
 * A task queued with AppHelper.executeSerial then hands groups and membersByGroup to the view, so
 * getFilters must have created the view before that task runs. Search, multi-selection and a
 * search hint are not offered.
 */
package app.contacts.provider;

import android.view.View;

import presenter.BaseContactsPresenter;
import app.contacts.selector.GroupSelectorView;
import app.contacts.selector.SelectorComponent;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.model.MemberModel;
import cn.valmeno.module_contacts_selector.model.GroupModel;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskGroupSO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskGroupPage extends BaseContactsPresenter {
    private GroupSelectorView groupAdapter;
    private List<GroupModel> groups = new ArrayList<>();
    /**
     * Map handed to the view together with groups on each refresh.
     */
    private HashMap<Integer, List<MemberModel>> membersByGroup = new HashMap<>();
    private TaskManager taskManager;

    public TaskGroupPage(LanderContainer lander) {
        super(lander);
        taskManager = TaskManager.getInstance(lander);
    }


    private void loadGroups() {
        // Fetches with an empty string and 2000 as arguments. Groups are added only when a
        // response arrives with code 0, so a null or failed response leaves the list as it was.
        TaskGroupSO groupSO = taskManager.fetchGroup("", 2000);
        if (groupSO != null && groupSO.code == 0) {
            List<GroupModel> topicGroups = toGroupModels(groupSO);
            groups.addAll(topicGroups);
        }
    }

    /**
     * Loading runs on the calling thread before the view update is queued, so the queued task sees
     * the groups just added.
     */
    private void refreshGroups() {
        loadGroups();
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                groupAdapter.setGroupData(groups, membersByGroup);
            }
        });
    }

    @Override
    public List<SelectorComponent> getFilters() {
        List<SelectorComponent> filters = new ArrayList<>();
        // Creates the view that refreshGroups later updates. It takes the host activity, so
        // activityHost must already be set.
        groupAdapter = new GroupSelectorView(this.lander, activityHost.getActivity(), listenerHub);
        filters.add(groupAdapter);
        return filters;
    }

    @Override
    public List<SelectorItem> createItems() {
        refreshGroups();
        return new ArrayList<>();
    }

    /**
     * Maps each group in resp.data.groupList, in order, to a GroupModel that copies member count,
     * id and name and starts collapsed.
     */
    private List<GroupModel> toGroupModels(TaskGroupSO resp) {
        List<GroupModel> topicGroups = new ArrayList<>();
        for (TaskGroupSO.Group group : resp.data.groupList) {
            GroupModel topicGroup = new GroupModel();
            topicGroup.memberCount = group.memberCount;
            topicGroup.groupId = group.groupId;
            topicGroup.groupName = group.groupName;
            topicGroup.expanded = false;
            topicGroups.add(topicGroup);
        }
        return topicGroups;
    }

    /**
     * Returns null; this page offers no keyword search.
     */
    @Override
    public List<SelectorItem> search(String search) {
        return null;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public String getSearchHint() {
        return null;
    }
}
