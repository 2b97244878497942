/*
 * Base for single-list selection screens. onCreate creates a FileSelectionProvider, inflates the
 * layout, binds the title and list, installs the adapter from createAdapter and then calls
 * initData. selector is built before any view work, so createAdapter and initData can use it. The
 * confirm button is hidden and back closes the screen.
 */
package im.valmeno.ui.file.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.ViewIds;
import app.file.cloud.FileSelectionProvider;

import im.valmeno.views.ui.BaseLoginedActivity;

public abstract class BaseSelectActivity extends BaseLoginedActivity
        implements View.OnClickListener {
    private TextView titleView;
    private RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    public FileSelectionProvider selector;

    /**
     * Runs first in onCreate, so selector exists when subclasses build their adapter or load data.
     */
    protected void initSelector() {
        selector =
                new FileSelectionProvider(getLander());
    }

    protected void bindViews() {
        titleView = findViewById(ViewIds.tv_title);
        recyclerView = (RecyclerView) findViewById(ViewIds.rvList);
    }

    /**
     * Must follow bindViews, because titleView and recyclerView are used here; with tv_ok hidden,
     * back is the only built-in exit.
     */
    protected void setupContent() {
        findViewById(ViewIds.rl_back).setOnClickListener(this);
        findViewById(ViewIds.tv_ok).setVisibility(View.GONE);
        titleView.setText(getTitleRes());
        BaseQuickAdapter adapter = createAdapter();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.rl_back) {
            finish();
        }
    }

    @NonNull
    public abstract BaseQuickAdapter createAdapter();

    @StringRes
    public abstract int getTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSelector();
        // A layout from an overridden getLayoutId must still contain tv_title, rvList, rl_back and
        // tv_ok, because later steps look them up.
        setContentView(getLayoutId());
        bindViews();
        setupContent();
        initData();
    }

    public int getLayoutId() {
        return LayoutRes2.activity_recycler_view;
    }

    public abstract void initData();
}
