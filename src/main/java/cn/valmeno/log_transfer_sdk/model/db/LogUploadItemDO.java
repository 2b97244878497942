/*
 * Room entity row for one pending log upload in table log_upload_item: its log type, the args and
 * exts strings, and the time it was submitted.
 */
package cn.valmeno.log_transfer_sdk.model.db;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import cn.valmeno.log_transfer_api.api.LogType;

@Keep
@Entity(tableName = "log_upload_item")
public class LogUploadItemDO {
    /**
     * Both constructors leave this at 0, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "type")
    public LogType type;
    @ColumnInfo(name = "args")
    public String args;
    @ColumnInfo(name = "exts")
    public String exts;
    @ColumnInfo(name = "submit_time")
    public long submitTime;

    public LogUploadItemDO() {
    }

    public LogUploadItemDO(LogType type, String args, String exts, long submitTime) {
        this.type = type;
        this.args = args;
        this.exts = exts;
        this.submitTime = submitTime;
    }
}
