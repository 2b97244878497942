package im.valmeno.manager.analysis

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import im.valmeno.common.AppHelper

/**
 * Umeng statistics: pre-initialised at app start, started once the privacy policy is agreed.
 * The app key comes from the manifest's UMENG_APPKEY, the channel from the app's config.
 */
internal object UmengHelper {

    fun setup(context: Context) {
        UMConfigure.preInit(context, null, AppHelper.getAppConfig(context).installChannel)
    }

    fun start(context: Context) {
        UMConfigure.init(context, null, AppHelper.getAppConfig(context).installChannel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
