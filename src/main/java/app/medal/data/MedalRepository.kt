/*
 * Reads medal rows from the account database that the LanderContainer holds at construction. When
 * that store is null, both lookups return null without querying.
 */
package app.medal.data

import app.db.DbManager
import im.valmeno.common.lander.LanderContainer
import im.valmeno.dbmanager.ex.DbException
import im.valmeno.manager.model.db.MedalDO

class MedalRepository(lander: LanderContainer) {

    private var database: DbManager? = null

    init {
        database = lander.accountStore
    }

    @Throws(DbException::class)
    fun findById(id: String?): MedalDO? {
        return database?.findById(MedalDO::class.java, id)
    }

    fun findObtainedMedal(): MedalDO? {
        // Returns the first row whose obtained column equals "1", or null when none match.
        return database?.select("medal", MedalDO::class.java)?.where(
            "obtained", "=", "1"
        )?.findFirst()
    }

}
