/*
 * Carries two task lists, the main tasks and further tasks. The constructor takes raw QtList
 * arguments, so element types are not checked on assignment.
 */
package im.valmeno.ui.task.event;

import im.valmeno.common.utils.QtList;
import im.valmeno.ui.task.model.TaskVO;

public class OnTaskListSuccessEvent {

    public QtList<TaskVO> tasks;
    public QtList<TaskVO> moreTasks;

    public OnTaskListSuccessEvent(QtList tasks, QtList moreTasks) {
        this.tasks = tasks;
        this.moreTasks = moreTasks;
    }
}
