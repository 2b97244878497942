package im.valmeno.manager.event;

/**
 * 企业账号信息发生变更
 */
public class EnterpriseAccountInfoChangeEvent {
}
