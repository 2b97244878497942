/*
 * Lists the enterprises passed as JSON in the "teams" route parameter, and opens a web page for
 * the one tapped. onCreate parses the JSON with Gson, initView sets the title and a vertical
 * RecyclerView, and initData wires the adapter, its header and the click handler. loadEnterprises
 * converts the parsed list to EnterpriseVO items on an IO thread and hands them to the adapter on
 * the main thread.
 */
package im.valmeno.ui.team.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.emoji.ios13.ViewIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;

import im.valmeno.common.config.H5Urls;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.team.adapter.EnterpriseAuthSelectAapter;
import im.valmeno.ui.team.model.EnterpriseVO;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/enterprise/auth/select")
public class SelectAuthEnterpriseActivity extends LoginedTitleActivity {
    private RecyclerView recyclerView;
    private EnterpriseAuthSelectAapter adapter;
    /**
     * Filled once in onCreate and read later by loadEnterprises on a background thread.
     */
    List<EnterpriseDO> enterpriseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_invite_choose_enterprise);

        // Gson needs the TypeToken to keep the List element type; a plain List.class would give
        // untyped maps.
        String teamListJson = getDataParams().getString("teams");
        enterpriseList = new Gson().fromJson(teamListJson, new TypeToken<List<EnterpriseDO>>() {
        }.getType());
        initView();
        initListener();
        initData();
    }

    private void joinEnterprise(String domainId) {
        // The page URL carries domainId Base64-encoded in its query, while the raw id is also
        // passed under the "domainId" key. Finishing afterward means back does not return to this
        // list.
        AppLauncher.launch(this, H5Urls.instance.eventInfoPath + "?domainId=" + Base64.encodeToString(domainId.getBytes(), Base64.DEFAULT), "domainId", domainId);
        finish();
    }

    private void initData() {
        adapter = new EnterpriseAuthSelectAapter();
        // The tag view is removed from its layout before it becomes the adapter's header, because
        // an Android view can have only one parent.
        TextView tagView = findViewById(ViewIds.tv_tag);
        tagView.setText(StringResources.enterprise_auth_join_enterprise);
        ViewGroup contentLayout = findViewById(ViewIds.ll_content);
        contentLayout.removeView(tagView);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(tagView);
        loadEnterprises();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, which is the filtered
                // EnterpriseVO list and not enterpriseList.
                joinEnterprise(SelectAuthEnterpriseActivity.this.adapter.getData().get(position).id);
            }
        });
    }

    private void initListener() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringResources.enterprise_auth_into_enterprise);
        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadEnterprises() {
        Single.create(new SingleOnSubscribe<List<EnterpriseVO>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<EnterpriseVO>> e) throws Exception {
                        List<EnterpriseVO> enterpriseVOS = new ArrayList<>();
                        for (EnterpriseDO enterpriseDO : enterpriseList) {
                            // Cluster-domain entries are left out, so the list shows only the
                            // others.
                            if (!enterpriseDO.isClusterDomain) {
                                enterpriseVOS.add(new EnterpriseVO(enterpriseDO));
                            }
                        }
                        // An empty result is still delivered, in which case the list shows only
                        // the header.
                        e.onSuccess(enterpriseVOS);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<EnterpriseVO>>() {
                    @Override
                    public void onSuccess(List<EnterpriseVO> enterpriseVOList) {
                        adapter.setNewData(enterpriseVOList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
