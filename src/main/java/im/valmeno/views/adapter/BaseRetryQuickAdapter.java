/*
 * Wraps a quick RecyclerView adapter so its empty area can switch between a loading view, a
 * tappable error view and the normal empty view. createErrorView must run first, after the adapter
 * is attached to a RecyclerView: it builds the error and loading views, and until then the show
 * and hide calls only change flags. showLoading, showError and hideStatusView set two flags and
 * then call one refresh method. That method picks one view with a fixed priority: loading first,
 * then error, then the normal empty view.
 */
package im.valmeno.views.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;

import java.util.List;
import java.util.Locale;

/**
 * 带有【重试】能力的 RecyclerView.Adapter，封装了三种状态——LOADING、ERROR 和 EMPTY_STATE
 */
public abstract class BaseRetryQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Read only when the error text is tapped, so it may be set before or after createErrorView.
     */
    private View.OnClickListener mRetryListener;

    /**
     * 加载中View
     */
    private View mLoadingView;

    /**
     * 加载错误时View
     */
    private View mErrorView;

    /**
     * 正常的空数据View
     */
    private View mEmptyStateView;

    private boolean mErrorState = false;

    /**
     * 是否正在加载
     */
    private boolean mLoadingState = false;

    public BaseRetryQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Loading wins over error, and error wins over the normal empty view. Nothing is swapped until
     * mErrorView exists, because the loading and empty placeholders are built in the same call.
     */
    private void _refreshEmptyView() {
        if (mErrorView == null) {
            return;
        }
        if (mLoadingState) {
            super.setEmptyView(mLoadingView);
        } else if (mErrorState) {
            super.setEmptyView(mErrorView);
        } else {
            super.setEmptyView(mEmptyStateView);
        }
    }

    public void showLoading() {
        mLoadingState = true;
        mErrorState = false;
        _refreshEmptyView();
    }

    public void showError() {
        mErrorState = true;
        mLoadingState = false;
        _refreshEmptyView();
    }

    public void hideStatusView() {
        mLoadingState = false;
        mErrorState = false;
        _refreshEmptyView();
    }

    /**
     * Keeps the caller's view so hideStatusView can bring it back after a loading or error state.
     */
    @Override
    public void setEmptyView(View emptyView) {
        mEmptyStateView = emptyView;
        super.setEmptyView(emptyView);
    }

    /**
     * Needs getRecyclerView() to be non-null, so call it only after the adapter is attached.
     */
    public void createErrorView() {
        mErrorView = LayoutInflater.from(getRecyclerView().getContext()).inflate(LayoutRes2.error_view, getRecyclerView(),false);
        TextView textView = mErrorView.findViewById(ViewIds.tv_no_net_info);
        String textString = getRecyclerView().getContext().getResources().getString(StringResources.load_failed_click_to_refresh);
        SpannableString spannableString = new SpannableString(textString);
        // Colors only the tail of the message: the last 4 characters in Chinese, otherwise the
        // last 6. For example, a 20-character English string gets the span from index 14 to 20.
        int start = 0;
        if (LocaleManager.getOrCreateInstance(getRecyclerView().getContext()).getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())) {
            start = textString.length() - 4;
        } else {
            start = textString.length() - 6;
        }
        spannableString.setSpan(new ForegroundColorSpan(getRecyclerView().getContext().getResources().getColor(ColorRes2.bida_text_color)),start,textString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // The tap is forwarded through the field at click time, so a listener set later still
        // takes effect.
        mErrorView.findViewById(ViewIds.tv_no_net_info).setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onClick(v);
            }
        });

        // The loading state shows a blank view. A blank empty view is made only if none was set,
        // so an earlier setEmptyView is kept.
        mLoadingView = new View(getRecyclerView().getContext());
        if (mEmptyStateView == null) {
            mEmptyStateView = new View(getRecyclerView().getContext());
        }
    }

    public void setRetryListener(View.OnClickListener mRetryListener) {
        this.mRetryListener = mRetryListener;
    }

}
