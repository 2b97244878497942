package cn.valmeno.module_contacts_selector.adapter.base.assist;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

/**
 * 辅助类型的选择数据
 */
public interface AssistSelectorData extends SelectorData {

}
