package im.valmeno.manager.event;

/**
 * 通讯录获取成功
 */
public class AddressBookSuccessEvent {
}
