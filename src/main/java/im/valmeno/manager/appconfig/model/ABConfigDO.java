/*
 * Stores one row per function code in ab_config_table, pairing that code with an integer version;
 * ABConfigSO delivers these rows in lists from the server.
 */
package im.valmeno.manager.appconfig.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

@Keep
@TableName(name = "ab_config_table")
public class ABConfigDO {
    /**
     * Marked as the table's id column, so the function code string identifies the row.
     */
    @ColumnName(name = "function_code", isId = true)
    private String functionCode;
    @ColumnName(name = "version_code")
    private int versionCode;

    public String getFunctionCode() {
        return functionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
