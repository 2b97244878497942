package im.valmeno.common.event;

/**
 * 频道列表同步完成的广播
 */
public class ChannelSyncOverEvent {
}
