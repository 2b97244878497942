/*
 * Empty marker event for a successful code scan; it holds no data.
 */
package cn.valmeno.ui.projection.event;

/**
 * description: 扫码成功
 *
 */
public class ScanQrCodeEvent {

    public ScanQrCodeEvent() {
    }
}
