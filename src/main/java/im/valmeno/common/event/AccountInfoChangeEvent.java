package im.valmeno.common.event;

/**
 * 用户信息变化的事件
 */
public class AccountInfoChangeEvent {
}
