package im.valmeno.sdk.contact.model;

/**
 * 通讯录用户合并事件
 */
public class UserMergeEvent {

}
