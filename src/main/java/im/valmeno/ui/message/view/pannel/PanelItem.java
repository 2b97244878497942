/*
 * Pairs a data payload with display text and a click listener for one panel entry.
 */
package im.valmeno.ui.message.view.pannel;

import android.content.Context;
import android.view.View;

public class PanelItem<T> {
    T data;
    String text;
    View.OnClickListener listener;

    public PanelItem(T data, Context context, int textId, View.OnClickListener listener) {
        this.data = data;
        // Resolves the label once from the string resource id, so later reads need no Context.
        this.text = context.getString(textId);
        this.listener = listener;
    }

    @Override
    public String toString() {
        return text;
    }

    public PanelItem(T data, String text, View.OnClickListener listener) {
        this.data = data;
        this.text = text;
        this.listener = listener;
    }
}
