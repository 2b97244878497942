/*
 * Maps a contact_score_change row marked unique on both aid and type, holding a change count and
 * an update time in milliseconds.
 */
package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "contact_score_change")
@Keep
public class ContactScoreChangeDO {
    @ColumnName(isId = true, name = "aid", unique = "only")
    public String aid;
    @ColumnName(name = "type", unique = "only")
    public String type;//缘分值变动类型
    @ColumnName(name = "change")
    public int change;
    @ColumnName(name = "update_time")
    public long update_time;

    public ContactScoreChangeDO() {
    }

    /**
     * Restores the state the two-argument constructor creates, change 1 and the current time; the
     * empty constructor leaves both at 0.
     */
    public void reset(){
        change = 1;
        update_time = System.currentTimeMillis();
    }

    public ContactScoreChangeDO(String aid, String type) {
        this.aid = aid;
        this.type = type;
        change = 1;
        update_time = System.currentTimeMillis();
    }
}
