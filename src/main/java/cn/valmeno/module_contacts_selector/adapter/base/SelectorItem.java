/*
 * Base of every selector list row: a MultiItemEntity whose item type comes from getViewType, and a
 * SelectorData whose identity is the pair of id and type. The constructor keeps the host and takes
 * the activity from the host's SelectorDataManager. Adapters call bind, which hands off to the
 * subclass's bindItem.
 */
package cn.valmeno.module_contacts_selector.adapter.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;

import app.selector.data.SelectorDataManager;
import cn.valmeno.module_contacts_selector.adapter.SelectorAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import im.valmeno.common.lander.LanderContainer;

public abstract class SelectorItem implements MultiItemEntity, SelectorData {
    /**
     * Captured once at construction, so it is whatever activity the manager held at that moment.
     */
    public Context context;

    public LanderContainer host;

    public SelectorItem(LanderContainer host) {
        this.host = host;
        this.context = SelectorDataManager.getInstance(host).getActivity();
    }

    /**
     * 子项的layoutId
     *
     * @return
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 给子项数据绑定视图，由{@link #bind(BaseViewHolder, SelectorAdapter)}调用
     *
     * @param holder
     */
    protected abstract void bindItem(BaseViewHolder holder);

    public abstract int getViewType();

    @Override
    public int getItemType() {
        return getViewType();
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    /**
     * 绑定项数据
     *
     * @param holder
     * @param adapter
     */
    public void bind(BaseViewHolder holder, SelectorAdapter adapter) {
        bindItem(holder);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares against any SelectorData, not only SelectorItem: an item with id "7" and type
        // GROUP equals any other entry reporting that same pair.
        if (!(obj instanceof SelectorData)) {
            return false;
        }
        // A null id or type makes the item unequal to everything, itself included.
        if (getId() == null || getType() == null) {
            return false;
        }
        if (getId().equals(((SelectorData) obj).getId()) && getType() == ((SelectorData) obj).getType()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the id and type hashes, so items that pass equals share a hash.
        return getId().hashCode() + getType().hashCode();
    }

    protected Activity getActivity() {
        return SelectorDataManager.getInstance(host).getActivity();
    }

}
