package cn.valmeno.module_contacts_selector.model;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页数据：该页的项以及是否还有下一页
 */
public class PageResult {
    public List<SelectorItem> items = new ArrayList<>();

    public boolean hasMore;

    public PageResult() {
    }

    public PageResult(List<SelectorItem> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
