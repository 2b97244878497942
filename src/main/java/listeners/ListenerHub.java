/*
 * Fans selection events out to registered SelectionCallback instances in the order they were
 * registered. Each notify method loops over the live list, so a callback must not add or remove
 * listeners while a notification is running.
 */
package listeners;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import callback.SelectionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听消息中心
 */

public class ListenerHub  {
    private List<SelectionCallback> listeners = new ArrayList<>();

    public void addListener(SelectionCallback callback) {
        // Null is ignored, so the notify loops never call into a null entry. Registering the same
        // callback twice makes it receive each event twice.
        if (callback == null) {
            return;
        }
        listeners.add(callback);
    }

    public void removeListener(SelectionCallback callback) {
        // Removes one occurrence of the callback.
        listeners.remove(callback);
    }

    public void notifyModelSelected(SelectorConfig model) {
        for (SelectionCallback callback : listeners) {
            callback.onModelChanged(model);
        }
    }

    public void notifyFinish() {
        for (SelectionCallback callback : listeners) {
            callback.onFinish();
        }
    }

    public void notifySelected(List<SelectorData> value) {

        for (SelectionCallback callback : listeners) {
            callback.onSelected(value);
        }
    }

    public void notifyDeselected(List<SelectorData> value) {
        for (SelectionCallback callback : listeners) {
            callback.onDeselected(value);
        }
    }

    public void notifyReset() {
        for (SelectionCallback callback : listeners) {
            callback.onReset();
        }
    }
}
