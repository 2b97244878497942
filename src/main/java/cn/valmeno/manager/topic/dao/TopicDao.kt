/*
 * Room DAO for topic_tab. Writes overwrite rows with the same primary key. Reads come either once
 * or as LiveData, which Room emits again when the queried tables change.
 */
package cn.valmeno.manager.topic.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.valmeno.manager.topic.model.TopicDO

@Dao
interface TopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopic(topic: TopicDO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopics(topic: List<TopicDO>)

    /**
     * The inner join drops any hot entry with no matching topic row. Results follow
     * hot_topic_tab's id order.
     */
    @Query(
        "SELECT b.* FROM hot_topic_tab a inner join topic_tab b on a.topicId=b.topicId order by a.id"
    )
    fun queryHotTopicsLive(): LiveData<List<TopicDO>>

    @Query("select * from topic_tab where topicId = :topicId")
    fun queryTopicById(topicId: String): TopicDO

    /**
     * The value is nullable, so observers get null while no topic with this id exists.
     */
    @Query("select * from topic_tab where topicId = :topicId")
    fun observeTopicById(topicId: String): LiveData<TopicDO?>

}
