/*
 * Receives Honor push callbacks. Data messages go to the shared PushMessageStub tagged "honor".
 * Refreshed tokens are stored under the "honor" key of the first PushTokenModel and saved.
 */
package im.valmeno.service.push.receiver

import android.text.TextUtils
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.bean.DataMessage
import im.valmeno.common.utils.LogUtils
import im.valmeno.service.push.model.PushTokenModel
import im.valmeno.service.push.service.PushMessageStub

/**
 * Honor的消息接收服务
 */
class QtHonorMessageService : HonorMessageService() {

    override fun onMessageReceived(message: DataMessage?) {
        // A null message is logged and dropped, so nothing reaches the stub.
        if (message == null) {
            LogUtils.logInfo("Honor Received message entity is null!")
            return
        }
        LogUtils.logError("Honor Received message msgId: ${message.msgId}\n content: ${message.content}")
        val pushHelper = PushMessageStub.getInstance(applicationContext)
        // When getInstance returns null, the message is only logged and never delivered.
        if (null != pushHelper) {
            LogUtils.logDebug("Honor push pushHelper != null")
            pushHelper.receiveMessage(message.content, "honor")
        }
    }

    override fun onNewToken(pushToken: String?) {
        LogUtils.logDebug("Honor handle refresh push pushToken ${pushToken}")
        // Null or empty tokens are skipped, so only a non-empty token is written under "honor".
        if (!TextUtils.isEmpty(pushToken)) {
            PushTokenModel.fromFirst(applicationContext).put("honor", pushToken).saveOrUpdate(applicationContext)
        }
    }

}
