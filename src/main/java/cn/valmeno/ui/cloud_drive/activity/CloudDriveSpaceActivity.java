/*
 * Shows a paged list of cloud drive spaces, either for the enterprise drive (no domainId) or for
 * one domain. initData reads the route params and either shows the not-open state and stops there,
 * or builds the presenter and adapter and asks the presenter for the first page. Every page, first
 * or later, comes back through loadCallback. It chooses between the empty, content and end-of-list
 * states from the presenter's spaces list. Item clicks and the search popup both hand their work
 * back to the presenter.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.drawable.EmojiIosDrawables;
import app.res.drawable.IdRes2;
import app.clouddrive.module.core.LayoutRes;
import app.res.drawable.StringResources;
import app.clouddrive.presenter.CloudSpacePresenter;

import cn.valmeno.ui.cloud_drive.adapter.CloudDriveSpaceAdapter;
import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import cn.valmeno.ui.cloud_drive.view.CloudDriveSearchPopwindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;

import java.util.ArrayList;

/**
 * 空间列表
 */
@Route(path = "/cloud/drive/space")
public class CloudDriveSpaceActivity extends CloudDriveBaseFileActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in initData only on the opened path, so it stays null while the not-open view is
     * shown.
     */
    private CloudDriveSpaceAdapter adapter;

    /**
     * Holds the latest fetched page (spaces), the enterprise flag and domainId2, which the
     * callback, the title and the search popup all read.
     */
    private CloudSpacePresenter presenter;

    /**
     * Shared by the first load and every load-more request, so each page goes through the same
     * checks below.
     */
    private SimpleCallback<BaseNewSO> loadCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            showErrorView();
        }

        @Override
        public void onSuccess(BaseNewSO baseNewSO) {
            //判断是否有数据
            if (adapter.getData().size() == 0 && presenter.spaces.size() == 0) {
                showEmptyView();
            } else {
                showContentView();
                //判断是否已经是最后一页
                if (presenter.spaces.isEmpty()) {
                    // An empty page after earlier rows ends load-more without adding anything.
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                } else if (presenter.spaces.size() == 20) {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    adapter.addData(presenter.spaces);

                } else {
                    // Fewer than 20 rows marks the last page, e.g. 20 then 7 rows: the second call
                    // adds the 7 and turns load-more off.
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    adapter.addData(presenter.spaces);
                }
            }
        }
    };

    //没有开通云盘的时候空布局展示
    private void showNotOpenView() {
        fileListHeader.setVisibility(View.GONE);
        // Reuses the view of state 3 and replaces its text and icon with the not-open message.
        stateView.setViewState(3);
        final View emptyView = stateView.getStateView(3);
        final TextView emptyTextView = (TextView) emptyView.findViewById(IdRes2.tv_no_file_info);
        emptyTextView.setText(StringResources.cloud_drive_not_open);
        final ImageView imageView = (ImageView) emptyView.findViewById(IdRes2.iv_no_file_icon);
        imageView.setImageDrawable(getResources().getDrawable(EmojiIosDrawables.icon_cloud_drive_not_open));
    }

    @Override
    public CloudDriveSearchPopwindow createSearchPopup() {
        CloudDriveSearchPopwindow popwindow = new CloudDriveSearchPopwindow(this, getLander());
        popwindow.setCloudDriveType(fileType);
        // Search is scoped to the activity's fileType and to domainId2, which is null or empty for
        // the enterprise drive.
        popwindow.setFolderId(presenter.domainId2);
        return popwindow;
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays until loadCallback or showNotOpenView replaces it.
        showLoadingView();

        final String domainId = getDataParams().getString("domainId");
        final String name = getDataParams().getString("name");
        // Only the exact string "true" counts as opened; a missing or different value means not
        // opened.
        final boolean cloudDriveEnable = "true".equals(getDataParams().getString("cloudDriveEnable"));

        // An empty domainId never takes this branch, so the enterprise drive always goes on to
        // load.
        if (!TextUtils.isEmpty(domainId) && !cloudDriveEnable) {//没有开通云盘
            titleView.setText(name);
            showNotOpenView();
            return;
        }

        presenter = new CloudSpacePresenter(getLander());

        presenter.enterpriseMode = TextUtils.isEmpty(domainId);//是否是企业空间，domainId为空，代表是企业网盘
        presenter.domainId2 = domainId;//企业id，传给搜索弹窗

        updateTitle(name);

        // Starts empty; rows arrive only through addData in loadCallback.
        adapter = new CloudDriveSpaceAdapter(new ArrayList<CloudDriveSpaceVO>());
        //item事件处理
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's VO to the presenter, which opens that space's files.
                presenter.openSpaceFiles(CloudDriveSpaceActivity.this, (CloudDriveSpaceVO) adapter.getData().get(position));
            }
        });
        fileRecyclerView.setAdapter(adapter);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fetches the first page; later pages come from onLoadMoreRequested with the same
        // callback.
        presenter.loadSpaces(loadCallback);
    }

    /**
     * Requests another page through the same presenter call; loadCallback treats presenter.spaces
     * as that new page and appends it.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.loadSpaces(loadCallback);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_cloud_drive_space;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Enterprise mode with no name falls back to the shared-drive string; otherwise the name is
     * shown as given, even an empty one in domain mode.
     */
    private void updateTitle(String name) {
        if (presenter.enterpriseMode && TextUtils.isEmpty(name)) {
            titleView.setText(StringResources.shared_drive);
        } else {
            titleView.setText(name);
        }
    }
}
