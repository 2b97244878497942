/*
 * Checks that DbService resolves through RouteNavigator to a single DBServiceImpl, the same object
 * QtRouter gives for "/common/db/service". It also checks that this service hands out one
 * LogDatabase per module name and id. The second test writes a log item and queries it back on a
 * worker thread.
 */
package com.alibaba.android.arouter.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.valmeno.log_transfer_api.api.LogType;
import cn.valmeno.log_transfer_sdk.database.LogDatabase;
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO;

import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.database.DBServiceImpl;
import im.valmeno.common.utils.database.DbService;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The router glue as the Application sets it up: a provider registered in the Warehouse is found. */
@RunWith(RobolectricTestRunner.class)
public class QtRouterTest {

    private static void registerDbService() {
    }

    @Test
    public void registeredProviderIsResolvedByItsInterface() {
        registerDbService();
        DbService service = RouteNavigator.navigate(DbService.class);
        assertTrue(service instanceof DBServiceImpl);
        // A second lookup gives the identical object, so the provider is kept as one instance, not
        // made per call.
        assertSame(service, RouteNavigator.navigate(DbService.class));
        assertSame(service, QtRouter.getInstance().build("/common/db/service").navigation());
    }

    @Test
    public void resolvedDbServiceOpensOneRoomDatabasePerModuleAndId() throws Exception {
        registerDbService();
        DbService service = RouteNavigator.navigate(DbService.class);
        LogDatabase db = service.getDatabase(LogDatabase.class, "log_transfer", "a1");
        // The same class, module and id give the same database. Changing only the id ("a1" to
        // "a2") gives a different one.
        assertSame(db, service.getDatabase(LogDatabase.class, "log_transfer", "a1"));
        assertNotSame(db, service.getDatabase(LogDatabase.class, "log_transfer", "a2"));

        // Room keeps its queries off the main thread
        List<LogUploadItemDO> items = Executors.newSingleThreadExecutor().submit(() -> {
            db.getLogDao().insert(new LogUploadItemDO(LogType.FILE, "{\"log_path\":\"/x.log\"}", null, 1L));
            // The LIKE pattern's % signs match any text around the log_path fragment stored in the
            // item's JSON.
            return db.getLogDao().isExist("%\"log_path\":\"/x.log\"%");
        }).get();
        // Only one item was inserted into this database, so exactly one match is expected.
        assertEquals(1, items.size());
        assertEquals(LogType.FILE, items.get(0).type);
    }
}
