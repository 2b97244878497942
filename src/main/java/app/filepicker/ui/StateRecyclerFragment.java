/*
 * Base fragment for lists backed by a MultiStateView and a RecyclerView. Subclasses supply the
 * adapter through createAdapter, which initWidget calls once the views are found. Helpers switch
 * between loading, content and empty states.
 */
package app.filepicker.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseFragment;

public abstract class StateRecyclerFragment extends BaseFragment {

    private MultiStateView stateView;
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;

    protected abstract BaseQuickAdapter createAdapter();

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        stateView = (MultiStateView) findView(ViewIds.stateView);
        recyclerView = (RecyclerView) findView(ViewIds.rvBaseRecycler);
        // Runs inside initWidget, after both views are found, so a subclass's createAdapter can
        // already use recyclerView.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Type 1 gives the no-documents text, type 2 the no-images text, and any other value the
     * generic no-files text.
     */
    private String getEmptyText(int type) {
        String empty = "";
        if (type == 1) {
            empty = getString(StringResources.mobile_file_empty_no_document);
        } else if (type == 2) {
            empty = getString(StringResources.mobile_file_empty_no_img);
        } else {
            empty = getResources().getString(StringResources.mobile_file_empty_no_file);
        }
        return empty;
    }

    protected void showEmptyView(int type) {
        // 3: empty state
        stateView.setViewState(3);
        // The message is written into the empty-state layout after the switch, so repeated calls
        // with a different type replace the text.
        View emptyLayout = stateView.getStateView(3);
        TextView textView = emptyLayout.findViewById(ViewIds.tv_no_file_info);
        textView.setText(getEmptyText(type));
    }

    protected void showContentView() {
        stateView.setViewState(0);
    }

    protected void showLoadingView() {
        stateView.setViewState(4);
    }
}
