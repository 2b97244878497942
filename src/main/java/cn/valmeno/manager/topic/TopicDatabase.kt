/*
 * Declares the Room database behind topic data: five entity tables, schema version 2, and DAOs for
 * topics, hot topics and dynamics. Callers obtain it through get, which keeps one DbManager per
 * Lander. That manager fetches the database once, at construction, from DbService via QtRouter,
 * under the name "manager_topic" and the lander's id.
 */
package cn.valmeno.manager.topic

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.valmeno.manager.topic.dao.DynamicDao
import cn.valmeno.manager.topic.dao.HotTopicDao
import cn.valmeno.manager.topic.dao.TopicDao
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.DynamicTypeListDO
import cn.valmeno.manager.topic.model.HotTopicDO
import cn.valmeno.manager.topic.model.TopicDO
import com.alibaba.android.arouter.launcher.QtRouter
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.database.DbService

/**
 * 创建话题索引时建议遵循如下原则：
 *
 * <p>1.只为需要在查找中使用的语句中的列，或者是连接子句中的列，或者是排序中使用的列创建索引</p>
 * <p>2.考虑使用唯一索引，它比非唯一索引更有效</p>
 * <p>3.不要对表中的列使用过多的索引。添加索引主要是为了改善选择的性能，但是，如果表中有过多的索引，更新表的开销将由于更新每个索引而变得很大</p>
 * <p>4.不要在具有较少值的列上创建索引，例如，“性别”列只有两个值：“男”和“女”</p>
 */
@Database(
    entities = [TopicDO::class, HotTopicDO::class, DynamicDO::class, DynamicTypeListDO::class, DynamicCommentDraft::class],
    version = 2
)
/**
 * Room compares the stored schema with this version, so changing the entities or their columns
 * needs the version raised.
 */
abstract class TopicDatabase : RoomDatabase() {

    abstract fun getTopicDao(): TopicDao

    abstract fun getHotTopicDao(): HotTopicDao

    abstract fun getDynamicDao(): DynamicDao

    class DbManager(private val lander: Lander) {

        /**
         * Fetched eagerly in the constructor, so a DbManager hands out the same database object on
         * every getDatabase call.
         */
        private val database =
            QtRouter.getInstance().navigation(DbService::class.java).getDatabase(
                TopicDatabase::class.java, "manager_topic", lander.id
            )

        fun getDatabase(): TopicDatabase = database
    }

    companion object {
        /**
         * Reuses the lander's registered DbManager. If getService throws ClassNotFoundException,
         * it registers a new DbManager and returns that manager's database.
         */
        internal fun get(lander: Lander): TopicDatabase {
            return try {
                lander.getService<DbManager>(DbManager::class.java).getDatabase()
            } catch (e: ClassNotFoundException) {
                lander.register(DbManager(lander)).getDatabase()
            }
        }
    }
}
