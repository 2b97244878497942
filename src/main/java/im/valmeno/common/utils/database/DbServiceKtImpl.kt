/*
 * Opens Room databases through the WCDB open helper and caches each one by database class and
 * combined module-and-id name, so repeated calls return the same instance. init must run first to
 * store the Context, because getDatabase dereferences it whenever a database is not yet cached.
 * When AppConfig.dbEncryptEnabled is set, the helper also gets a passphrase from DbUtils and a
 * cipher spec. Every database built here gets the version 1 to 2 migration.
 */
package im.valmeno.common.utils.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory

import im.valmeno.common.config.AppConfig
import im.valmeno.common.utils.DbUtils

import java.util.HashMap

class DbServiceKtImpl: DbService {
    /**
     * Adds the comment-draft table keyed by itemId, and IF NOT EXISTS keeps the step harmless when
     * the table already exists.
     */
    val MIGRATION_1_2 = object : Migration(1,2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 创建新的表
            database.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_comment_draft_tab` (`itemId` TEXT NOT NULL, `draft` TEXT NOT NULL, PRIMARY KEY(`itemId`))")
        }
    }
    var context: Context? = null;
    data class DbConfig<Database: RoomDatabase>(val cls: Class<Database>, val name: String);
    private val dbMap: HashMap<DbConfig<*>, RoomDatabase> = hashMapOf()
    private fun getSqLiteCipherSpec(): SQLiteCipherSpec {
        return SQLiteCipherSpec().setKDFIteration(256)
    }
    override fun <Database : RoomDatabase> getDatabase(cls: Class<Database>, moduleName: String, id: String): Database {
        // For example, module "chat" and id "42" give the name "chat_42", and data class equality
        // makes class plus name the cache key.
        val key = DbConfig(cls, "${moduleName}_${id}")
        @Suppress("UNCHECKED_CAST")
        if (dbMap.containsKey(key)) {
            return dbMap[key] as Database
        }
        val realContext = context!!;
        val cipherSpec = getSqLiteCipherSpec()
        val openHelperFactory = WCDBOpenHelperFactory()
            .asyncCheckpointEnabled(true)
        if (AppConfig.dbEncryptEnabled) {
            openHelperFactory.passphrase(
                DbUtils.getEncryptionKey(
                    realContext
                )
            ).cipherSpec(cipherSpec)
        }
        val db = Room.databaseBuilder(
            realContext,
            key.cls,
            key.name
        )
            .openHelperFactory(
                openHelperFactory
            )
            .addMigrations(MIGRATION_1_2).build()
        dbMap[key] = db
        return db
    }

    override fun init(context: Context?) {
        this.context = context;
    }
}
