/*
 * Adds image dimensions to a file upload task. Call both setters before buildUploadParams, which
 * takes the parent's parameters and adds the width, the height and an original-image flag set to
 * true for the first file entry.
 */
package im.valmeno.manager.file.image

import im.valmeno.common.lander.LanderContainer
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.file.task.FileUploadTask

class ImageSendFileTask(lander: LanderContainer, path: String) : FileUploadTask(lander, path) {

    /**
     * Both stay 0 and are sent as 0 if the setters are never called.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    fun setImageHeight(height: Int) {
        this.imageHeight = height
    }

    fun setImageWidth(width: Int) {
        this.imageWidth = width
    }

    override fun buildUploadParams(): RequestParams {
        val param = super.buildUploadParams()
        param.addField("fileInfos[0].imageWidth", imageWidth)
        param.addField("fileInfos[0].imageHeight", imageHeight)
        param.addField("fileInfos[0].imageOriginal", true.toString())
        return param
    }


}
