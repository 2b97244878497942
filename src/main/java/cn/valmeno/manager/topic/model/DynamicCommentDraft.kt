package cn.valmeno.manager.topic.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The unsent comment text kept for a post.
 */
@Entity(tableName = "dynamic_comment_draft_tab")
data class DynamicCommentDraft(@PrimaryKey val itemId: String, val draft: String)
