package im.valmeno.common.event;

/**
 * 系统字体大小发生变化的广播
 */
public class FontScaleEvent {
}
