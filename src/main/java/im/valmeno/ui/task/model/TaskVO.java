/*
 * Wraps a task with a completion type (NO_COMPLETE 0 or COMPLETE 1); identity rests on the task id
 * alone, and a task whose id is null equals no object, not even itself.
 */
package im.valmeno.ui.task.model;

import androidx.annotation.Keep;

import im.valmeno.manager.task.model.TaskDO;

public class TaskVO {
    public TaskVO(TaskDO taskDO, int type) {
        this.taskDO=taskDO;
        this.type=type;
    }

    public TaskDO taskDO;
    public int type;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TaskVO && taskDO.taskId != null && taskDO.taskId.equals(((TaskVO) obj).taskDO.taskId);
    }

    @Override
    public int hashCode() {
        return taskDO.taskId != null ? taskDO.taskId.hashCode() : 0;
    }

    @Keep
    public static class Type {
        public static final int NO_COMPLETE = 0;
        public static final int COMPLETE = 1;
    }
}
