/*
 * Maps service entries matched by a keyword into two result shapes, light-app items and
 * subscription items. Both wrap the name with TextHighlighter using its pinyin and the keyword.
 * When the account belongs to more than one enterprise, both look up each entry's enterprise by
 * domain id to label it. toSearchResult may drop entries whose enterprise cannot be named, while
 * toServiceResult keeps every entry and puts the name in description.
 */
package search;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.highlight.TextHighlighter;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.search.modelv2.LightAppItem;
import im.valmeno.manager.search.modelv2.LightAppSearchResult;
import im.valmeno.manager.search.modelv2.SubscribeSearchResult;
import im.valmeno.manager.search.modelv2.SubscribeVO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

public class ServiceSearchMapper extends BaseSearchManager {

    private EnterpriseService enterpriseService;

    public ServiceSearchMapper(LanderContainer container) {
        super(container);
        enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
    }

    public LightAppSearchResult toSearchResult(List<ServicenoDO> services, String keyword) {
        LightAppSearchResult groupSearchResultSO = new LightAppSearchResult();
        List<LightAppItem> items = new ArrayList<>();
        List<EnterpriseDO> enterprises = null;
        try {
            // Loaded once per call. A DbException leaves it null, which turns off both the
            // per-item enterprise lookup and the filtering below.
            enterprises = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // services must be non-null; its order is kept in the output, minus any skipped items.
        for (int i = 0; i < services.size(); i++) {
            ServicenoDO serviceno = services.get(i);
            LightAppItem lightApp = new LightAppItem();
            lightApp.appId = serviceno.getAppId();
            lightApp.avatar = serviceno.getAvatar();
            lightApp.name = TextHighlighter.wrap(serviceno.getName(), serviceno.getPinyinSearch(), keyword);
            lightApp.appEntrance = serviceno.getAppEntrance();
            lightApp.domainId = serviceno.getDomainId();
            lightApp.botEnabled = serviceno.isBotEnabled();
            lightApp.webEnabled = serviceno.isWebEnabled();
            if (enterprises != null && enterprises.size() > 1) {
                try {
                    // A per-item DbException is printed and leaves enterpriseName untouched, so
                    // with a non-empty domain id the filter below then drops the item.
                    EnterpriseDO enterpriseDO = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(serviceno.getDomainId());
                    if (enterpriseDO != null) {
                        lightApp.enterpriseName = enterpriseDO.name;
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            // with several enterprises, skip apps whose enterprise could not be resolved
            if (enterprises == null || enterprises.size() <= 1 || TextUtils.isEmpty(lightApp.domainId) || !TextUtils.isEmpty(lightApp.enterpriseName)) {
                items.add(lightApp);
            }
        }
        groupSearchResultSO.lightApps = items;
        return groupSearchResultSO;
    }
    /**
     * Same mapping for subscription results, but no entry is ever dropped; a failed lookup just
     * leaves description unset.
     */
    public SubscribeSearchResult toServiceResult(List<ServicenoDO> services, String keyword) {
        SubscribeSearchResult groupSearchResultSO = new SubscribeSearchResult();
        List<SubscribeVO> subscribeVOS = new ArrayList<>();
        List<EnterpriseDO> enterprises = null;
        try {
            enterprises = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
        } catch (DbException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < services.size(); i++) {
            ServicenoDO serviceno = services.get(i);
            SubscribeVO subscribeVO = new SubscribeVO();
            subscribeVO.id = serviceno.getAppId();
            subscribeVO.iconUrl = serviceno.getAvatar();
            subscribeVO.name = TextHighlighter.wrap(serviceno.getName(), serviceno.getPinyinSearch(), keyword);
            subscribeVO.domainId = serviceno.getDomainId();
            // The enterprise name is shown only when there are several enterprises to distinguish;
            // a single enterprise adds no description.
            if (enterprises != null && enterprises.size() > 1) {
                try {
                    EnterpriseDO enterpriseDO = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(serviceno.getDomainId());
                    if (enterpriseDO != null) {
                        subscribeVO.description = enterpriseDO.name;
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            subscribeVOS.add(subscribeVO);
        }
        groupSearchResultSO.subscribes = subscribeVOS;
        return groupSearchResultSO;
    }
}
