/*
 * Checks the two sources the config loader reads: the values shipped in the assets, and a
 * properties file in the config folder that wins for the names it holds. The override path is
 * fixed and shared by both tests, so it is removed after each test to keep the assets-only test
 * from seeing it.
 */
package im.valmeno.common.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings the Application reads: the shipped assets, and the config folder's override. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLoadingTest {
    private final File override = new File(ConfigLoader.getConfigDir(), "configs/pluto.properties");

    @After
    public void removeOverride() {
        // File.delete returns false without throwing when the file was never written, as in the
        // assets-only test.
        override.delete();
    }

    @Test
    public void shippedAssetsPointAtThisMachine() {
        assertEquals("http://127.0.0.1:18080", AppConfig.apiServer);
        assertEquals(3, AppConfig.qrcodeInterceptPrefixes.length);
        assertEquals("http://127.0.0.1", AppConfig.qrcodeInterceptPrefixes[2]);
        assertEquals("127.0.0.1", ConfigLoader.loadProperties("pluto.properties").getProperty("SERVER_HOST"));
        assertEquals("18081", ConfigLoader.loadProperties("pluto.properties").getProperty("SERVER_PORT"));
    }

    @Test
    public void configFolderFileOverridesTheAsset() throws Exception {
        override.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(override)) {
            // Only SERVER_PORT differs from the asset value (18081 becomes 19001), so reading
            // 19001 shows that the folder file was used.
            writer.write("SERVER_HOST=127.0.0.1\nSERVER_PORT=19001\n");
        }
        assertEquals("19001", ConfigLoader.loadProperties("pluto.properties").getProperty("SERVER_PORT"));
        // names not in the folder still come from the assets
        assertEquals("http://127.0.0.1:18080",
                ConfigFileLoader.getInstance().loadProperties("config.properties").getProperty("api_server"));
    }
}
