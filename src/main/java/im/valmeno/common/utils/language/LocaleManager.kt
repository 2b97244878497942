/*
 * Works out the app's locale from the language tag saved in AppPrefs. If no tag is saved, it uses
 * the current configuration locale and saves that locale's tag. It applies the locale to a
 * context's Resources and posts ChangeLocaleGlobalEvent on the event bus. The companion caches one
 * instance built on the application context. Its check-and-switch entry points read the locale,
 * switch to it, then pass font scaling to FontManager. selectLocale applies a chosen locale before
 * saving its tag.
 */
package im.valmeno.common.utils.language

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import im.valmeno.common.AppHelper
import im.valmeno.common.config.AppPrefs
import im.valmeno.common.event.app.ChangeLocaleGlobalEvent
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.configuration.FontManager
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocaleManager(private val context: Context) {
    companion object {
        /**
         * 支持的语言的列表，也就是说，这里的Locale是我们可以选择的语言
         */
        @JvmStatic
        var supportedLocales: MutableList<Locale> = Arrays.asList(
            Locale.SIMPLIFIED_CHINESE,
            Locale.ENGLISH
        )

        /**
         * 检测当前语言并切换@see [switchLocale]
         * @param  context
         */
        @JvmStatic
        fun asyncCheckedLocaleAndSwitch(context: Context) {
            // 启动协程
            GlobalScope.launch(Dispatchers.Main) {
                val manager = getInstance(context = context)
                // The coroutine runs on Main, so only the prefs read moves to IO. switchLocale and
                // the FontManager call then run back on the main thread.
                val currentLocale = manager.getLocalWithIO()
                manager.switchLocale(currentLocale, context)
                // 检查字体缩放并尝试配置字体缩放
                FontManager.asyncCheckedFontAndSwitch(context)
            }
        }

        /**
         * 检测当前语言并切换@see [switchLocale]
         * @param  context
         */
        @JvmStatic
        fun checkedLocaleAndSwitch(context: Context) {
            val manager = getInstance(context = context)
            // Unlike the async variant, this reads AppPrefs on whatever thread calls it.
            val currentLocale = manager.getLocale()
            manager.switchLocale(currentLocale, context)
            // 检查字体缩放并尝试配置字体缩放
            FontManager.refreshFontScale(context)
        }

        var Instance: LocaleManager? = null

        @JvmStatic
        fun getInstance(context: Context): LocaleManager {
            if (Instance == null) {
                // Using applicationContext means the cached instance does not keep a passed-in
                // Activity alive.
                Instance = LocaleManager(context.applicationContext)
            }
            return Instance!!
        }

        /** The name most callers use for getInstance. */
        @JvmStatic
        fun getOrCreateInstance(context: Context): LocaleManager = getInstance(context)
    }

    fun selectLocale(locale: Locale) {
        // The locale is switched first and its tag is saved afterwards. The tag is saved even when
        // switchLocale returns early because the locale already matched.
        switchLocale(locale)
        val languageTag = getLanguageTag(locale)

        LogUtils.logDebug("languageTag:$languageTag")
        val appPrefs = AppPrefs.getInstance(context)
        appPrefs.setLanguageTag(languageTag)
        appPrefs.commit2()
    }

    @JvmOverloads
    fun switchLocale(switchLocale: Locale, context: Context = this.context) {
        val resources = context.resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        LogUtils.logDebug(
            "configLocale:"
                    + conf.locale.toString()
                    + ",switchLocale:"
                    + switchLocale.toString()
        )
        // Locale equality compares language, country, variant and script, so zh_CN against plain
        // zh counts as a change. When they are equal, nothing is updated and no event is posted.
        if (conf.locale == switchLocale) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(switchLocale)
            context.createConfigurationContext(conf)
        } else {
            conf.locale = switchLocale
        }
        // This updates the Resources in place, so strings loaded afterwards use the new locale.
        // The event is posted only after this step, so listeners see the updated configuration.
        resources.updateConfiguration(conf, dm)
        AppHelper.eventBus.post(ChangeLocaleGlobalEvent(context.applicationContext, switchLocale))
    }

    suspend fun getLocalWithIO(): Locale = withContext(Dispatchers.IO) { getLocale() }

    @SuppressLint("ApplySharedPref")
    fun getLocale(): Locale {
        val appPrefs = AppPrefs.getInstance(context)
        val languageTag = appPrefs.getLanguageTag()
        var result: Locale
        // isEmpty is true for both null and "". On first run, the configuration locale is adopted
        // and its tag stored, so later calls take the else branch.
        if (TextUtils.isEmpty(languageTag)) {
            val resources = context.resources
            result = resources.configuration.locale

            val languageTagByLocale = getLanguageTag(result)
            val appPrefs = AppPrefs.getInstance(context)
            appPrefs.setLanguageTag(languageTagByLocale)
            appPrefs.commit2()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // For example, "zh-CN" becomes zh_CN and "en" becomes en.
                result = Locale.forLanguageTag(languageTag!!)
            } else {
                // Before Lollipop only the language code is stored, such as "zh". Locale("zh") has
                // no country, so it is mapped to SIMPLIFIED_CHINESE to match supportedLocales.
                result = Locale(languageTag!!)
                if (result.language == "zh") {
                    result = Locale.SIMPLIFIED_CHINESE
                }
            }
        }
        return result
    }

    /**
     * On Lollipop and later this returns the full BCP 47 tag, for example zh_CN gives "zh-CN".
     * Older versions keep only "zh", which is why getLocale maps zh back.
     */
    private fun getLanguageTag(locale: Locale): String {
        var languageTag: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            languageTag = locale.toLanguageTag()
        } else {
            languageTag = locale.language
        }
        return languageTag
    }
}
