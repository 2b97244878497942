/*
 * Applies schema and data changes to databases whose name starts with v2_account when a
 * DBUpdataEvent is posted; the event's data must be the DbManager, and its count is compared
 * against fixed thresholds. Each block runs when count is below its threshold, so several can run
 * in one call, in ascending order. For example, count 61850 skips the 60400 and 61800 blocks and
 * runs the 61900 and 61903 blocks. A failing step is printed and the following blocks still run.
 */
package app.serviceno;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.util.DbKeyValue;

import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.manager.model.db.MetaDataDO;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DbUpgradeListener {

    /**
     * Cleared only by the 61800 and 61903 blocks. The fields are static, so every listener
     * instance shares one value, and it stays true unless such a block runs.
     */
    static public boolean servicenoFieldsPending = true;
    static public boolean useInfoFieldsPending = true;

    // migrates account databases whose previous version is below each threshold
    @Subscribe(threadMode= ThreadMode.POSTING)
    public void onDBUpdate(DBUpdataEvent event) {
        final DbManager daoManager = (DbManager) event.data;
        if (daoManager.getConfig().getDbName().startsWith("v2_account") && event.count < 60400) {
            try {
                daoManager.addColumn(ServicenoDO.class, "view_type");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        if (daoManager.getConfig().getDbName().startsWith("v2_account") && event.count < 61800) {
            try {
                daoManager.addColumn(ServicenoDO.class, "web_enabled");
                daoManager.addColumn(ServicenoDO.class, "bot_enabled");
            } catch (DbException e) {
                e.printStackTrace();
            }
            try {
                LogUtils.logDebug("app: delete app sync time");
                daoManager.deleteById(MetaDataDO.class, "app_sync_time");
            } catch (DbException e) {
                e.printStackTrace();

            }
            servicenoFieldsPending = false;
        }

        if (daoManager.getConfig().getDbName().startsWith("v2_account") && event.count < 61900) {
            try {
                daoManager.addColumn(UseInfoDO.class, "appType");
                daoManager.addColumn(UseInfoDO.class, "appUrl");
                // Condition.create() adds no filter, so every use-info row gets appType 1.
                daoManager.update(UseInfoDO.class, Condition.create(), new DbKeyValue("appType", 1));
            } catch (DbException e) {
                e.printStackTrace();

            }
        }

        if (daoManager.getConfig().getDbName().startsWith("v2_account") && event.count < 61903) {
            try {
                // Rows with appType 2 are read before the blanket reset to 1, and then their
                // app_ids are set back to 2. Reading after the reset would find none.
                DbSelector<UseInfoDO> servicenos = daoManager.select(UseInfoDO.class);
                servicenos.where(Condition.of("appType", "=", "2"));
                List<UseInfoDO> useInfos = servicenos.findAll();
                daoManager.update(UseInfoDO.class, Condition.create(), new DbKeyValue("appType", 1));
                for (UseInfoDO item: useInfos) {
                    daoManager.update(UseInfoDO.class, Condition.of("app_id", "=", item.getAppId()), new DbKeyValue("appType", 2));
                }
            } catch (DbException e) {
                e.printStackTrace();

            }
            useInfoFieldsPending = false;
        }
	}

}
