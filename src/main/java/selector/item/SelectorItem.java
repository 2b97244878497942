/*
 * Adapts one SelectorData entry to CheckableItem by forwarding every call to a
 * SelectorDataManager, which holds the selection; the item keeps no state of its own.
 */
package selector.item;

import app.selector.data.SelectorDataManager;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;

public class SelectorItem implements CheckableItem {//已选择的人员记录item
    private SelectorData item;//已选择的人员信息
    private SelectorDataManager controller;//控制器
    public SelectorItem( SelectorData item, SelectorDataManager controller) {
        this.item = item;
        this.controller = controller;
    }
    @Override
    public void select() {
        controller.removeData(item);
    }

    @Override
    public boolean isSelected() {
        return  controller.isSelected(item);
    }

    @Override
    public void deselect() {
        controller.addSingle(item);//加入控制器管理
    }

    @Override
    public void toggle() {
        // The manager's answer picks the branch: if it reports the entry selected, deselect calls
        // addSingle; otherwise select calls removeData.
        if (isSelected()){//如果已经是选中状态了 那么就应该是取消
            deselect();
        }else {//否则执行选中
            select();
        }
    }
}
