package callback;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import java.util.List;

/**
 * 数据加载回调
 */

public interface DataCallback {
    /**
     * 开始加载
     */
    void onStart();

    /**
     * 加载数据
     */
    void onData(List<SelectorItem> items);

    /**
     * 加载完成
     */
    void onComplete();
}
