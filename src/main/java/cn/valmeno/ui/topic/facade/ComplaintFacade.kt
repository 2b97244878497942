/*
 * Builds the list of report reasons for a complaint screen and sends the chosen one to the server.
 * On construction it takes reasons from the remote complaint config, or from a bundled string
 * array when the config has none, then appends a preselected Other entry and sets content to its
 * text in the current language. chooseComplaint keeps exactly one entry selected. submit runs the
 * report call through ThreadUtils and delivers the outcome through MainThreadCallback.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context
import android.content.Intent
import app.emoji.ios4.R
import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.ui.topic.model.ComplaintCO
import cn.valmeno.ui.topic.model.ComplaintVO
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.callback.MainThreadCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.language.LocaleManager
import im.valmeno.common.utils.thread.ThreadUtils
import platform.PlatformRegistry
import platform.api.ValueProvider
import java.util.Locale

class ComplaintFacade(context: Context, lander: Lander, intent: Intent) {

    private val topicManager = TopicManager.getInstance(lander)
    val list = mutableListOf<ComplaintVO>()
    /**
     * 0, which is also the default when the extra is absent, makes submit send a topic report; any
     * other value sends an item report.
     */
    val type = intent.getIntExtra("type", 0)
    private val id = intent.getStringExtra("id")
    var content: String? = ""

    init {

        val functionConfig = PlatformRegistry.get(ValueProvider::class.java)!!

        val complaintConfig: ComplaintCO? = functionConfig.getValue(
            ComplaintCO.COMPLAINT_CONFIG_FUNCTION,
            ComplaintCO::class.java
        )

        val reports = complaintConfig?.reportReasons
        // Fall back to the bundled reasons when the config has none
        if (reports.isNullOrEmpty()) {
            val array = context.resources.getStringArray(R.array.array_complaint_string)
            array.forEach {
                // A bundled entry has only one string, so it fills both the Chinese and the
                // English field.
                list.add(ComplaintVO(it, it))
            }
        } else {
            reports.forEach {
                list.add(ComplaintVO(it.chineseReason, it.englishReason))
            }
        }

        // Other is always appended last and preselected, so its text is the content until another
        // reason is chosen.
        val complaintStringOuther = context.resources.getString(R.string.array_complaint_string_outher)
        this.list.add(ComplaintVO(complaintStringOuther, complaintStringOuther))
        this.list[this.list.size - 1].choose = true
        // Only a language code equal to Locale.CHINESE's ("zh") picks chineseReason; every other
        // language gets englishReason.
        val language = LocaleManager.getOrCreateInstance(context).getLocale().language
        content =
            if (language == Locale.CHINESE.language) list.last().chineseReason else list.last().englishReason


    }

    /**
     * Clears every selection first, so only one entry ends up chosen; position must be a valid
     * index into list or the indexing throws.
     */
    fun chooseComplaint(position: Int) {
        for (complaintVO in list) {
            if (complaintVO.choose) {
                complaintVO.choose = false
            }
        }
        list[position].choose = true
    }

    fun submit(content: String, callBack: SimpleCallback<Any>) {
        val mainThreadCallback = MainThreadCallback(callBack)
        ThreadUtils.postAsyncIfMain {
            var result: BaseNewSO? = null
            try {
                result = if (type == 0) {
                    topicManager.topicReport(content, id ?: "")
                } else {
                    topicManager.topicItemReport(content, id ?: "")
                }
            } catch (e: Exception) {
            }
            // Null here means the manager call threw or returned nothing, and it is reported as a
            // plain Exception.
            if (result == null) {
                mainThreadCallback.onFailure(Exception())
            } else {
                if (result.isOk) {
                    mainThreadCallback.onSuccess(Any())
                } else {
                    // The server answered but did not report success, so the response itself is
                    // wrapped for the caller.
                    mainThreadCallback.onFailure(APIServerException(result))
                }
            }
        }
    }

    companion object
}
