/*
 * Stores a per app id middleware flag in serviceno_mid_ware_table; SyncMidwareSO delivers changes
 * to it as lists of these rows.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

//中间件
@Keep
@TableName(name = "serviceno_mid_ware_table")
public class MidWareDO {

    /**
     * Id column of the table, so the app id identifies the row.
     */
    @ColumnName(name = "app_id", isId = true)
    private String appId;
    @ColumnName(name = "mid_ware")
    private boolean midWare;

    public String getAppId() {
        return appId;
    }

    public boolean isMidWare() {
        return midWare;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMidWare(boolean midWare) {
        this.midWare = midWare;
    }
}
