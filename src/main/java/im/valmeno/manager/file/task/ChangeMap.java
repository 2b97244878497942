/*
 * A HashMap that reports its resulting size to an optional SizeListener after every clear, put,
 * putAll and remove made through these overrides, even when the size did not change, such as a put
 * that overwrites an existing key.
 */
package im.valmeno.manager.file.task;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ChangeMap<K, V> extends HashMap<K, V> {

    public interface SizeListener {
        void onSizeChanged(int size);
    }

    SizeListener sizeListener;

    public void setSizeListener(SizeListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    /**
     * Reads the listener into a local once, so a concurrent setSizeListener(null) cannot clear it
     * between the null check and the call. Returns its argument unchanged, so put and remove still
     * return HashMap's previous value.
     */
    protected V notifyChanged(V newv) {
        SizeListener listener = sizeListener;
        if (listener != null) {
            listener.onSizeChanged(size());
        }
        return newv;
    }

    @Override
    public void clear() {
        super.clear();
        notifyChanged(null);
    }

    @Override
    public V put(K key, V value) {
        return notifyChanged(super.put(key, value));
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> m) {
        super.putAll(m);
        notifyChanged(null);
    }

    @Override
    public V remove(Object key) {
        return notifyChanged(super.remove(key));
    }
}
