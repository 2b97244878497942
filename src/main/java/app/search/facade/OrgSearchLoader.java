/*
 * Searches organizations by keyword in pages and collects them in orgs. load restarts at page 1
 * with a page size of 99 and posts a LoadOrgEvent; loadMore advances page and calls the handler on
 * the compute executor, which queries searchRepository and reports success or failure on the
 * lander's bus. openOrg navigates to an organization picked from the results.
 */
package app.search.facade;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.search.event.LoadDataFailedEvent;
import im.valmeno.manager.search.event.LoadMoreOrgEvent;
import im.valmeno.manager.search.event.LoadMoreOrgSuccessEvent;
import im.valmeno.manager.search.event.LoadOrgEvent;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.OrgSearchResult;
import im.valmeno.manager.search.modelv2.OrgVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName OrgSearchLoader.java
 * @description 关键词搜索组织的loader
 */

public class OrgSearchLoader extends SearchLoader {
    public int pageSize;
    public boolean hasMore = true;
    public final List<OrgVO> orgs = new ArrayList<>();
    public String keyword;
    public int page;

    public OrgSearchLoader(Context context, LanderContainer lander) {
        super(context, lander);
    }

    public void load(String keyword, long requestTime) {
        this.page = 1;
        // Paging state is reset here, so after load and then two loadMore calls the request asks
        // for page 3 with 99 per page.
        this.pageSize = 99;
        try {
            LogUtils.logDebug("post LoadChannelEvent");
            eventBus.post(new LoadOrgEvent(keyword, page, pageSize, requestTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMore() {
        // page is incremented before the task is queued, and the task reads the field when it runs
        // rather than copying it now.
        page++;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                onLoadMoreOrgEvent(new LoadMoreOrgEvent(keyword, page, pageSize, AppHelper.getCurrentTime()));
            }
        });
    }

    /**
     * 通过keyword 搜索数据，并通过事件总线发送结果
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onLoadMoreOrgEvent(LoadMoreOrgEvent event) {
        try {
            OrgSearchResult result = searchRepository.searchOrganizations("", "", event.keyword, event.pageSize, event.page);
            lander.getBus().post(new LoadMoreOrgSuccessEvent(result, AppHelper.getCurrentTime()));
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught and reported, with code 2; any other exception from the
            // search escapes the handler.
            lander.getBus().post(new LoadDataFailedEvent(e.getMessage(), 2, AppHelper.getCurrentTime()));
        }

    }


    public void appendOrgs(OrgSearchResult result) {
        if (result != null && result.orgs != null) {
            this.hasMore = result.hasMore;
            this.orgs.addAll(result.orgs);
        }
    }

    public void openOrg(BaseSearchVO model) {
        // The cast assumes the model is an OrgVO; its domainId is sent as the enterpriseId route
        // parameter.
        OrgVO vo = (OrgVO) model;
        String id = vo.id;
        RouteBuilder builder = RouteBuilder.of("/contacts/org");
        builder.putString("clusterId", vo.clusterId);
        builder.putString("id", id);
        builder.putString("enterpriseId", vo.domainId);
        builder.navigate();
    }
}
