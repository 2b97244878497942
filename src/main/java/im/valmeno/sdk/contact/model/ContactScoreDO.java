/*
 * ORM row of the contact_score table keyed by aid, with an integer msg count.
 */
package im.valmeno.sdk.contact.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "contact_score")
public class ContactScoreDO {
    @ColumnName(
            name = "aid",
            isId = true
    )
    public String aid;
    @ColumnName(
            name = "msg"
    )
    public int msg;

    /**
     * A new score for an aid starts msg at 1, whereas the no-argument constructor leaves it at 0.
     */
    public ContactScoreDO(String aid) {
        this.aid = aid;
        this.msg = 1;
    }

    public ContactScoreDO() {
    }
}
