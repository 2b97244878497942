/*
 * Declares the Room database holding one table of upload items at schema version 1, with LogType
 * stored through Converters.
 */
package cn.valmeno.log_transfer_sdk.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import cn.valmeno.log_transfer_sdk.converters.Converters;
import cn.valmeno.log_transfer_sdk.dao.LogUploadItemDao;
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO;

@TypeConverters({Converters.class})
@Database(entities = {LogUploadItemDO.class}, version = 1)
public abstract class LogDatabase extends RoomDatabase {

    // The implementation builds this DAO once per database instance and returns that same object
    // on every call.
    public abstract LogUploadItemDao getLogDao();

}
