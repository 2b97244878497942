package cn.valmeno.manager.topic.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Places a cached post in the list of one type, with the page index it came from.
 */
@Entity(
    tableName = "dynamic_class_list",
    foreignKeys = [ForeignKey(entity = DynamicDO::class, parentColumns = ["itemId"], childColumns = ["itemId"], onDelete = ForeignKey.CASCADE)]
)
data class DynamicTypeListDO(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val itemId: String,
    var type: Int,
    val index: Long = 0
)
