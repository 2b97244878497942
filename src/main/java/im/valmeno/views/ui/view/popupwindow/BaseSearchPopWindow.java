package im.valmeno.views.ui.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cisdi.im.R;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.StringResources;
import im.valmeno.views.ViewIds;

/**
 * A search page over the screen: a search field with its search button and a paged list
 * (lvSearch) of what the subclass finds. The subclass gives the list's adapter and paging, runs
 * the search in onSearch and reports its count through setTvResult; an empty result shows the
 * empty view.
 */
public abstract class BaseSearchPopWindow extends PopupWindow implements XListViewListener, SearchEditText.OnSearchListener {

    public Context context;
    protected LanderContainer lander;
    public XListView lvSearch;
    protected SearchEditText searchEdit;
    private final View emptyView;
    private final ProgressBar progressBar;
    private OnTitleButtonOnClick titleButtonOnClick;

    public interface OnTitleButtonOnClick {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnDismiss {
        void onDismiss();
    }

    public BaseSearchPopWindow(Context context, LanderContainer lander) {
        super(LayoutInflater.from(context).inflate(R.layout.popwin_app_search, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        this.lander = lander;
        View root = getContentView();
        setBackgroundDrawable(new ColorDrawable(0));
        searchEdit = root.findViewById(ViewIds.et_search);
        lvSearch = root.findViewById(ViewIds.lv_search);
        emptyView = root.findViewById(ViewIds.empty_view);
        progressBar = root.findViewById(ViewIds.pb_search);
        ((TextView) root.findViewById(ViewIds.tv_empty_info)).setText(StringResources.no_search_result);
        ((ImageView) root.findViewById(ViewIds.iv_empty_icon)).setImageResource(EmojiIosDrawableIds.bg_search_empty);
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        searchEdit.setAutoSearch(isAutoSearch());
        searchEdit.setOnSearchListener(this);
        root.findViewById(ViewIds.btn_search).setOnClickListener(v -> {
            if (searchEdit.getText().toString().trim().length() > 0) {
                searchEdit.search();
            } else {
                QtToast.showToast(context, context.getString(StringResources.search_key_null), 1000);
            }
        });
        root.findViewById(ViewIds.iv_close).setOnClickListener(v -> dismiss());
        root.findViewById(ViewIds.btn_left).setOnClickListener(v -> {
            if (titleButtonOnClick != null) titleButtonOnClick.onLeftClick();
        });
        root.findViewById(ViewIds.btn_right).setOnClickListener(v -> {
            if (titleButtonOnClick != null) titleButtonOnClick.onRightClick();
        });

        lvSearch.setPullRefreshEnable(isPullRefreshEnable());
        lvSearch.setPullLoadEnable(isPullLoadEnable());
        lvSearch.setXListViewListener(this);
        lvSearch.setAdapter(getAdapter());
    }

    /** Whether the field searches as it is typed in, rather than on the search button. */
    public abstract boolean isAutoSearch();

    /** The list's adapter; called once, while the page is built. */
    public abstract android.widget.BaseAdapter getAdapter();

    public abstract boolean isPullRefreshEnable();

    public abstract boolean isPullLoadEnable();

    /** Shows the list loading; the subclass runs the search. */
    @Override
    public void onSearch(SearchEditText editText, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /** Ends loading and paging: the list shows what it holds. */
    public void loadEnd() {
        progressBar.setVisibility(View.GONE);
        lvSearch.stopLoading();
    }

    /** The search for keyword found count items: the list, or the empty view when none. */
    public void setTvResult(String keyword, int count) {
        loadEnd();
        boolean empty = count == 0 && !TextUtils.isEmpty(keyword);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        lvSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void setOnTitleButtonOnClick(OnTitleButtonOnClick onClick) {
        this.titleButtonOnClick = onClick;
    }

    public void setOnDismiss(OnDismiss onDismiss) {
        setOnDismissListener(onDismiss::onDismiss);
    }

    public void show() {
        show(((Activity) context).getWindow().getDecorView());
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.TOP, 0, 0);
        searchEdit.openKey();
    }
}
