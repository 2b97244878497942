package im.valmeno.manager.model.db;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

/**
 * One medal of the account, kept in the "medal" table; "obtained" is "1" for the medal shown by
 * default.
 */
@TableName(name = "medal")
@Keep
public class MedalDO {
    @ColumnName(isId = true, autoGen = false, name = "medalId")
    public String medalId;
    @ColumnName(name = "url")
    public String url;
    @ColumnName(name = "obtained")
    public String obtained;

    public String getMedalId() {
        return medalId;
    }

    public String getUrl() {
        return url;
    }
}
