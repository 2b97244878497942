package im.valmeno.common.event;

/**
 * 联系人同步回来后的广播
 */
public class ContactsSyncOverEvent {
}
