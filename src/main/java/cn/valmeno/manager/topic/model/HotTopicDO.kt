package cn.valmeno.manager.topic.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of the hot list: a topic id, in the order the server ranked it (id ascending).
 */
@Entity(tableName = "hot_topic_tab")
data class HotTopicDO(val topicId: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
