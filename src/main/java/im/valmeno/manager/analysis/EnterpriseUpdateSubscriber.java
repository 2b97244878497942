/*
 * Logs the enterprise ids of one account whenever an enterprise update event reaches that
 * account's bus. getInstance first asks the lander for a stored instance. Only when that lookup
 * throws ClassNotFoundException does it build one bound to the lander, register it and return what
 * register hands back. The handler resolves the account's EnterpriseService through the router by
 * lander id, collects each enterprise's id and writes them as one comma-separated debug line.
 */
package im.valmeno.manager.analysis;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 企业更新时记录当前账号所在企业的id列表
 */
public class EnterpriseUpdateSubscriber {

    LanderContainer lander;

    private EnterpriseUpdateSubscriber(LanderContainer lander) {
        this.lander = lander;
    }

    public static EnterpriseUpdateSubscriber getInstance(LanderContainer lander) {
        try {
            return (EnterpriseUpdateSubscriber) lander.getService(EnterpriseUpdateSubscriber.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new EnterpriseUpdateSubscriber(lander));
        }
    }

    @Subscribe
    public void onEnterpriseUpdate(EnterpriseUpdateEvent event) {
        try {
            List<EnterpriseDO> enterpriseDOList = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseList();
            ArrayList<String> enterpriseIdList = new ArrayList<>();
            for (EnterpriseDO enterpriseDO : enterpriseDOList) {
                enterpriseIdList.add(enterpriseDO.id);
            }
            String enterpriseValue = enterpriseIdList.toString();
            // Strips the brackets that List.toString adds: ids a and b give "[a, b]" and then "a,
            // b"; an empty list gives "[]" and then an empty string.
            enterpriseValue = enterpriseValue.substring(1, enterpriseValue.length() - 1);
            LogUtils.logDebug("enterpriseIdList:" + enterpriseValue);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
