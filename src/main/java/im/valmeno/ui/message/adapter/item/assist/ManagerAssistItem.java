/*
 * Wraps a ManagerAssistVO as a sectioned list entry: one constructor builds a header row with a
 * title, the other builds a data row.
 */
package im.valmeno.ui.message.adapter.item.assist;

import com.chad.library.adapter.base.entity.SectionEntity;

import im.valmeno.ui.message.model.ManagerAssistVO;

public class ManagerAssistItem extends SectionEntity<ManagerAssistVO> {
    public ManagerAssistItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ManagerAssistItem(ManagerAssistVO managerAssistVO) {
        super(managerAssistVO);
    }
}
