package im.valmeno.common.utils.http.dns;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import im.valmeno.common.utils.HttpClientProvider;
import standin.server.StandInServer;

import okhttp3.Request;
import platform.PlatformRegistry;
import platform.api.ValueProvider;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A host the resolvers can't find is answered from the app's own DNS records (server config 19),
 * so the app's HTTP client still reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDnsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void anUnresolvedApiHostIsReachedThroughTheAppsRecords() throws Exception {
        StandInServer server = StandInServer.start();
        long now = System.currentTimeMillis();
        server.publishConfig(19, "{\"dnsRecordList\":[{\"host\":\"api\\\\.teamchat\\\\.invalid\",\"address\":\"127.0.0.1\"}]}",
                now - 1000, -1);
        // what the app does as it comes to the foreground: its configs are synced
        PlatformRegistry.get(ValueProvider.class).isEnabled(1);

        assertEquals("127.0.0.1", QtDNSService.Companion.getInstance(app).lookup("api.teamchat.invalid").get(0).getHostAddress());
        Request request = new Request.Builder().url("http://api.teamchat.invalid:" + StandInServer.HTTP_PORT + "/topic/enable").build();
        try (Response response = HttpClientProvider.createBuilder(app).build().newCall(request).execute()) {
            // the stand-in server answered: it asks for a signed-in account
            assertEquals(true, response.body().string().contains("code"));
        }
    }
}
