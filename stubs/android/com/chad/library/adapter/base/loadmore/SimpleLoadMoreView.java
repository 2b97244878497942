/*
 * Stand-in for BRVAH 2.x (com.chad.library.adapter.base.loadmore.SimpleLoadMoreView): the default
 * load-more row, built in code: a spinner with "Loading…", "Load failed, tap to retry" and
 * "No more data".
 */
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingViewId = View.generateViewId();
    private final int loadFailViewId = View.generateViewId();
    private final int loadEndViewId = View.generateViewId();

    /** No layout resource: onCreateView builds the row. */
    @Override
    public int getLayoutId() {
        // BRVAH's SimpleLoadMoreView returns its bundled layout resource here, but this stub
        // returns 0, so only the onCreateView override below can build the row; anything that
        // inflates getLayoutId() itself would fail.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return loadFailViewId;
    }

    @Override
    protected int getLoadEndViewId() {
        return loadEndViewId;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingViewId);
        loading.setGravity(Gravity.CENTER);
        ProgressBar spinner = new ProgressBar(context);
        loading.addView(spinner, new LinearLayout.LayoutParams(height / 2, height / 2));
        loading.addView(label(context, 0, "Loading…"));
        row.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        row.addView(label(context, loadFailViewId, "Load failed, tap to retry"));
        row.addView(label(context, loadEndViewId, "No more data"));
        return row;
    }

    private static TextView label(Context context, int id, String text) {
        TextView view = new TextView(context);
        if (id != 0) {
            view.setId(id);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
