/*
 * Room DAO for cached posts, the rows that sort posts into types, and comment drafts. Rows in
 * dynamic_class_list link an itemId to a type and an index. queryByTypeFromIndex joins those rows
 * to the dynamic table to read back the posts of one type. Posts and drafts are written with
 * REPLACE, so a row with an existing primary key is overwritten. insertTypeList uses Room's
 * default ABORT strategy, so a duplicate key there fails the insert.
 */
package cn.valmeno.manager.topic.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.DynamicTypeListDO

@Dao
interface DynamicDao {

    /**
     * 插入帖子分类列表
     * @param typeList 帖子分类实体对象列表
     */
    @Insert
    fun insertTypeList(typeList: List<DynamicTypeListDO>)

    /**
     * 更新帖子分类列表
     * @param typeList 帖子分类实体对象列表
     */
    @Update
    fun updateTypeList(typeList: List<DynamicTypeListDO>)

    /**
     * 删除帖子
     * @param dynamic 帖子实体对象
     */
    @Delete
    fun deleteDynamic(dynamic: DynamicDO)

    /**
     * REPLACE keeps one draft per primary key, so saving a draft again overwrites the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommentDraft(commentDraft: DynamicCommentDraft)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDynamic(dynamic: DynamicDO)

    /**
     * Writes the whole list under REPLACE, overwriting any post whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertDynamics(dynamics: List<DynamicDO>)

    @Query("select * from dynamic_comment_draft_tab where itemId = :itemId")
    fun queryCommentDraft(itemId: String) : DynamicCommentDraft

    @Query("select * from dynamic_class_list where itemId = :itemId")
    fun queryClassListByItemId(itemId: String): List<DynamicTypeListDO>

    /**
     * Removes every class row for one post, whatever its type.
     */
    @Query("DELETE FROM dynamic_class_list WHERE itemId = :itemId")
    fun deleteClassListByItemId(itemId: String)

    /**
     * Removes all class rows of one type but leaves the posts themselves in the dynamic table.
     */
    @Query("DELETE FROM dynamic_class_list WHERE type = :type")
    fun deleteClassListByType(type: Int)

    @Query("select * from dynamic_class_list where type = :type")
    fun queryByType(type: Int): List<DynamicTypeListDO>

    /**
     * Keeps only posts with a class row of the given type and index at or above the given value,
     * then sorts by createTime, newest first, not by index. For example, with index 20, rows at 20
     * and 35 match but a row at 10 does not. A post with two matching class rows comes back twice.
     * index is in backticks because INDEX is an SQL keyword.
     */
    @Query("SELECT dynamic.* FROM dynamic_class_list inner join dynamic on dynamic.itemId=dynamic_class_list.itemId and dynamic_class_list.type = :type and dynamic_class_list.`index` >= :index  order by dynamic.createTime desc")
    fun queryByTypeFromIndex(type: Int, index: Long): List<DynamicDO>

    @Query("DELETE FROM dynamic_comment_draft_tab WHERE itemId = :itemId")
    fun deleteCommentDraft(itemId: String)

}
