/*
 * Keeps the app's chosen font scale in shared preferences and pushes it into a context's Resources
 * configuration. A single FontManager, built on the application context, caches the stored value
 * in fontScale after the first read; getFontScale and asyncCheckedFontAndSwitch read through that
 * cache, the latter on the IO dispatcher. saveFontScale applies a new scale, updates the cache if
 * an instance exists, then writes the preference.
 */
package im.valmeno.common.utils.configuration

import android.content.Context
import android.os.Build
import im.valmeno.common.config.AppPrefs
import im.valmeno.common.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FontManager private constructor(var context: Context) {
    var fontScale: Float? = null

    /**
     * Reads preferences only on first access, defaulting to 1.0 when nothing was saved; later
     * calls return the cached value.
     */
    val fontScaleValue: Float
        get() {
            if (fontScale == null) {
                fontScale =
                    AppPrefs.getInstance(context).getPrefs().getFloat(FONT_SCALE_KEY, 1.0f)
            }
            return fontScale!!
        }

    /**
     * Same lazy load as fontScaleValue, with the preference read on Dispatchers.IO.
     */
    suspend fun getFontScaleSuspend(): Float {
        return withContext(Dispatchers.IO) {
            if (fontScale == null) {
                fontScale =
                    AppPrefs.getInstance(context).getPrefs().getFloat(FONT_SCALE_KEY, 1.0f)
            }
            fontScale!!
        }
    }

    companion object {
        //通过Sp保存字号
        private const val FONT_SCALE_KEY = "app_font_scale"
        private var instance: FontManager? = null
        fun getInstance(): FontManager? {
            return instance
        }

        fun setInstance(instance: FontManager?) {
            Companion.instance = instance
        }

        @JvmStatic
        fun getFontScale(context: Context): Float {
            return getOrCreateInstance(context).fontScaleValue
        }

        /**
         * Stores the application context rather than the caller's, so the shared instance holds no
         * Activity.
         */
        fun getOrCreateInstance(context: Context): FontManager {
            if (getInstance() == null) {
                setInstance(FontManager(context.applicationContext))
            }
            return getInstance()!!
        }

        fun refreshFontScale(context: Context) {
            val currentFontScale = getFontScale(context)
            applyFontScale(currentFontScale, context)
        }

        /**
         * 应用字体大小
         */
        @JvmStatic
        fun applyFontScale(fontScale: Float, context: Context) {
            val resources = context.resources
            val dm = resources.displayMetrics
            val config = resources.configuration
            LogUtils.logDebug("config.fontScale:${config.fontScale},switch fontScale:$fontScale")
            // Skips the update when the scale already matches, e.g. a stored 1.0 on a default
            // configuration changes nothing.
            if (config.fontScale != fontScale) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.fontScale = fontScale
                    context.createConfigurationContext(config)
                } else {
                    config.fontScale = fontScale
                }
                resources.updateConfiguration(config, dm)
            }
        }

        suspend fun asyncCheckedFontAndSwitch(context: Context) {
            val currentFontScale = getOrCreateInstance(context).getFontScaleSuspend()
            applyFontScale(currentFontScale, context)
        }

        /**
         * 保存字号并应用
         */
        @JvmStatic
        fun saveFontScale(fontScale: Float, context: Context) {
            // Applies first, then caches and commits synchronously, so later reads return the new
            // scale.
            applyFontScale(fontScale, context)
            getInstance()?.fontScale = fontScale
            AppPrefs.getInstance(context).getPrefs().edit()
                .putFloat(FONT_SCALE_KEY, fontScale).commit()
        }

    }
}
