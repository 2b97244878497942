package callback;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

import java.util.List;

/**
 * Decides for each item whether it may join the current selection.
 */
public interface SelectionFilter {
    /**
     * 判断是否允许选择
     *
     * @param newSelected       当前要选择的数据
     * @param selectedContacts  已选择的数据集合
     * @return true 允许选择，否则不允许
     */
    boolean canSelect(SelectorData newSelected, List<SelectorData> selectedContacts);
}
