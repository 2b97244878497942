/*
 * Record of the push_info table, read once from the v2_push database and cached in a static field.
 * When nothing could be loaded, built-in default values are used instead.
 */
package im.valmeno.service.push.model;

import android.content.Context;

import app.db.DbManager;
import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.utils.DbUtils;
import im.valmeno.dbmanager.ex.DbException;

@TableName(name = "push_info")
public class PushInfo {
    @ColumnName(isId = true, name = "id")
    public int id;
    @ColumnName(name = "first")
    public int first;
    @ColumnName(name = "second")
    public int second;
    @ColumnName(name = "last")
    public int last;
    @ColumnName(name = "lastTime")
    public long lastTime;
    @ColumnName(name = "tag")
    public int tag;

    /**
     * Once set, getInstance returns this object without querying the database again, so later
     * database changes are not seen.
     */
    static PushInfo pushInfo;

    public static PushInfo getInstance(Context context) {
        if (pushInfo == null) {
            DbManager mDB = DbUtils.openDatabase(context, "v2_push");
            try {
                pushInfo = mDB.findFirst(PushInfo.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
            // Reached when findFirst threw or returned no row. The values id 1 and first, second,
            // last of 1, 2, 3 exist only in memory; they are not saved.
            if (pushInfo == null) {
                pushInfo = new PushInfo();
                pushInfo.id = 1;
                pushInfo.first = 1;
                pushInfo.second = 2;
                pushInfo.last = 3;
            }
        }
        return pushInfo;
    }


}
