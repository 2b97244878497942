package im.valmeno.common.event;

/**
 * 关闭扫描界面的广播
 */
public class CloseCaptureActivityEvent {
}
