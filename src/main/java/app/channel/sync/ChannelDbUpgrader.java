/*
 * Keeps the local group tables and the channel handler registration in step with two bus events.
 * On each database update event it adds the newer columns to the group and discover-group tables,
 * one step for each threshold that the event's count is below. When a lander is created it makes
 * sure that lander's ChannelEventHandler is subscribed to the lander's bus. Each column step has
 * its own try block, so one failed addition is printed and the later steps still run.
 */
package app.channel.sync;

import app.db.DbManager;

import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.channel.model.db.DiscoverGroupDO;
import im.valmeno.manager.channel.model.db.GroupDO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelDbUpgrader {


    private void migrateDiscoverGroup(DBUpdataEvent data) {
        DbManager dbManager = (DbManager) data.data;

        // Each step runs only when data.count is below its threshold. A count of 60500 skips this
        // step but still gets the 60600, 61100 and 61600 group columns.
        if (data.count < 60300) {//添加企业名称字段
            try {
                dbManager.addColumn(DiscoverGroupDO.class, "enterprise_name");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

    }

    private void migrateGroupDb(DBUpdataEvent data) {
        DbManager dbManager = (DbManager) data.data;
        if (data.count < 60300) {//添加企业名称字段
            try {
                dbManager.addColumn(GroupDO.class, "enterprise_name");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (data.count < 60600) {//添加是否允许获取二维码字段
            try {
                dbManager.addColumn(GroupDO.class, "allow_to_get_qr_code");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (data.count < 61100) {
            try {
                dbManager.addColumn(GroupDO.class, "channelConfirm");
            } catch (DbException e1) {
                e1.printStackTrace();
            }
        }
        if (data.count < 61600) {
            try {
                dbManager.addColumn(GroupDO.class, "notice");
            } catch (DbException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * The isRegistered check is needed because greenrobot EventBus throws if the same subscriber
     * is registered twice, and getInstance returns the same handler on each call for a lander.
     */
    @Subscribe
    public void onCreateLander(OnCreateLanderEvent evt) {
        ChannelEventHandler instance = ChannelEventHandler.getInstance(evt.lander);
        if (!evt.lander.getBus().isRegistered(instance)) {
            evt.lander.getBus().register(ChannelEventHandler.getInstance(evt.lander));
        }
    }

    /**
     * POSTING runs the migration on the thread that posts the event, so the columns are added
     * before post returns to the caller.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDBUpdate(DBUpdataEvent data) {
        migrateGroupDb(data);
        migrateDiscoverGroup(data);
    }
}
