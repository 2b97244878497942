/*
 * Builds the sender for a call type. Every callType, 0 or any other, gets a SendDelegate around a
 * new DriveFileSender.
 */
package im.valmeno.ui.drive.choose.b

/**
 * 文件发送器工厂
 *
 * 根据调用类型创建发送委托。
 */
class SenderFactory {


    fun create(callType: Int):SendDelegate {

        return when(callType){
            0 -> {
                SendDelegate(DriveFileSender())
            }
            else -> SendDelegate(DriveFileSender())
        }
    }

}
