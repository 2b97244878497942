/*
 * Signs in against a local StandInServer, opens WebViewActivity on a page that server serves, and
 * waits for the inner WebView to load that URL. It then drives the activity's bridge by hand: it
 * reports the page as started, invokes getJsApiVersion with tag cb1, and reads the answer from the
 * last script the WebView evaluated. start and stop run around each test, so each test gets a
 * server started for it.
 */
package im.valmeno.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.WebViewActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The web view: a page opened in WebViewActivity calls the app's JS API through the bridge the
 * activity puts in the page (ValmenoJSBridge._invoke), and gets its answer in its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void pageCallsJsApi() throws Exception {
        P3Services.signIn(app, server, "13800000096", "Li Lei");
        String page = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/pages/hello.html";
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", page);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // activity.webView wraps the platform view, and the cast reaches the WebView whose
        // Robolectric shadow records loaded URLs and evaluated scripts.
        WebView inner = (WebView) activity.webView.getView();
        P7Steps.waitUntil(() -> page.equals(Shadows.shadowOf(inner).getLastLoadedUrl()));

        // The bridge is told the page has started before the call is invoked on it.
        activity.valmenoJSBridge.onPageStarted(page);
        activity.valmenoJSBridge._invoke("{\"funName\":\"getJsApiVersion\",\"tag\":\"cb1\",\"params\":{}}");
        P7Steps.waitUntil(() -> Shadows.shadowOf(inner).getLastEvaluatedJavascript() != null);
        String script = Shadows.shadowOf(inner).getLastEvaluatedJavascript();
        // The callback script names the request's tag, which ties this answer to the cb1
        // invocation above. The payload carries the version and an errMsg made of the function
        // name plus ok.
        assertTrue(script, script.startsWith("window.ValmenoJSBridge._callback(\"cb1\","));
        assertTrue(script, script.contains("\"ver\":\"2.4\"") && script.contains("\"errMsg\":\"getJsApiVersion:ok\""));
        // The last loaded URL is still the page, so answering the call did not navigate the view.
        assertEquals(page, Shadows.shadowOf(inner).getLastLoadedUrl());
    }
}
