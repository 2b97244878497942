/*
 * Declares the Room operations on the log_upload_item table: insert or replace one item, delete
 * one by its id, read up to 1000 items, and find or delete items whose args match a LIKE pattern.
 */
package cn.valmeno.log_transfer_sdk.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.valmeno.log_transfer_api.api.LogType;
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO;

import java.util.List;

/**
 * pathJson is used as a LIKE pattern, so % and _ in it act as wildcards; without them it must
 * equal args apart from ASCII case.
 */
@Dao
public interface LogUploadItemDao {

    /**
     *  插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LogUploadItemDO logUploadItemDO);


    /**
     *  删除数据
     */
    @Delete
    void delete(LogUploadItemDO logUploadItemDO);

    /**
     * 查询上传任务
     * @return 最多1000条上传任务
     */
    @Query("SELECT * FROM log_upload_item LIMIT 1000")
    List<LogUploadItemDO> getItemList();

    /**
     *  查找重复条目
     */
    @Query("SELECT * FROM log_upload_item WHERE args LIKE :pathJson")
    List<LogUploadItemDO> isExist(String pathJson);

    /**
     *  按路径和类型删除条目
     */
    @Query("DELETE FROM log_upload_item WHERE args LIKE :pathJson AND type = :type")
    void deleteByPath(LogType type, String pathJson);

}
