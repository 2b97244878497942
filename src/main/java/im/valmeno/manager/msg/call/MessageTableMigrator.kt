package im.valmeno.manager.msg.call

import app.db.DbManager
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.manager.msg.model.MessageDO

object MessageTableMigrator {
    /**
     * Adds the given column to every "message_" table of a message database.
     */
    @Throws(DbException::class)
    fun migrateMessageTables(dbManager: DbManager, columnName: String) {
        // Only databases whose name contains "message" are scanned; any other database returns
        // before running a query.
        if (!dbManager.config.dbName.contains("message")) return
        val cursor = dbManager.rawQuery("SELECT name FROM sqlite_master WHERE type=\"table\" ORDER BY name;\n")
        cursor.moveToFirst()
        while (cursor.moveToNext()) {
            val tableName = cursor.getString(0)
            // Tables without the "message_" prefix are skipped, so only per-conversation message
            // tables get the column.
            if(!tableName.startsWith("message_")) continue
            dbManager.addColumn(tableName, MessageDO::class.java, columnName)
        }
        cursor.close()
    }
}
