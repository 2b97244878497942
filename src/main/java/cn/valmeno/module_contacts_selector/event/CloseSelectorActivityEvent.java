package cn.valmeno.module_contacts_selector.event;

/**
 * 关闭联系人选择界面的事件
 */
public class CloseSelectorActivityEvent {
}
