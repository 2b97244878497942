/*
 * Keeps two per-account flags that record whether the message favourite feature has been used and
 * whether a favourite has been deleted. Each flag stays true until its clear method writes false.
 * The flags live in multi-process preferences whose file name ends with aid.
 */
package app.message.helper

import android.content.Context
import android.content.SharedPreferences
import cn.valmeno.multiprocesssp.lib.MultiProcessSharedPreferences

object FavoriteFirstUseStore {

    /**
     * Each aid gets its own preferences file, so the flags are tracked per account.
     */
    private fun getPrefs(context: Context, aid: String): SharedPreferences {
        return MultiProcessSharedPreferences.getSharedPreferences(
                context.applicationContext,
                "msg_favorite_setting" + aid,
                Context.MODE_PRIVATE
        )
    }

    fun isFirstDeleteMsgFavorite(context: Context, aid: String): Boolean {
        return getPrefs(context, aid).getBoolean("isFirstDeleteMsgFavorite", true)
    }

    fun isFirstUseMsgFavorite(context: Context, aid: String): Boolean {
        return getPrefs(context, aid).getBoolean("isFirstUseMsgFavorite", true)
    }

    /**
     * apply writes the change asynchronously, and nothing here sets a flag back to true.
     */
    fun clearFirstDeleteFlag(context: Context, aid: String) {
        getPrefs(context, aid).edit().putBoolean("isFirstDeleteMsgFavorite", false).apply()
    }

    fun clearFirstUseFlag(context: Context, aid: String) {
        getPrefs(context, aid).edit().putBoolean("isFirstUseMsgFavorite", false).apply()
    }
}
