/*
 * Row of the push_message table. Its list of PushItem entries is stored as a JSON string in the
 * items column and rebuilt into a list when needed.
 */
package im.valmeno.service.push.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送延迟数据
 * PushModel
 */
@TableName(name = "push_message")
@Keep
public class PushModel {
    @ColumnName(isId = true, name = "id")
    public String id;

    @ColumnName(name = "time")
    public long time;

    @ColumnName(name = "items")
    private String itemStr;

    /**
     * In-memory list with no column annotation. getItems fills it lazily from itemStr, and
     * addItems and setItems re-serialize it into itemStr.
     */
    private List<PushItem> items;

    public void addItems(PushItem item) {
        // Parses the stored JSON first; otherwise appending to a fresh list would drop items
        // already in itemStr. For example, itemStr holding item a followed by addItems(b) leaves
        // both the list and itemStr with a and b.
        getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        itemStr = new Gson().toJson(items);
    }

    public String getItemStr() {
        return itemStr;
    }

    public List<PushItem> getItems() {
        // A null or empty itemStr leaves items null, which addItems then replaces with a new list.
        if (items == null && itemStr != null && itemStr.length() != 0) {
            items = new Gson()
                .fromJson(itemStr, new TypeToken<List<PushItem>>() {
                }.getType());
        }
        return items;
    }

    public void setItemStr(String itemStr) {
        this.itemStr = itemStr;
    }

    public void setItems(List<PushItem> items) {
        this.items = items;
        if (items == null) {
            items = new ArrayList<>();
        }
        itemStr = new Gson().toJson(items);
    }

    @Keep
    public static class PushItem {
        public String name;
        public long ping;

        /**
         * Equality compares hash codes, and hashCode comes only from name (0 when name is null),
         * so ping plays no part.
         */
        @Override
        public boolean equals(Object obj) {
            return this.hashCode() == obj.hashCode();
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }
    }
}
