package im.valmeno.ui.file.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list of a document's pages whose scrolling can be switched off (while a page is marked).
 */
public class DocumentLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public DocumentLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
