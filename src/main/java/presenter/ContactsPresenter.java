/*
 * Contract for one page of the contacts selector. It extends SearchSource with the list lifecycle:
 * attach binds the page to the session and activity host, createItems supplies the rows,
 * getEmptyView, getFilters and hasMore describe the page, and onDestroy ends it.
 */
package presenter;

import android.view.View;

import app.emoji.ios.ContactsSelector;
import callback.ActivityHost;
import callback.DataCallback;
import callback.SearchSource;
import app.contacts.selector.SelectorComponent;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import java.util.List;

/**
 * 通讯录列表展示层
 */

public interface ContactsPresenter extends SearchSource {
    /**
     * 与列表绑定
     */
    void attach(ContactsSelector contactsSelector, ActivityHost activityHost);

    /**
     * 设置加载回调
     */
    void setCallback(DataCallback dataCallback);

    void setSearching(boolean isSearching);

    /**
     * 获取空布局
     */
    View getEmptyView();

    /**
     * 是否还有更多数据
     */
    boolean hasMore();

    List<SelectorComponent> getFilters();

    /**
     * 获取列表标题
     */
    String getTitle();

    /**
     * 获取列表项
     */
    List<SelectorItem> createItems();

    /**
     * 列表销毁
     */
    void onDestroy();
}
