/*
 * Topic-specific file upload task. It supplies the STS authorization URL from TopicUrls and sends
 * fileType as a query parameter. The lander's bus is assigned as eventBus during construction.
 */
package cn.valmeno.manager.topic

import im.valmeno.common.lander.Lander
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.file.task.FileUploadTask

open class TopicFileUploadTask(
    lander: Lander,
    path: String,
    private val fileType: Int
): FileUploadTask(lander,path) {

    init {
        eventBus = lander.bus
    }

    override fun getAuthUrl(): String {
        return TopicUrls.getUrls().stsUploadPath
    }

    override fun buildAuthParams(): RequestParams {
        return RequestParams().apply {
            addQuery("fileType", fileType)
        }
    }

    override fun uploadFileInfo() {

    }
}
