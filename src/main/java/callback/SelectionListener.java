package callback;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

import java.util.List;

/**
 * 选择控制接口
 */
public interface SelectionListener {
    /**
     * 选中状态改变
     *
     * @param selectedContacts 当前选中的字段
     * @param isSelected       当前数据是否选中
     */
    void onSelectChanged(List<SelectorData> selectedContacts, boolean isSelected);

    /**
     * 确认选择
     */
    boolean onConfirm(List<SelectorData> selectedContacts) throws Exception;

    /**
     * 取消选择
     *
     * @return false 拦截事件 否则不拦截
     */
    boolean onCancelSelect();
}
