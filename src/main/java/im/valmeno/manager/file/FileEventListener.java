/*
 * Subscribes to app-wide EventBus events for the file module. When a lander is created, it sets up
 * the file record manager for it and registers a MoveFileListener on that lander's own bus. On a
 * database update below a fixed count, it adds a domainId column to the cloud-drive upload table.
 */
package im.valmeno.manager.file;

import app.db.DbManager;

import im.valmeno.common.event.DBUpdataEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.api.MoveFileListener;
import im.valmeno.manager.file.model.clouddrive.CloudDriveUploadFileDO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileEventListener {
    @Subscribe
    public void onCreateLander(OnCreateLanderEvent landerEvent) {
        // The returned manager is discarded. The call is made only for its effect for this lander.
        FileRecordManager.getInstance(landerEvent.lander);
        landerEvent.lander.getBus().register(new MoveFileListener(landerEvent.lander));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDBUpdate(DBUpdataEvent dbUpdataEvent){
        DbManager db = (DbManager) dbUpdataEvent.data;
        // The column is added only when the event's count is below 61500. Any DbException is
        // printed and swallowed, so the update goes on.
        if (dbUpdataEvent.count < 61500) {
            try {
                db.addColumn(CloudDriveUploadFileDO.class, "domainId");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }
}
