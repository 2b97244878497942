/*
 * Receives vivo push callbacks. A notification click only logs its skip content, and each new
 * registration id is stored under the "vivo" key of the first PushTokenModel and saved.
 */
package im.valmeno.service.push.receiver

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import im.valmeno.common.utils.LogUtils
import im.valmeno.service.push.model.PushTokenModel

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        LogUtils.logDebug("Vivo skipContent:${msg?.skipContent}")
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        // Only the id's length is logged, not the id.
        LogUtils.logDebug("Vivo token length:${regId?.length}")
        PushTokenModel.fromFirst(context).put("vivo", regId).saveOrUpdate(context)
    }

}
