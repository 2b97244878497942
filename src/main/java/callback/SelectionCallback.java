/*
 * Selection events broadcast by ListenerHub to each registered callback: model change, selected
 * and deselected batches, reset, and finish.
 */
package callback;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import java.util.List;

/**
 * 选择结果回调
 */
public interface SelectionCallback {
    void onModelChanged(SelectorConfig model);

    /**
     * 选中回调
     */
    void onSelected(List<SelectorData> value);

    /**
     * 取消选中回调
     */
    void onDeselected(List<SelectorData> value);

    /**
     * 重置回调
     */
    void onReset();

    void onFinish();
}
