/*
 * Decides which actions a user may take on a task and offers them in a bottom list dialog. The
 * constructor sets the can* flags from the task's fields and from whether currentUserId is the
 * originator, buildMenuItems then turns the set flags into labels in a fixed order, and the dialog
 * is created from that list. A tap is mapped back to an action by comparing the chosen label with
 * each string resource and calling the matching TaskActionListener method, so setListener must be
 * called before the menu is used. Everything is computed once in the constructor, so later changes
 * to task do not change the menu.
 */
package im.valmeno.ui.task.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.emoji.ios12.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.TimeUtils;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务操作菜单，按任务状态和当前用户决定可用的菜单项
 */
public class TaskActionMenu {
    Activity activity;
    TaskDO task;
    String currentUserId;

    Dialog menuDialog;

    /**
     * Labels in display order; the position the dialog reports on a tap indexes straight into this
     * list.
     */
    List<String> menuItems = new ArrayList<>();
    private TaskActionListener listener;

    public TaskActionMenu(Activity activity, TaskDO task, String currentUserId) {
        this.activity = activity;
        this.task = task;
        this.currentUserId = currentUserId;
        initPermissions();
        buildMenuItems();
        // The labels array is a snapshot taken after buildMenuItems, so the dialog rows and
        // menuItems share the same order.
        menuDialog = DialogFactory.createBottomListDialog(activity, "", menuItems.toArray(new String[menuItems.size()]), (dialog, which) -> {
            // The action is found by comparing label text with each resource string in turn, so
            // the first branch whose string matches wins. Each branch calls the listener before
            // dismissing the dialog.
            String selectItem = menuItems.get(which);
            if (selectItem.equals(activity.getResources().getString(R.string.meeting_change))) {
                listener.changeMeeting();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.meeting_change_participant))) {
                listener.changeParticipants();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.meeting_change_cc))) {
                listener.changeCc();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.meeting_cancel))) {
                listener.cancel();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.delete_task))) {
                listener.deleteTask();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.copy_task))) {
                listener.copy();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_change_no_join))) {
                listener.changeToNoJoin();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_change_join))) {
                listener.changeToJoin();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_no_join))) {
                listener.markNoJoin();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_join))) {
                listener.markJoin();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_attend_change_to_scene))) {
                listener.changeAttendToScene();
                dialog.dismiss();
            } else if (selectItem.equals(activity.getResources().getString(R.string.task_attend_change_to_video))) {
                listener.changeAttendToVideo();
                dialog.dismiss();
            }
        }, null);

    }

    /**
     * These initializers run before the constructor body even though they appear after it, so
     * initPermissions starts with every flag false.
     */
    boolean canChangeMeeting = false;
    boolean canCancelMeeting = false;
    boolean canDeleteTask = false;
    boolean canCopyTask = false;

    boolean canChangeToNoJoin = false;
    boolean canChangeToJoin = false;

    boolean canNoJoin = false;
    boolean canJoin = false;
    boolean canChangeAttendToScene = false;
    boolean canChangeAttendToVideo = false;

    private void initPermissions() {
        // A createStatus of 4 grants delete alone and skips the originator and participant rules.
        if (task.createStatus == 4) {
            canDeleteTask = true;
            return;
        }
        if (isOriginator()) {
            initOriginatorPermissions();
        } else {
            initParticipantPermissions();
        }
    }

    /**
     * The single change flag adds three entries: change meeting, change participants and change
     * cc.
     */
    private void addMeetingItems() {
        if (canChangeMeeting) {
            menuItems.add(activity.getResources().getString(R.string.meeting_change));
            menuItems.add(activity.getResources().getString(R.string.meeting_change_participant));
            menuItems.add(activity.getResources().getString(R.string.meeting_change_cc));
        }
    }

    private void addChangeNoJoinItem() {
        if (canChangeToNoJoin) {
            menuItems.add(activity.getResources().getString(R.string.task_change_no_join));
        }
    }

    private void addChangeJoinItem() {
        if (canChangeToJoin) {
            menuItems.add(activity.getResources().getString(R.string.task_change_join));
        }
    }

    private void addJoinItem() {
        if (canJoin) {
            menuItems.add(activity.getResources().getString(R.string.task_join));
        }
    }

    private void addNoJoinItem() {
        if (canNoJoin) {
            menuItems.add(activity.getResources().getString(R.string.task_no_join));
        }
    }

    private void addSceneItem() {
        if (canChangeAttendToScene) {
            menuItems.add(activity.getResources().getString(R.string.task_attend_change_to_scene));
        }
    }

    private void addVideoItem() {
        if (canChangeAttendToVideo) {
            menuItems.add(activity.getResources().getString(R.string.task_attend_change_to_video));
        }
    }


    /**
     * Fixed order: meeting edits, cancel, delete, copy, attendance switches, then join-state
     * changes.
     */
    private void buildMenuItems() {
        addMeetingItems();
        addMeetingCancelItem();
        addDeleteItem();
        addCopyItem();
        addSceneItem();
        addVideoItem();
        addChangeNoJoinItem();
        addChangeJoinItem();
        addNoJoinItem();
        addJoinItem();
    }


    private void addMeetingCancelItem() {
        if (canCancelMeeting) {
            menuItems.add(activity.getResources().getString(R.string.meeting_cancel));
        }
    }

    private void addDeleteItem() {
        if (canDeleteTask) {
            menuItems.add(activity.getResources().getString(R.string.delete_task));
        }
    }

    private void addCopyItem() {
        if (canCopyTask) {
            menuItems.add(activity.getResources().getString(R.string.copy_task));
        }
    }


    private boolean isSpecialExecutor() {
        return task.executorType == 2;
    }

    private boolean isCancelled() {
        return task.cancelState == 1;
    }

    private boolean isSignedIn() {
        return task.signInState == 1;
    }

    /**
     * With an end time, the task counts as overdue once AppHelper's current time reaches it, the
     * equal case included.
     */
    private boolean isOverdue() {
        if (task.taskEndTime == 0) {
            // 没有结束时间时，任务日期已过去至少一天即算过期
            int diff = TimeUtils.daysBetween(System.currentTimeMillis(), task.taskDatetime);
            return diff >= 1;
        } else {
            return AppHelper.getCurrentTime() >= task.taskEndTime;
        }
    }

    private boolean isFeedbackPending() {
        return task.feedbackState == 2;
    }

    private boolean isFeedbackDone() {
        return task.feedbackState == 3;
    }


    /**
     * Requires a non-null originatorId, since equals is called on it.
     */
    private boolean isOriginator() {
        return task.originatorId.equals(currentUserId);
    }

    /**
     * A cancelled task, or one that is overdue, offers copy and delete. A live task that is not
     * overdue offers change and cancel instead.
     */
    private void initOriginatorPermissions() {
        if (isCancelled()) {
            canCopyTask = true;
            canDeleteTask = true;
        } else {
            if (!isOverdue()) {
                canChangeMeeting = true;
                canCancelMeeting = true;
            } else {
                canCopyTask = true;
                canDeleteTask = true;
            }
        }
    }

    /**
     * Example: a task that is not cancelled, not overdue and not signed in, with feedbackState 2,
     * onSite and video both true and confirmAttendType 1, gets change-to-no-join plus
     * change-to-video. With feedbackState 3 it gets delete, plus both attendance switches when
     * onSite and video are true, or change-to-join otherwise. Any other feedbackState, in that
     * same situation, leaves every flag false.
     */
    private void initParticipantPermissions() {
        if (isCancelled()) {
            canDeleteTask = true;
        } else {
            if (!isOverdue()) {
                if (isSignedIn()) {
                    canDeleteTask = true;
                } else {
                    if (isFeedbackPending()) {
                        canChangeToNoJoin = true;
                        if (task.onSite && task.video) {
                            if (task.confirmAttendType == 1) {
                                canChangeAttendToVideo = true;
                            } else {
                                canChangeAttendToScene = true;
                            }
                        }
                    } else if (isFeedbackDone()) {
                        if (task.onSite && task.video) {
                            canChangeAttendToVideo = true;
                            canChangeAttendToScene = true;
                        } else {
                            canChangeToJoin = true;
                        }
                        canDeleteTask = true;
                    }
                }
            } else {
                canDeleteTask = true;
            }
        }

        // An executorType of 2 always adds delete, whatever the branches above decided.
        if (isSpecialExecutor()) {
            canDeleteTask = true;
        }
    }

    public void showMenu(View view) {
        // Shows the dialog built in the constructor, whose list was fixed at that point.
        menuDialog.show();
    }


    public void setListener(TaskActionListener listener) {
        this.listener = listener;
    }


    /**
     * One method for each menu label; the dialog is dismissed right after the chosen method
     * returns.
     */
    public interface TaskActionListener {
        void changeMeeting();

        void changeParticipants();

        void changeCc();

        void cancel();

        void deleteTask();

        void copy();

        void markNoJoin();

        void markJoin();

        void changeToNoJoin();

        void changeToJoin();

        void changeAttendToScene();

        void changeAttendToVideo();
    }
}
