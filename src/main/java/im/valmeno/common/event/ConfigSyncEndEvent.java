package im.valmeno.common.event;

/**
 * 配置信息同步回来后的广播
 */
public class ConfigSyncEndEvent {
}
