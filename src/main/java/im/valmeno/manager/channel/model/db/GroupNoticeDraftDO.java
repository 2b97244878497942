/*
 * Stores one draft text per id in group_notice_draft_table, with equality and hashing based only
 * on id.
 */
package im.valmeno.manager.channel.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * Description:群公告草稿箱表
 */
@TableName(name = "group_notice_draft_table")
public class GroupNoticeDraftDO {
    @ColumnName(name = "id", isId = true)
    public String id;

    @ColumnName(name = "content")
    public String content;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GroupNoticeDraftDO) {
            // A null id makes the object equal to nothing, and hashCode then returns 0.
            return this.id != null && this.id.equals(((GroupNoticeDraftDO) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }
}
