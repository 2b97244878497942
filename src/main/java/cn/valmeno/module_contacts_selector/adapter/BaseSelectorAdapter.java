/*
 * Multi-item adapter that registers an item's view type and layout before the item enters the
 * list. Each override here calls registerItemType or registerItemTypes first and the library
 * method second, so the type-to-layout mapping exists by the time a row is bound.
 */
package cn.valmeno.module_contacts_selector.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.List;

public abstract class BaseSelectorAdapter<T extends SelectorItem, V extends BaseViewHolder> extends
        BaseMultiItemQuickAdapter<T, V> {
    /**
     * super must come first in Java, so the initial list's types are registered right after it; a
     * null list is skipped.
     */
    public BaseSelectorAdapter(List<T> data) {
        super(data);
        registerItemTypes(data);
    }

    @Override
    public void add(int position, @NonNull T item) {
        registerItemType(item);
        super.add(position, item);
    }

    @Override
    public void addData(int position, @NonNull T item) {
        registerItemType(item);
        super.addData(position, item);
    }

    @Override
    public void setData(int index, @NonNull T data) {
        registerItemType(data);
        super.setData(index, data);
    }

    @Override
    public void replaceData(@NonNull Collection<? extends T> newData) {
        registerItemTypes(newData);
        super.replaceData(newData);
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        registerItemTypes(data);
        super.setNewData(data);
    }

    @Override
    public void addData(@NonNull T data) {
        registerItemType(data);
        super.addData(data);
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        registerItemTypes(newData);
        super.addData(newData);
    }

    /**
     * Maps the item's getViewType to its getLayoutRes in the base adapter.
     */
    protected void registerItemType(T data) {
        addItemType(data.getViewType(), data.getLayoutRes());
    }

    /**
     * Public so callers can register types ahead of time. Null input is ignored; a repeated type
     * simply calls addItemType again with its pair.
     */
    public void registerItemTypes(Iterable<? extends T> data) {
        if (data == null) {
            return;
        }
        for (T t : data) {
            addItemType(t.getViewType(), t.getLayoutRes());
        }
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends T> newData) {
        registerItemTypes(newData);
        super.addData(position, newData);
    }

}
