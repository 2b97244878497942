/*
 * Stores one string key/value pair in account_meta_data with key as the id column; the empty
 * constructor leaves both null.
 */
package im.valmeno.manager.model.db;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@TableName(name = "account_meta_data")
public class MetaDataDO {
    @ColumnName(isId = true, name = "key")
    public String key;
    @ColumnName(name = "value")
    public String value;

    public MetaDataDO() {
    }

    public MetaDataDO(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
