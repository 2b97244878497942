package im.valmeno.manager.event;

/**
 * 置顶联系人整体更新
 */
public class TopContactsUpdateEvent {
}
