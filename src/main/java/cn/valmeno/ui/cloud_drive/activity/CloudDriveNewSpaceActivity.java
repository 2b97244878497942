/*
 * Lists the storage spaces of the selected enterprise and lets the user switch enterprise from a
 * drop-down under the title. initData first loads enterprise charges; if none come back the screen
 * closes, otherwise the title is updated and spaces are loaded through spaceCallback, which pages
 * in batches of 20. Switching enterprise saves the chosen id to preferences, clears both lists and
 * loads again. Tapping a space asks the presenter to open its files.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.drawable.IdRes2;
import app.clouddrive.MailStrings;
import app.clouddrive.presenter.EnterpriseSpacePresenter;

import cn.valmeno.ui.cloud_drive.adapter.CloudDriveSpaceAdapter;
import cn.valmeno.ui.cloud_drive.adapter.SelectEnterpriseAdapter;
import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import cn.valmeno.ui.cloud_drive.view.CloudDriveListPopwindow;
import cn.valmeno.ui.cloud_drive.view.CloudDriveSearchPopwindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.ArrayList;

@Route(path = "/cloud/drive/new/space")
public class CloudDriveNewSpaceActivity extends CloudDriveBaseFileActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private CloudDriveSpaceAdapter spaceAdapter;
    private CloudDriveListPopwindow enterprisePopup;
    private SelectEnterpriseAdapter enterpriseAdapter;
    private ImageView expandArrow;
    private EnterpriseSpacePresenter enterpriseModel;
    private LinearLayout titleClickView;
    /**
     * Space loading starts only after charges load, so the title and current domain are ready
     * first.
     */
    private SimpleCallback enterpriseCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            showErrorView();
        }

        @Override
        public void onSuccess(BaseNewSO response) {
            // An empty charge list closes the screen instead of showing an empty view.
            if (enterpriseModel.chargeList.isEmpty()) {
                finish();
            } else {
                updateTitle();
                enterpriseModel.loadSpaces(spaceCallback);
            }
        }
    };
    private SimpleCallback<BaseNewSO> spaceCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
            showErrorView();
        }

        @Override
        public void onSuccess(BaseNewSO response) {
            // The empty view appears only when nothing is shown and this batch is empty too.
            if (spaceAdapter.getData().size() == 0 && enterpriseModel.spaces.size() == 0) {
                showEmptyView();
            } else {
                showContentView();
                if (enterpriseModel.spaces.isEmpty()) {
                    spaceAdapter.loadMoreEnd();
                    spaceAdapter.setEnableLoadMore(false);
                } else if (enterpriseModel.spaces.size() == 20) {
                    spaceAdapter.loadMoreComplete();
                    spaceAdapter.setEnableLoadMore(true);
                    spaceAdapter.addData(enterpriseModel.spaces);
                } else {
                    spaceAdapter.loadMoreEnd();
                    spaceAdapter.setEnableLoadMore(false);
                    spaceAdapter.addData(enterpriseModel.spaces);
                }
            }
        }
    };
    private void updateTitle() {
        // An empty or missing enterprise name leaves the previous title as it is.
        String name = enterpriseModel.getCurrentEnterprise() == null ? "" : enterpriseModel.getCurrentEnterprise().name;
        if (!TextUtils.isEmpty(name)) {
            titleView.setText(name);
        }

        // The arrow and the clickable title appear only with more than one enterprise, since with
        // a single enterprise there is nothing to switch to.
        if (enterpriseModel.enterprises.size() > 1) {
            expandArrow.setVisibility(View.VISIBLE);
            titleView.setClickable(true);
        } else {
            expandArrow.setVisibility(View.GONE);
            titleView.setClickable(false);
        }
    }

    private void showEnterprisePopup() {
        // The popup and its adapter are built once; later calls only refresh its data with the
        // current enterprise list.
        if (enterprisePopup == null) {
            enterpriseAdapter = new SelectEnterpriseAdapter(enterpriseModel.enterprises);
            enterpriseAdapter.setSelectedId(enterpriseModel.currentDomainId);

            enterprisePopup = new CloudDriveListPopwindow(this, enterpriseAdapter);
            enterprisePopup.setDismissListener(new CloudDriveListPopwindow.DismissListener() {
                @Override
                public void onAnimationEnd() {
                    // The arrow turns back to 0 only after the dismiss animation ends, to match
                    // the turn to 180 on show.
                    expandArrow.animate().rotation(0);
                }
            });

            enterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    enterprisePopup.dismiss();
                    switchEnterprise(position);
                }
            });
        } else {
            enterpriseAdapter.setNewData(enterpriseModel.enterprises);
        }

        // A popup that is already open is not shown again.
        if (!enterprisePopup.isShowing()) {
            enterprisePopup.showAsDropDown(findViewById(IdRes2.rl_title));

            expandArrow.animate().rotation(180);
        }
    }

    @Override
    public CloudDriveSearchPopwindow createSearchPopup() {
        CloudDriveSearchPopwindow popup = new CloudDriveSearchPopwindow(this, getLander());
        popup.setCloudDriveType(fileType);
        // Search is scoped to the current enterprise's domain id.
        popup.setFolderId(enterpriseModel.currentDomainId);

        return popup;
    }

    @Override
    protected void initData() {
        showLoadingView();

        enterpriseModel = new EnterpriseSpacePresenter(getLander());
        // Starts the charge request before the adapter exists; the adapter is set up before the
        // callback reads it.
        enterpriseModel.loadEnterpriseCharges(enterpriseCallback);

        spaceAdapter = new CloudDriveSpaceAdapter(new ArrayList<CloudDriveSpaceVO>());
        spaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                enterpriseModel.openSpaceFiles(CloudDriveNewSpaceActivity.this, ( CloudDriveSpaceVO) adapter.getData().get(position));
            }
        });
        fileRecyclerView.setAdapter(spaceAdapter);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The title container, the title text and the arrow all open the enterprise popup.
        if (view.getId() == IdRes2.ll_title_click_view || view.getId() == IdRes2.tv_title || view.getId() == IdRes2.iv_cloud_drive_expand) {
            showEnterprisePopup();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging reuses spaceCallback, which appends each new batch.
        enterpriseModel.loadSpaces(spaceCallback);
    }

    @Override
    public int getLayoutResId() {
        return MailStrings.activity_cloud_drive_space_new;
    }

    @Override
    protected void initViews() {
        super.initViews();
        expandArrow = findViewById(IdRes2.iv_cloud_drive_expand);
        titleClickView = findViewById(IdRes2.ll_title_click_view);
        titleView.setOnClickListener(this);
        expandArrow.setOnClickListener(this);
    }

    private void switchEnterprise(int index) {
        // The index is a position in the popup list, which is the same enterprises list.
        EnterpriseDO enterprise = enterpriseModel.enterprises.get(index);
        enterpriseAdapter.setSelectedId(enterprise.id);

        enterpriseModel.currentDomainId = enterprise.id;
        // commit writes the new domain id before the reload starts.
        getLander().getPreferences().edit().putString("currentDomainId", enterpriseModel.currentDomainId).commit();

        updateTitle();

        // Both lists are cleared so spaceCallback treats the next batch as the first page and can
        // show the empty view.
        spaceAdapter.getData().clear();
        enterpriseModel.spaces.clear();
        showLoadingView();
        enterpriseModel.loadSpaces(spaceCallback);
    }
}
