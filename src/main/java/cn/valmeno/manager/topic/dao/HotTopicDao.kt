/*
 * Room DAO that writes hot topic rows, replacing any with the same key, and can empty
 * hot_topic_tab.
 */
package cn.valmeno.manager.topic.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.valmeno.manager.topic.model.HotTopicDO

@Dao
interface HotTopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHotTopics(topic: List<HotTopicDO>)

    /**
     * Deletes every row, with no filter.
     */
    @Query("DELETE FROM hot_topic_tab")
    fun clearHotTopics()

}
