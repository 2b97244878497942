/*
 * Manages executors for a channel task, starting with every channel member selected. addMembers
 * turns group members into person items and appends them to the shared executors list. It moves
 * the originator into place and copies the result into selectedMembers as the full-channel
 * reference. Whenever the executors change, onExecutorsChanged compares the new list with that
 * reference by id to set allSelected, which showExecutorNames reads to show either the all-members
 * label or the joined names. Only addMembers fills the reference, so until it runs any non-empty
 * selection counts as partial.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.marker.Marker2;
import contacts.select.marker.impl.BlankMarker;
import contacts.select.Selectable;
import app.assist.model.PersonItem;
import app.emoji.ios12.StringIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupMemberDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道任务的执行人处理，默认全选频道成员
 *
 */
public class
        ChannelMemberFacade extends TaskEditPresenter2 {

    public int selectState = 2;
    public GroupService groupService;
    /**
     * Starts true to match the default of the whole channel being chosen; only onExecutorsChanged
     * recomputes it.
     */
    public boolean allSelected = true;
    /**
     * Holds the executors as they were right after addMembers, originator included, and serves as
     * the full-channel set for comparison.
     */
    public final List<Selectable> selectedMembers = new ArrayList<>();

    public ChannelMemberFacade(final Activity itemActivity, final Context itemContext, final LanderContainer lander) {
        super(itemActivity, itemContext, lander);
        // The group service is looked up through the router under the lander's id.
        groupService = QtRouter.getInstance().navigation(lander.getId(), GroupService.class);
    }

    /**
     * 全选时显示全部频道成员，否则显示执行人名字
     *
     * @param tv
     */
    @Override
    public void showExecutorNames(TextView tv) {
        if (allSelected) {
            tv.setText(context.getResources().getString(StringIds.all_channel_member));
        } else {
            String line = joinNames(executors);
            tv.setText(line);
        }
    }

    @Override
    protected void onExecutorsChanged(List<Selectable> items) {
        // 判断是否频道选择与自己添加的条数不等
        if (items.size() != selectedMembers.size()) {
            allSelected = false;
        } else {
            //全部相同表示全选 否则部分选择
            allSelected = true;
            //选择的条数相同   判断   若有主键id不存的，表示部分选择
            for (Selectable item1 : items) {
                // With equal counts, each new item must match some reference id. The inner loop
                // sets the flag false on each miss and true on a hit, so it ends true only if a
                // match was found. The outer loop stops at the first item with none. Example:
                // reference A,B and items B,C gives B matched, C unmatched, so the selection is
                // partial. Duplicates are not detected: items A,A against reference A,B counts as
                // all selected.
                if (allSelected) {
                    for (Selectable item2 : selectedMembers) {
                        if (item2.getId().equals(item1.getId())) {
                            allSelected = true;
                            break;
                        } else {
                            allSelected = false;
                        }
                    }
                } else {
                    break;
                }
            }
        }
    }

    public List<PersonItem> toItems(List<GroupMemberDTO> list) {
        List<PersonItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GroupMemberDTO dto = list.get(i);
            // Members with an empty or null name are dropped, so the result can be shorter than
            // the input.
            if (!TextUtils.isEmpty(dto.getName())) {
                PersonItem item = new PersonItem(dto.getName(), dto.getAccountId(), dto.getAvatar(), dto.getMobile());
                items.add(item);
            }
        }
        return items;
    }

    public void addMembers(List<GroupMemberDTO> mDos) {
        List<PersonItem> members = toItems(mDos);
        // Example: executors holding only the originator O plus new members M1,M2,M3 becomes
        // O,M1,M2,M3, then M1,M2,M3 after the removal. O is then reinserted at index 2, giving
        // M1,M2,O,M3.
        executors.addAll(members);
        executors.remove(originator);
        executors.add(members.size() - 1, originator);
        selectedMembers.addAll(executors);
    }

    @Override
    public void chooseExecutors() {
        Marker2 marker = new BlankMarker();
        openMemberPicker(marker);
    }

    @Override
    public void saveDraft() {
        // Nothing need save
    }

    @Override
    protected void initExecutors() {
        // nothing to do
    }
}
