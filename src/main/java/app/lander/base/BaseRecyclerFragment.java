/*
 * Base fragment that shows a RecyclerView inside a MultiStateView and switches that view between
 * loading, content, empty and error states. A subclass supplies the adapter through createAdapter
 * and drives the state changes. Here fetchData and onRetry only show the loading state, so any
 * real loading belongs to subclass overrides. The error state colours the tail of its message and
 * calls onRetry when tapped.
 */
package app.lander.base;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios12.ColorRes2;
import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;

import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseFragment;

import java.util.Locale;

/**
 * T lets subclasses work with their own adapter type through the adapter field without casting.
 */
public abstract class BaseRecyclerFragment<T extends RecyclerView.Adapter> extends BaseFragment {

    protected T adapter;
    protected RecyclerView recyclerView;
    protected MultiStateView stateView;


    @Override
    public void fetchData() {
        showLoadingView();
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_task_recycler;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Both views are found before createAdapter runs, so a subclass may use recyclerView while
        // building its adapter, as TaskFeedBackMemberFragment does for its footer's parent.
        stateView = (MultiStateView) findView(ResourceIds.stateView);
        recyclerView = (RecyclerView) findView(ResourceIds.rvBaseRecycler);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setBackgroundResource(ColorRes2.white);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    public void onRetry() {
        showLoadingView();
    }

    protected abstract T createAdapter();

    protected void showEmptyView() {
        // State 3 is the one whose view holds the empty text and icon. Both are filled from the
        // getEmptyText and getEmptyIcon hooks each time it is shown.
        stateView.setViewState(3);
        View emptyView = stateView.getStateView(3);
        ((TextView) emptyView.findViewById(ResourceIds.tv_empty_info)).setText(getEmptyText());
        ((ImageView) emptyView.findViewById(ResourceIds.iv_empty_icon)).setImageResource(getEmptyIcon());
    }

    protected void showErrorView() {
        stateView.setViewState(1);
        TextView errorView = (TextView) stateView.getStateView(1).findViewById(ResourceIds.tv_no_net_info);
        // The string must have at least 6 characters for English and 5 otherwise, or the span
        // offsets below fall outside it and setSpan throws.
        String string = getResources().getString(StringIds.task_feed_back_error_text);
        SpannableString spannableString = new SpannableString(string);
        // English colours the last 6 characters: a 20-character message is coloured from index 14
        // to 20. Other languages colour everything from index 5 to the end.
        if (LocaleManager.getOrCreateInstance(mContext).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), string.length() - 6, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.bida_text_color)), 5, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        errorView.setText(spannableString);
        // Tapping the message calls onRetry, which subclasses override to reload.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
    }

    protected void showContentView() {
        stateView.setViewState(0);
    }

    protected void showLoadingView() {
        stateView.setViewState(4);
    }

    /**
     * Hooks for subclasses. TaskFeedBackMemberFragment picks its text by list type.
     */
    protected int getEmptyText() {
        return StringIds.empty;
    }

    protected int getEmptyIcon() {
        return DrawableIds.icon_no_data;
    }
}
