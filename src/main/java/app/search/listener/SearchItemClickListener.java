/*
 * Callback for a tap on one search result row, given its view, model and position.
 */
package app.search.listener;

import android.view.View;

import im.valmeno.manager.search.modelv2.BaseSearchVO;

/**
 * @fileName SearchItemClickListener.java
 * @description 搜索结果中列表的item点击事件
 */

public interface SearchItemClickListener {
    void onItemClick(View item, BaseSearchVO model, int position);
}
