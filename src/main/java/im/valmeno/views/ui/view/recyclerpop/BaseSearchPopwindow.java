/*
 * Base class for a search dialog shown full-width at the top of the screen. It inflates a layout
 * with a search field, search button, result list, progress bar and empty view, then routes clicks
 * to an optional OnSearchViewClickListener. Construction runs in a fixed order: initViews finds
 * the views, calls initEmptyView, then setupViews, which calls isAutoSearch, setAdapter and
 * createAdapter, and only afterwards creates the Dialog. Because these overridable methods run
 * inside this constructor, subclass fields are not yet assigned when they execute. Callers then
 * use show, switch among the content, empty and loading states, and end with onCloseClick and
 * unDispose.
 */
package im.valmeno.views.ui.view.recyclerpop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ColorRes2;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StringResources;
import im.valmeno.views.StyleRes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseSearchPopwindow<T extends RecyclerView.Adapter> implements SearchEditText.OnSearchListener, View.OnClickListener {
    public Dialog mDialog;
    public RecyclerView mRecyclerView;
    public T mAdapter;
    public TextView mTvSearch;
    public SearchEditText mSearchEditText;
    protected CompositeDisposable mCompositeDisposable;
    public View mRootView;
    public Context mContext;
    public ProgressBar mProgressBar;
    public OnSearchViewClickListener mClickListener;
    protected View mEmptyView;
    private View contentRoot;

    /**
     * Read once in setupViews during construction, so the answer cannot depend on subclass
     * instance fields.
     */
    public abstract boolean isAutoSearch();

    //最长输入长度
    private static final int INPUT_MAX_LENGTH_LIMIT = 38;
    /**
     * Back closes the dialog and consumes the event. The listener is attached to both the root
     * view and the search field, so Back works while the field has focus.
     */
    View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onCloseClick();
                return true;
            }
            return false;
        }
    };

    /**
     * No-op implementation, so a caller overrides only the callbacks it needs.
     */
    public static class SearchClickListenerImpl implements OnSearchViewClickListener{
        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
        }

        @Override
        public void onLeftTabClick() {
        }

        @Override
        public void onRightTabClick() {
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onItemClick(Object data) {

        }

        @Override
        public void onItemChildClick(Object data) {

        }
    }
    /**
     * This class itself never calls onItemClick or onItemChildClick. onDismiss fires on every
     * dialog dismissal, including one caused by onCloseClick.
     */
    public interface OnSearchViewClickListener {
        void onLeftClick();

        void onRightClick();

        void onLeftTabClick();

        void onRightTabClick();

        void onDismiss();

        void onItemClick(Object data);

        void onItemChildClick(Object data);
    }

    /**
     * 初始化视图
     */
    public BaseSearchPopwindow(Context context) {
        // The context must be set before initViews, because inflation and every resource lookup
        // use it.
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; show attaches it to the dialog with MATCH_PARENT params.
        mRootView = layoutInflater.inflate(LayoutRes2.dialog_search_group_layout, null);
        //search.
        mTvSearch = findView(ViewIds.btn_search);
        mSearchEditText = findView(ViewIds.et_search);

        mRecyclerView = findView(ViewIds.rvBaseRecycler);
        mProgressBar = findView(ViewIds.pb_search);
        mEmptyView = findView(ViewIds.empty_view);
        // Runs before contentRoot is assigned and before the dialog exists, so overrides may touch
        // mEmptyView but not those fields.
        initEmptyView();

        contentRoot = findView(ViewIds.rl_content_root);

        setupViews();
        mDialog = new Dialog(mContext, StyleRes.search_dialog);
        mDialog.setCancelable(true);
        // The listener is read when the dialog is dismissed, so one set later through
        // setSearchClickListener still receives onDismiss.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mClickListener != null) {
                    mClickListener.onDismiss();
                }
            }
        });
    }

    /**
     * 左侧按钮tab
     */
    private void onTopLeftClick() {
        if (mClickListener != null) {
            mClickListener.onLeftClick();
        }
    }

    /**
     * 右侧按钮tab
     */
    private void onTopRightClick() {
        if (mClickListener != null) {
            mClickListener.onRightClick();
        }
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The cast to the caller's type is unchecked; assigning a view to the wrong type throws
     * ClassCastException at the call site.
     */
    protected <T extends View> T findView(int viewId) {
        return mRootView.findViewById(viewId);
    }

    /**
     * 空视图的初始状态，子类可重写
     */
    protected void initEmptyView() {
        ImageView imageView = mEmptyView.findViewById(ViewIds.iv_empty_icon);
        imageView.setImageResource(EmojiIosDrawableIds.bg_search_empty);
        TextView textView = mEmptyView.findViewById(ViewIds.tv_empty_info);
        textView.setText(StringResources.no_search_result);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_left) {
            onTopLeftClick();
        } else if (id == ViewIds.btn_right) {
            onTopRightClick();
        } else if (id == ViewIds.iv_close) {
            onCloseClick();
        } else if (id == ViewIds.btn_search) {
            // Searching requires non-blank text after trimming; otherwise a toast is shown for
            // 1000 ms.
            if (mSearchEditText.getText().toString().trim().length() > 0) {
                mSearchEditText.search();
            } else {
                QtToast.showToast(mContext, mContext.getResources().getString(StringResources.search_key_null), 1000);
            }
        } else if (id == ViewIds.rl_content_root) {
            LogUtils.logInfo("点击了BaseRecycler");
            onCloseClick();
        } else if (id == ViewIds.tv_tab_title1) {
            if (mClickListener != null) {
                mClickListener.onLeftTabClick();
            }
            onCloseClick();
        } else if (id == ViewIds.tv_tab_title2) {
            if (mClickListener != null) {
                mClickListener.onRightTabClick();
            }
            onCloseClick();
        }

    }

    /**
     * 点击关闭
     */
    public void onCloseClick() {
        // The keyboard is hidden before dismissal, and nulling mDialog turns a repeated close into
        // a no-op.
        if (mDialog != null) {
            mSearchEditText.closeKey();
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onSearch(SearchEditText searchEditText, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        showLoadingView();
    }

    protected abstract T createAdapter();

    protected void setAdapter() {
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void setSearchClickListener(OnSearchViewClickListener listener) {
        this.mClickListener = listener;
    }

    protected void setupViews() {
        findView(ViewIds.btn_left).setOnClickListener(this);
        findView(ViewIds.btn_right).setOnClickListener(this);
        findView(ViewIds.tv_tab_title1).setOnClickListener(this);
        findView(ViewIds.tv_tab_title2).setOnClickListener(this);
        findView(ViewIds.iv_close).setOnClickListener(this);
        findView(ViewIds.btn_search).setOnClickListener(this);
        findView(ViewIds.rl_content_root).setOnClickListener(this);
        mRootView.setOnKeyListener(onKeyListener);
        // Caps typed and pasted input at 38 characters. setFilters replaces any filters the field
        // already had.
        mSearchEditText.getView().setFilters(new InputFilter[] {new InputFilter.LengthFilter(INPUT_MAX_LENGTH_LIMIT)});

        mSearchEditText.setFocusable(true);
        mSearchEditText.setFocusableInTouchMode(true);
        mSearchEditText.setAutoSearch(isAutoSearch());
        mSearchEditText.setOnKeyListener(onKeyListener);
        mSearchEditText.setOnSearchListener(this);
        // Non-empty text shows the clear button and colors the search button with the app color;
        // empty text hides the button and turns it gray.
        mSearchEditText.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String text) {
                if (text.length() > 0) {
                    mSearchEditText.showClear();
                    mTvSearch.setTextColor(mContext.getResources().getColor(ColorRes2.app_color));
                } else {
                    mSearchEditText.dismissClear();
                    mTvSearch.setTextColor(mContext.getResources().getColor(ColorRes2.gray_ic_color));
                }
            }
        });
        setAdapter();
    }

    public void show() {
        // The window is adjusted after show: gravity is set to top, decor padding is removed and
        // the width is set to the full screen width, so the content spans edge to edge.
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(mRootView, params);
        // TimerTask runs on a background thread, so opening the keyboard is posted to the UI
        // thread 200 ms later. This requires mContext to be an Activity, or the cast throws.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSearchEditText.openKey();
                    }
                });
            }
        }, 200);
    }

    public void showContentView() {
        // Each state method sets all four views, so the states can be switched in any order.
        // Content and loading keep contentRoot visible, while empty hides it.
        contentRoot.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        contentRoot.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        contentRoot.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription but leaves the container usable, so
            // addDispose still works afterwards.
            mCompositeDisposable.clear();
        }
    }
}
