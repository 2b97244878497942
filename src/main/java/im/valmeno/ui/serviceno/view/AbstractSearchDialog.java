/*
 * Builds a full-width, top-anchored search dialog with a search box, a loading spinner, a paged
 * result list and an empty-state view, and leaves the adapter, the auto-search choice and the
 * load-more choice to subclasses. A subclass must call initViews before showDialog, because
 * initViews inflates the layout, fills the view fields and creates the dialog that showDialog
 * displays. Queries go from the search button or the edit box to the subclass's onSearch; in
 * ServicenoSearchDialog that handler calls showLoading, and its load callback later calls
 * showListResult and onSearchResult to switch between spinner, list and empty view. Back key,
 * close icon and background taps all lead to dismissDialog, and the dialog's dismissal is passed
 * on to the optional DismissListener.
 */
package im.valmeno.ui.serviceno.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.app.ui.res.ColorIds;
import app.emoji.ios11.DrawableIds;
import lib.app.ui.res.ViewIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import lib.app.ui.res.StyleIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 说明：基于dialog的全局搜索页
 */

public abstract class AbstractSearchDialog implements XListViewListener, SearchEditText.OnSearchListener {

    //左右两个按钮
    public Button leftButton;
    public TextView rightButton;
    private ImageView closeIcon;
    public TextView searchButton;
    public ProgressBar progressBar;
    public Activity activity;
    public XListView listView;
    /**
     * Created at the end of initViews and set back to null by dismissDialog, which is what makes
     * repeated dismissDialog calls do nothing.
     */
    public Dialog dialog;
    public RelativeLayout emptyView;
    public SearchEditText searchEdit;
    public View contentView;
    public RelativeLayout titleLayout;
    public RelativeLayout bottomLayout;
    public LinearLayout bgLayout;
    public LanderContainer lander;//为了用Lander.bus，类似EventBus

    /**
     * Only stores the host activity and container; no view or dialog exists until a subclass calls
     * initViews (ServicenoSearchDialog does so at the end of its constructor).
     */
    public AbstractSearchDialog(Activity activity, LanderContainer lander) {
        this.activity = activity;
        this.lander = lander;
    }

    /**
     * Null until setClickListener is called; both notify methods check for null, so left and right
     * button taps before that are ignored.
     */
    private ButtonClickListener clickListener;

    private void notifyLeftClick() {
        if (clickListener != null) {
            clickListener.onLeftClick();
        }
    }

    private void notifyRightClick() {
        if (clickListener != null) {
            clickListener.onRightClick();
        }
    }

    //设置按钮点击事件
    public interface ButtonClickListener {

        void onLeftClick();

        void onRightClick();
    }

    /**
     * dialog 搜索页dismiss事件
     */
    public interface DismissListener {

        void onDismiss();

    }

    /**
     * Read once in initViews to set the list's initial pull-to-load state; setPullLoadEnabled can
     * change that state later, for example once the server reports no more pages.
     */
    public abstract boolean isLoadMoreEnabled();

    /**
     * Used when a load finishes, whether it succeeded or failed: hides the spinner, shows the list
     * and ends the list's load-more indicator.
     */
    public void showListResult() {
        this.showList();
        listView.stopLoading();
    }

    public void showList() {
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Spinner and list are shown one at a time; showList reverses exactly these two visibility
     * changes.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }


    /**
     * 显示dialog
     */
    public void showDialog() {
        // The dialog is shown before its window is adjusted, so the top gravity, zero decor
        // padding and screen-wide width are applied to the window that is already on screen.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtils.getScreenWidth(activity);
        window.setAttributes(lp);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content view is attached here rather than in initViews, with MATCH_PARENT on both
        // sides so it fills the window sized above.
        dialog.setContentView(contentView, layoutParams);

        // Opens the soft keyboard and hides the bottom bar 200 ms after showing, giving the dialog
        // time to appear before the edit box asks for the keyboard.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the view work is posted
                // back to the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchEdit.openKey();
                        bottomLayout.setVisibility(View.GONE);
                    }
                });
            }
        }, 200);
    }


    /**
     * 点击输入框展示搜索页面
     */
    public void onSearchClick(View anchor) {
        showDialog();
    }

    /**
     * 初始化View
     */
    protected void initViews() {
        // Must run once before showDialog: it fills every view field, wires the listeners, asks
        // the subclass for its adapter and flags, and finally creates the dialog.
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(
                LayoutIds.popwin_app_search, null);
        bgLayout = contentView.findViewById(ViewIds.ll_bg);
        searchEdit = contentView.findViewById(ViewIds.et_search);
        titleLayout = contentView.findViewById(ViewIds.rl_title);
        bottomLayout = contentView.findViewById(ViewIds.rl_bottom);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // The subclass decides whether the edit box searches as the user types;
        // ServicenoSearchDialog returns false, so there a search runs only on an explicit action.
        searchEdit.setAutoSearch(isAutoSearch());
        leftButton = contentView.findViewById(ViewIds.btn_left);
        rightButton = contentView.findViewById(ViewIds.btn_right);
        searchButton = contentView.findViewById(ViewIds.btn_search);
        emptyView = contentView.findViewById(ViewIds.empty_view);
        ((TextView) contentView.findViewById(ViewIds.tv_empty_info)).setText
                (activity.getResources().getString(StringResources.ui_serviceno_search_nodata_hint));
        ((ImageView) contentView.findViewById(ViewIds.iv_empty_icon))
                .setImageResource(DrawableIds.bg_search_empty);
        listView = contentView.findViewById(ViewIds.lv_search);
        closeIcon = contentView.findViewById(ViewIds.iv_close);
        progressBar = contentView.findViewById(ViewIds.pb_search);

        // Keeps the empty-state view from taking focus away from the search box.
        emptyView.setFocusable(false);
        emptyView.setFocusableInTouchMode(false);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyLeftClick();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyRightClick();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setVisibility(View.GONE);
                // Whitespace-only input counts as empty, so "  " shows the empty-keyword toast for
                // 1000 ms instead of starting a search; the empty view is hidden in both cases.
                if (searchEdit.getText().toString().trim().length() > 0) {
                    searchEdit.search();
                } else {
                    QtToast.showToast(AbstractSearchDialog.this.activity
                            , AbstractSearchDialog.this.activity.getResources().
                                    getString(StringResources.search_key_null), 1000);
                }
            }
        });
        // Starts gray because the box is empty; the text-change listener below switches it to the
        // app color while any text is present.
        searchButton.setTextColor(activity.getResources().getColor(ColorIds.gray_ic_color));

        // A tap on the background layout around the content closes the dialog, just like the close
        // icon.
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // The back-key listener is set on both the edit box and the root view so that Back closes
        // the dialog whichever of them receives the key event.
        searchEdit.setOnKeyListener(keyListener);
        searchEdit.setOnSearchListener(this);
        searchEdit.showClear();
        searchEdit.setTextChangeListener(new SearchEditText.OnTextChangeListener() {
            @Override
            public void onChange(String keyword) {
                // Any text, even a single space, turns the search button to the app color; only an
                // empty box turns it gray again.
                if (keyword.length() > 0) {
                    searchButton.setTextColor(activity.getResources().getColor(ColorIds.app_color));
                } else {
                    searchButton.setTextColor(activity.getResources().getColor(ColorIds.gray_ic_color));
                }
            }
        });


        boolean enabled = isLoadMoreEnabled();
        // Pull-to-refresh is always off; pull-to-load follows the subclass flag read above.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(enabled);
        listView.setXListViewListener(this);
        // createAdapter runs here, inside initViews, so a subclass must have set up whatever its
        // adapter needs before calling initViews.
        BaseAdapter baseAdapter = createAdapter();
        listView.setAdapter(baseAdapter);

        contentView.setOnKeyListener(keyListener);
        dialog = new Dialog(activity, StyleIds.search_dialog);
        dialog.setCancelable(true);

        // Fires for every dismissal of this dialog, whether by dismissDialog or by the dialog
        // closing itself as a cancelable dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

    }

    //键盘回退，关闭dialog
    View.OnKeyListener keyListener = new View.OnKeyListener() {

        // This field is set during instance initialization, before any constructor body runs, so
        // it is already non-null when initViews attaches it.
        @Override
        public boolean onKey(View view, int keyCode,
                             KeyEvent keyEvent) {

            // Back is consumed and closes the dialog; every other key returns false so the edit
            // box handles typing normally.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissDialog();
                return true;
            } else {

                return false;
            }

        }
    };

    /**
     * 是否实时自动搜索
     */
    public abstract boolean isAutoSearch();

    /**
     * 创建列表适配器
     */
    public abstract BaseAdapter createAdapter();

    /**
     * Closes the keyboard before dismissing, then clears the dialog reference; once it is null,
     * later calls skip all of this work.
     */
    public void dismissDialog() {
        if (dialog != null) {
            searchEdit.closeKey();
            dialog.dismiss();
            dialog = null;
        }

    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Chooses between the list and the empty view after a search: key "abc" with size 0 shows the
     * empty view, while size 0 with key "" shows the empty list.
     */
    public void onSearchResult(String key, int size) {
        showList();
        if (size == 0 && key.length() != 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets subclasses turn pull-to-load on or off after initViews, for example from a server
     * result that says whether more pages exist.
     */
    protected void setPullLoadEnabled(boolean enabled){
        listView.setPullLoadEnable(enabled);
    }
}
