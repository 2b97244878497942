/*
 * Routing provider contract that returns a typed Room database chosen by module name and id.
 */
package im.valmeno.common.utils.database

import androidx.room.RoomDatabase

import com.alibaba.android.arouter.facade.template.IProvider

interface DbService: IProvider {
    fun<Database: RoomDatabase>getDatabase(cls: Class<Database>, moduleName: String, id: String): Database
}
