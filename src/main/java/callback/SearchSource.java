/*
 * Search side of a selector page: it builds result rows for a query, reports whether multi-select
 * is allowed, and gives the hint text.
 */
package callback;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import java.util.List;

public interface SearchSource {
    /**
     * 创建搜索结果
     */
    List<SelectorItem> search(String content);

    /**
     * 是否允许多选
     */
    boolean isMultiSelect();

    /**
     * 获取搜索关键字提示词
     */
    String getSearchHint();
}
