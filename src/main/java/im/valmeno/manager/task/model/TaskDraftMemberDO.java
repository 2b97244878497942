/*
 * One member chosen for a task draft, stored in task_draft_member_table under id, with name,
 * avatar, an integer member type and an executorType. equals and hashCode use id alone, so the
 * same id with a different type or executorType still counts as one member in hash-based sets.
 */
package im.valmeno.manager.task.model;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "task_draft_member_table")
public class TaskDraftMemberDO {


    @ColumnName(isId = true, name = "id")
    public String id;
    @ColumnName(name = "name")
    public String name;

    /*
     成员类型
     */
    @ColumnName(name = "type")
    public int type;

    @ColumnName(name = "executorType")
    public int executorType;

    @ColumnName(name = "avatar")
    public String avatar;

    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskDraftMemberDO){
            if (id!=null&&id.equals(((TaskDraftMemberDO)o).id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id!=null?id.hashCode():0;
    }
}
