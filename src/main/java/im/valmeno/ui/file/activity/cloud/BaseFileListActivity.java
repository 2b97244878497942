/*
 * Base screen for cloud file lists: a RecyclerView driven by a CloudFileAdapter over the list in
 * datas, plus a MultiStateView that switches among content, empty, network-error and loading
 * views. initViews must run before setupViews, because setupViews builds the adapter and registers
 * its load-more callback against the RecyclerView that initViews looked up. Row taps go to the
 * abstract onFileItemClick and the optional onFileItemChildClick, and tapping the error text calls
 * retry, which subclasses override to reload. Subclasses add or remove rows through getDatas() and
 * getAdapter().
 */
package im.valmeno.ui.file.activity.cloud;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.ColorRes2;
import app.emoji.ios7.DrawableIds;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.file.activity.BaseFileActivity;
import im.valmeno.ui.file.adapter.CloudFileAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseFileListActivity extends BaseFileActivity
        implements BaseQuickAdapter.RequestLoadMoreListener {

    protected MultiStateView stateView;

    private RecyclerView recyclerView;

    private BaseQuickAdapter adapter;

    /**
     * Handed to the adapter by reference, so clearing or removing from this list changes what the
     * adapter shows once it is notified.
     */
    private List<FileItemVO> datas = new ArrayList<>();

    private BaseQuickAdapter createAdapter() {
        CloudFileAdapter adapter = new CloudFileAdapter(getLander(), datas);
        // The group-name column is shown exactly when the subclass's shouldEnableLoadMore returns
        // true.
        adapter.setShowGroupName(shouldEnableLoadMore());
        adapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads from the adapter's own data, so the position matches the row on
                        // screen.
                        FileItemVO vo = (FileItemVO) adapter.getData().get(position);
                        onFileItemClick(vo);
                    }
                });
        adapter.setOnItemChildClickListener(
                new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        FileItemVO vo = (FileItemVO) adapter.getData().get(position);
                        onFileItemChildClick(view, vo);
                    }
                });
        // Needs recyclerView to be set already, which initViews does before setupViews calls this
        // method.
        adapter.setOnLoadMoreListener(this, recyclerView);
        return adapter;
    }

    private void initRecyclerView() {
        BaseQuickAdapter adapter = createAdapter();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public List<FileItemVO> getDatas() {
        return datas;
    }

    @Override
    protected void initViews() {
        super.initViews();
        stateView = findViewById(ViewIds.stateView);
        recyclerView = (RecyclerView) findViewById(ViewIds.rvBaseRecycler);
    }

    public void showContent() {
        stateView.setViewState(0);
    }

    public void showEmpty() {
        stateView.setViewState(3);
        // The view for state 3 holds the empty icon and text, so they are filled only after
        // switching to that state.
        View emptyView = stateView.getStateView(3);
        TextView emptyInfoTv = emptyView.findViewById(ViewIds.tv_empty_info);
        ImageView ivEmptyIcon = emptyView.findViewById(ViewIds.iv_empty_icon);
        ivEmptyIcon.setImageResource(DrawableIds.bg_file_empty);
        emptyInfoTv.setText(getResources().getString(StringResources.mobile_file_empty_no_file));
    }

    public void showNetError() {
        stateView.setViewState(1);
        View netView = stateView.getStateView(1);
        TextView textView = (TextView) netView.findViewById(ViewIds.tv_no_net_info);
        String text = getResources().getString(StringResources.cloud_error_text);
        SpannableString spannableString = new SpannableString(text);

        // For English, the colored span covers the last 6 characters; for other languages it
        // covers everything from index 5. The string must be at least that long or setSpan throws.
        // For example, a 30-character English string is colored from index 24 to 30.
        if (LocaleManager.getOrCreateInstance(getActivity())
                .getLocale()
                .getLanguage()
                .equals(Locale.ENGLISH.getLanguage())) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)),
                    text.length() - 6,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)),
                    5,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Clicks on this text reach onClick below, which calls retry.
        textView.setOnClickListener(this);
    }

    public void showLoading() {
        stateView.setViewState(4);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.tv_no_net_info) {
            retry();
        }
    }

    /**
     * Does nothing by default; subclasses reload here.
     */
    protected void retry() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        titleView.setText(getTitleRes());
        // The title and adapter are set after super.setupViews, once initViews has found the
        // views.
        initRecyclerView();
    }

    /**
     * Default is true; the value also decides whether the adapter shows group names.
     */
    public boolean shouldEnableLoadMore() {
        return true;
    }

    @StringRes
    public abstract int getTitleRes();

    public abstract void onFileItemClick(FileItemVO vo);

    public void onFileItemChildClick(View view, FileItemVO vo) {}
}
