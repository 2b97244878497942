package cn.valmeno.manager.topic.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A post ("dynamic") in a topic, with its latest comments and likers, as the server sends it and
 * the dynamic table stores it.
 */
@Entity(tableName = "dynamic")
data class DynamicDO(
    @PrimaryKey val itemId: String,
    val accountId: String,
    val commentCount: Int,
    val commentList: List<Comment>?,
    val content: String,
    val createTime: Long,
    val domainId: String?,
    val resources: List<Resource>?,
    var thumbAccountList: List<Account>?,
    var thumbCount: Long,
    var thumbStatus: Int,
    val topicId: String,
    val topicName: String?
)
