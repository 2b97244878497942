/*
 * Reads a string value from the application's manifest meta-data by key.
 */
package im.valmeno.common.utils

import android.content.Context
import android.content.pm.PackageManager

object ManifestUtils {
    /**
     * 从Manifest中获取MetaData的值
     */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String? {
        // Bundle.getString returns null when the key is missing or not a string.
        return context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString(key)
    }
}
