/*
 * Carries a QR code URL and an integer status, both fixed by the constructor.
 */
package im.valmeno.manager.task.event;

/**
 * 通知事件：二维码的状态变化
 **/
public class TaskQRCodeStatuEvent {
    public String qrCodeUrl;
    public int status;
    public TaskQRCodeStatuEvent(String qrCodeUrl,int status){
        this.qrCodeUrl=qrCodeUrl;
        this.status=status;
    }
}
