/*
 * Plain text link row with no extra views, inflated from the text-only multi-link layout.
 */
package im.valmeno.ui.message.adapter.item.message.serviceno;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.emoji.ios9.LayoutRes2;

public class LineTextLink extends LineLink {

    public LineTextLink(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);

    }

    @Override
    protected int getViewResource() {
        return LayoutRes2.view_item_chat_multi_text;
    }
}
