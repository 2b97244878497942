/*
 * Registers on the lander's bus, then starts one TopicFileUploadTask for each image whose url is
 * null or empty. Each success event's url is stored on the image whose path matches the event tag.
 * When no image lacks a url, it unregisters and reports success. A failure event for any image's
 * path unregisters it and reports the exception.
 */
package app.topic.helper

import android.content.Context

import cn.valmeno.manager.topic.TopicFileUploadTask
import cn.valmeno.ui.topic.model.CreateTopicItemImgVO

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.Lander
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent

import org.greenrobot.eventbus.Subscribe

/**
 * Uploads the images of a post that have no url yet, one topic file upload each, and tells the
 * callback once all have their url, or when one fails.
 */
class UploadHelper(
    private val context: Context?,
    private val lander: Lander,
    private val images: List<CreateTopicItemImgVO>,
    private val callback: SimpleCallback<Boolean>
) {
    /**
     * This is true only while registered on the bus. It keeps registering and unregistering
     * paired, and makes finish or cancel run their work once.
     */
    private var listening = false

    fun start() {
        if (!listening) {
            listening = true
            lander.bus.register(this)
        }
        // For example, with three images and one url already set, two uploads start. With none
        // pending, success is reported at once, and finish unregisters again.
        val pending = images.filter { it.url.isNullOrEmpty() }
        if (pending.isEmpty()) {
            finish()
        } else {
            pending.forEach { TopicFileUploadTask(lander, it.path, 0).registerTask() }
        }
    }

    @Subscribe
    fun onUploadSuccess(event: OnUploadSuccessEvent) {
        // Two images with the same path both take the url from one event.
        images.filter { it.path == event.tag }.forEach { it.url = event.url }
        if (listening && images.none { it.url.isNullOrEmpty() }) finish()
    }

    @Subscribe
    fun onUploadFail(event: OnUploadFailEvent) {
        if (listening && images.any { it.path == event.tag }) {
            // cancel runs before the callback, so an event arriving after the failure cannot also
            // report success.
            cancel()
            callback.onFailure(event.exception)
        }
    }

    fun cancel() {
        if (listening) {
            listening = false
            lander.bus.unregister(this)
        }
    }

    private fun finish() {
        cancel()
        callback.onSuccess(true)
    }
}
