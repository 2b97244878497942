/*
 * Uploads one image file as a JPEG with its width and height through ImageSendFileTask, and
 * reports the outcome through a SimpleCallback. The task is given this object as subscriber, so
 * the fail and success events call back with the exception or the URL on the main thread.
 */
package im.valmeno.ui.drive.helper

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.LanderContainer
import im.valmeno.manager.file.image.ImageSendFileTask
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageUploader(private val lander: LanderContainer) {

    /**
     * Only the latest callback is kept, so a new upload replaces it. The handlers do not check
     * which task an event came from, so events from an earlier upload reach the new callback.
     */
    private var callBack: SimpleCallback<String>? = null

    public fun upload(callBack: SimpleCallback<String>,path: String, width:Int, height:Int) {
        this.callBack = callBack
        val task = ImageSendFileTask(lander, path)
        task.setContentType("image/jpeg");
        task.setImageWidth(width)
        task.setImageHeight(height)
        task.registerSubscriber(this)
        task.registerTask()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFailedEvent(onFaileEvent: OnUploadFailEvent) {
        callBack?.onFailure(onFaileEvent.exception)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessEvent(onSuccessEvent: OnUploadSuccessEvent) {
        callBack?.onSuccess(onSuccessEvent.url)
    }

    public fun unregisterEvents() {
        lander.getBus().unregister(this)
    }


}
