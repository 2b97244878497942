/*
 * Base fragment for the paged lists in a view pager, holding the multi-state container, the
 * XListView and a typed adapter. Subclasses supply the adapter through createAdapter and handle
 * refresh, load-more and reload through the abstract hooks that the list listener and the error
 * view call. The base also owns a single cancelable progress dialog and switches the state view
 * among the content, error, empty and loading states.
 */
package app.serviceno.list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.serviceno.ColorResources;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseFragment;

public abstract class BaseListFragment2<T extends BaseAdapter> extends BaseFragment {
    protected MultiStateView stateView;
    protected XListView listView;
    /**
     * Created by the subclass in extraOperate; code that runs earlier sees null.
     */
    protected T adapter;
    protected String domainId;
    private Dialog progressDialog;


    @Override
    protected boolean isInViewPager() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    protected abstract T createAdapter();

    private void onLoadMoreRequested() {
        loadMoreData();
    }

    private void onRefreshRequested() {
        refreshData();
    }

    protected abstract void refreshData();

    protected abstract void loadMoreData();

    @Override
    protected void extraOperate() {
        super.extraOperate();

        // The subclass builds the adapter, which is stored before being attached so subclass
        // callbacks can use the field.
        T apartment = createAdapter();
        this.adapter = apartment;
        listView.setAdapter(apartment);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_all_light_app;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Absent arguments leave domainId null, which subclasses may pass to facades or test with
        // TextUtils.isEmpty.
        domainId = bundle.getString("domainId");
    }

    @Override
    protected void initWidget(View root) {
        stateView = (MultiStateView) findView(ViewIds.stateView);
        listView = (XListView) findView(ViewIds.lv_apps);
        // Both list gestures are forwarded to the abstract refresh and load-more hooks.
        listView.setXListViewListener(new XListViewListener() {
            @Override
            public void onLoadMore() {
                onLoadMoreRequested();
            }

            @Override
            public void onRefresh() {
                onRefreshRequested();
            }
        });
        // Only load-more paging stays active; pull-to-refresh is disabled for all subclasses.
        listView.setPullRefreshEnable(false);
    }

    /*
     * 显示正在加载进度条
     */
    public void showProgressDialog() {
        getActivity().isFinishing();
        // A dialog that is already showing is reused, so repeated calls do not stack dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = DialogFactory.createCancelableProgress
                (getActivity(), false);
        progressDialog.show();
    }

    /*
    * 关闭正在加载进度条
    */
    public void dismissProgressDialog() {

        // Nothing is done once the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // Any exception thrown while dismissing is printed rather than passed to the
                // caller.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog = null;
            }


        }
    }

    protected void showContentView() {
        // 0: 内容状态
        stateView.setViewState(0);
    }

    protected void showEmptyView() {
        if (isAdded()) {
            // 3: 空数据状态
            stateView.setViewState(3);
            TextView tvEmptyInfo = (TextView) stateView.getStateView(3).findViewById(ViewIds.tv_empty_info);
            tvEmptyInfo.setText(getResources().getString(StringResources.ui_serviceno_guest_suite));
        }
    }

    protected void showErrorView() {
        if (isAdded()) {
            // 1: 错误状态
            stateView.setViewState(1);
            TextView tvNoNetInfo = (TextView) stateView.getStateView(1).findViewById(ViewIds.tv_no_net_info);
            String suiteFailStr = getResources().getString(StringResources.ui_serviceno_suite_fail);
            SpannableString msp = new SpannableString(suiteFailStr);
            //设置字体颜色
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(ColorResources.bida_text_color)), 5, suiteFailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNoNetInfo.setText(msp);
            // Tapping the message calls reloadData, which lets subclasses show the loading state
            // and retry.
            tvNoNetInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
        }
    }

    protected abstract void reloadData();

    protected void showLoadingView() {
        // 4: 加载中状态
        stateView.setViewState(4);
    }
}
