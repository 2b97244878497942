package im.valmeno.manager.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.ConfigUpdateEvent;
import im.valmeno.manager.appconfig.storage.AppConfigPrefs;
import im.valmeno.manager.channel.model.GroupMaxMemberCO;
import standin.server.StandInServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.api.ValueProvider;

/**
 * The remote app configuration: synced from the server through the config provider's table, read
 * back by function code, and synced again only once its interval has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigSyncTest {
    private final List<String> updated = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onConfigUpdate(ConfigUpdateEvent event) {
        updated.add(event.configKey);
    }

    @After
    public void stop() {
        AppHelper.eventBus.unregister(this);
        StandInServer.stop();
    }

    @Test
    public void liveConfigsAreSyncedReadAndNotFetchedAgainBeforeTheInterval() throws Exception {
        StandInServer server = StandInServer.start();
        AppHelper.eventBus.register(this);
        // nothing synced yet on this install (the DAO is the app's singleton: this test's app)
        AppConfigDao.instance = null;
        AppConfigPrefs prefs = new AppConfigPrefs(AppHelper.getSharedPreferences(RuntimeEnvironment.getApplication()));
        prefs.setNextSyncTime(0);
        prefs.setLastSuccessTime(0);
        long now = System.currentTimeMillis();
        server.publishConfig(29, "{\"groupMemberCount\":500}", now - 1000, -1);
        server.publishConfig(1, "{\"text\":\"old notice\"}", now - 2000, now - 1000);

        // the service the app's start puts into PlatformRegistry (other tests may have put theirs first)
        ValueProvider configs = new AppConfigServiceImpl();
        assertTrue(configs.isEnabled(29));
        assertEquals(500, configs.getValue("29", GroupMaxMemberCO.class).getGroupMemberCount());
        assertTrue(updated.contains("29"));
        // an expired config is not live
        assertFalse(configs.isEnabled(1));

        server.publishConfig(30, "{}", now - 1000, -1);
        assertFalse(configs.isEnabled(30));
    }
}
