/*
 * Keeps, per session account, the enterprise last chosen for sending enterprise files, in the
 * account database. Reads filter SelectEnterpriseDO rows by account_id and return the first match.
 * Writes go through save or saveOrUpdate. Database errors are printed and logged, and in that case
 * the read returns null.
 */
package im.valmeno.manager.file.api;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.db.SelectEnterpriseDO;

public class SelectEnterpriseStore extends BaseManager<LanderContainer> {
    DbManager dbManager;
    private SelectEnterpriseStore(LanderContainer lander) {
        super(lander);
        lander.getHttpManager();
        dbManager = lander.getAccountStore();
    }
    public static SelectEnterpriseStore getInstance(LanderContainer lander) {
        try {
            return (SelectEnterpriseStore) lander.getService(SelectEnterpriseStore.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new SelectEnterpriseStore(lander));
        }
    }

    /**
     * 查询上一次发送企业文件的企业
     */
    public SelectEnterpriseDO getLastSentEnterprise(String sessionAccountId) {
        try {
            LogUtils.logInfo("查询上一次发送企业文件的企业：");
            DbSelector selectorDealSend = dbManager.select(SelectEnterpriseDO.class);
            // Matches rows whose account_id column equals sessionAccountId, and only the first of
            // them is returned.
            selectorDealSend.where(Condition.create("account_id","=",sessionAccountId));
            return (SelectEnterpriseDO) selectorDealSend.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logInfo("查询上一次发送企业文件的企业：" + e.getMessage());
        }
        return null;
    }

    /**
     * 更新上一次发送企业文件的企业
     */
    public void updateSelectedEnterprise(SelectEnterpriseDO selectEnterpriseDO) {
        try {
            // Unlike saveSelectedEnterprise, this goes through saveOrUpdate; on failure the
            // enterprise id and name are logged together with the error message.
            dbManager.saveOrUpdate(selectEnterpriseDO);
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logInfo(String.format("选择的企业, id:%s  Name:%s  other:%s",
                selectEnterpriseDO.enterpriseId, selectEnterpriseDO.enterpriseName, e.getMessage()));
        }
    }

    /**
     * 保存上一次发送企业文件的企业
     */
    public void saveSelectedEnterprise(SelectEnterpriseDO selectEnterpriseDO) {
        try {
              // Plain save; a failure is logged with the error message only, without the
              // enterprise details.
              dbManager.save(selectEnterpriseDO);

        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logInfo("occur error：" + e.getMessage());
        }
    }

}
