/*
 * Lists the enterprises whose cloud drives the user may open, and routes to /cloud/drive/space for
 * an enterprise drive or for the personal drive. The base onCreate calls initViews, setListeners
 * and initData in that order. initData creates the presenter and adapter and then starts
 * loadEnterprises, which shows the loading state and hands loadCallback to the presenter. On
 * failure the error state appears, and its retry text sends clicks back to onClick, which reloads.
 * On success the page closes if chargeList is empty and otherwise fills the list from
 * presenter.enterprises.
 */
package cn.valmeno.ui.cloud_drive.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.ui.cloud_drive.adapter.CloudDriveEnterpriseAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.cloud.drive.main.Ids;
import app.cloud.drive.main.Layouts;
import app.cloud.drive.main.Strings;
import app.clouddrive.presenter.EnterpriseChargePresenter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.util.ArrayList;

@Route(path = "/cloud/drive/main")
public class CloudDriveActivity extends CloudDriveBaseActivity {
    private RecyclerView recyclerView;
    private View headerView;
    private CloudDriveEnterpriseAdapter adapter;
    private EnterpriseChargePresenter presenter;

    /**
     * One instance serves the first load and every retry. The emptiness check reads chargeList,
     * while the adapter is filled from enterprises, which is a separate presenter collection.
     */
    private SimpleCallback loadCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception exception) {
            super.onFailure(exception);
            showErrorView();
        }

        @Override
        public void onSuccess(BaseNewSO so) {
            showContentView();
            dismissProgressDialog();
            // nothing to choose from: leave the page
            if (presenter.chargeList.isEmpty()) {
                finish();
            } else {
                adapter.setNewData(presenter.enterprises);
            }
        }
    };

    /**
     * The personal drive is identified by cloudDriveType 2 alone, with no domainId or name.
     */
    private void openPersonalDrive() {
        RouteBuilder builder = RouteBuilder.of(this, "/cloud/drive/space");
        builder.putValue("cloudDriveType", 2);
        builder.navigate();
    }

    private void loadEnterprises() {
        showLoadingView();
        presenter.loadEnterpriseCharges(loadCallback);
    }

    @Override
    public void initData() {
        // initData runs from the base onCreate after initViews, so recyclerView is already bound
        // when the adapter is attached below.
        presenter = new EnterpriseChargePresenter(getLander());
        adapter = new CloudDriveEnterpriseAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's data comes only from
                // setNewData(presenter.enterprises).
                EnterpriseDO enterpriseDO = (EnterpriseDO) adapter.getData().get(position);
                openEnterpriseDrive(enterpriseDO);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadEnterprises();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the back buttons; this branch catches the retry text that
        // showErrorView wires to this listener.
        if (v.getId() == Ids.tv_no_net_info) {
            loadEnterprises();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return Layouts.activity_cloud_drive_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        recyclerView = (RecyclerView) findViewById(Ids.rcv_enterprise_list);
        // Inflated with no parent, so the view receives no layout params from a container. Its
        // shared-drive entry opens the personal drive.
        headerView = LayoutInflater.from(this).inflate(Layouts.layout_cloud_drive_main_header, null, false);
        titleView.setText(Strings.cloud_drive);
        headerView.findViewById(Ids.stv_shared_drive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPersonalDrive();
            }
        });
    }

    private void openEnterpriseDrive(EnterpriseDO enterpriseDO) {
        // The enabled flag is looked up by enterprise id on each click. For an enterprise with id
        // X, the route carries domainId X, its name, the flag and cloudDriveType 1.
        boolean cloudDriveEnable = presenter.isCloudDriveEnabled(enterpriseDO.id);

        RouteBuilder builder = RouteBuilder.of(this, "/cloud/drive/space");
        builder.putValue("domainId", enterpriseDO.id);
        builder.putValue("name", enterpriseDO.name);
        builder.putValue("cloudDriveEnable", cloudDriveEnable);
        builder.putValue("cloudDriveType", 1);
        builder.navigate();
    }

}
