/*
 * Keeps a server-minus-local clock offset in SharedPreferences. For example, setTime(1000) while
 * the local clock reads 400 stores 600, so getTime() then returns local time plus 600. Before
 * init, getTime uses an offset of zero and setTime stores nothing.
 */
package cn.valmeno.log_transfer_sdk.config

import android.content.Context
import android.content.SharedPreferences

object  TimeManager {

    private const val TIME_OFFSET_KEY = "time_offset"
    private var sp: SharedPreferences? = null

    fun getTime(): Long {
        val offset = sp?.getLong(TIME_OFFSET_KEY, 0L) ?: 0L
        return System.currentTimeMillis() + offset
    }

    fun init(context: Context) {
        sp = context.getSharedPreferences(
            Configs.LOG_PLATFORM_SP_NAME,
            Context.MODE_PRIVATE
        )
    }

    fun setTime(nowTime: Long) {
        val offset = nowTime - System.currentTimeMillis()
        sp?.edit()?.putLong(TIME_OFFSET_KEY, offset)?.apply()
    }

}
