/*
 * Sends a topic edit to the server off the main thread, then copies the accepted changes into the
 * locally stored topic and announces them. changeTopic runs the request and the local save inside
 * one background runnable, updates the cached record through TopicManager, posts a
 * ChangeTopicEvent on the lander's bus and reports the result to the caller on the main thread.
 * uploadCover hands a local image path to an upload task.
 */
package cn.valmeno.ui.topic.facade

import android.content.Context
import android.text.TextUtils
import cn.valmeno.manager.topic.TopicFileUploadTask
import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.ui.topic.event.ChangeTopicEvent
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils

class ChangeTopicFacade(context: Context, lander: Lander, topicId: String) {
    private val topicManager: TopicManager
    private val lander: Lander

    init {

        this.lander = lander
        this.topicManager = TopicManager.getInstance(lander)
    }

    fun changeTopic(topicId: String, cover: String, name: String, summary: String, callBack: SimpleCallback<Boolean>) {
        // The server request and the local save both run inside this runnable, and every outcome
        // is sent back to the caller through runOnMain.
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val newSO = topicManager.topicChange(topicId, cover, name, summary)
                // A null response is reported as a failure with an empty-message server exception.
                if (newSO == null) {
                    ThreadUtils.runOnMain(Runnable { callBack.onFailure(APIServerException("")) })
                } else if (newSO.isOk) {
                    val `do` = topicManager.findTopicDO(topicId)
                    if (`do` != null) {
                        // Empty arguments count as unchanged: name and cover are copied only when
                        // non-empty, and summary only when both cover and name are empty. So a
                        // call with a name and a summary updates the stored name but not the
                        // stored summary.
                        if (!TextUtils.isEmpty(name)) {
                            `do`.name = name
                        }
                        if (!TextUtils.isEmpty(cover)) {
                            `do`.cover = cover
                        }
                        if (TextUtils.isEmpty(cover) && TextUtils.isEmpty(name)) {
                            `do`.summary = summary
                        }
                        topicManager.saveOrUpdateTopic(`do`)
                    }
                    // The event is posted even when no local record was found, and it carries the
                    // raw arguments, empty ones included.
                    lander.bus.post(ChangeTopicEvent(topicId, cover, name, summary))
                    ThreadUtils.runOnMain(Runnable { callBack.onSuccess(true) })
                } else {
                    ThreadUtils.runOnMain(Runnable { callBack.onFailure(APIServerException(newSO)) })
                }
            } catch (e: Exception) {
                // Any exception from the request or the local update reaches the caller as a bare
                // Exception, without the original cause.
                ThreadUtils.runOnMain(Runnable { callBack.onFailure(Exception()) })
            }
        })
    }

    fun uploadCover(coverPath: String) {
        val task = TopicFileUploadTask(this.lander, coverPath, 0)
        // Registers the task and returns at once, so no upload result comes back through this
        // method.
        task.registerTask()
    }
}
