/*
 * Exercises web screens that other modules reach through routing, under Robolectric, against a
 * StandInServer and a signed-in user set up fresh for each test. The tests open the mixed
 * container by its route path, host the web view service's fragment in Host, hand a file a page
 * offers to the download service, and drive the image chooser service. Where a page call is
 * checked, the test tells the JS bridge the page has started, invokes a function by name with a
 * tag, and reads the answer back through lastCallback. Services the screens start are taken from
 * the application's started-service queue and run by hand with buildService.
 */
package im.valmeno.ui.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.login.AccountLander;
import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;
import cn.valmeno.sdk.webview.ChooseImageAndFileService;
import cn.valmeno.sdk.webview.WebViewService;
import cn.valmeno.sdk.webview.callback.ChoiceCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;
import cn.valmeno.sdk.webview.model.ChooseImageOptions;
import de.blinkt.openvpn.core.OpenVPNService;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.team.vpn.EnterpriseVpnManager;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.MixWebViewActivity;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.ui.webview.fragment.H5Type;
import im.valmeno.ui.webview.fragment.WebViewSupportFragment;
import im.valmeno.ui.webview.service.DownloadFileService;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.views.ui.chooseimage.ChooseImageActivity;
import standin.server.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web screens other parts open: the mixed web container by its path, the embeddable web
 * fragment from the web view service, a file a page offers for download, and the image-and-file
 * chooser service.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Pages are served from this origin, and a route given a relative path such as
     * /card/send-card/7 is expected to resolve against it.
     */
    private final String base = "http://127.0.0.1:" + StandInServer.HTTP_PORT;
    private StandInServer server;
    private AccountLander me;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Signing in also starts the IM service, so its intent is already in the started-service
        // queue that the download test scans.
        me = P3Services.signIn(app, server, "13800000321", "Li Lei");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Waits until the last evaluated script is the bridge callback for this tag, then returns its
     * middle argument. For window.ValmenoJSBridge._callback("c1",{...},x) it returns {...}, the
     * text between the prefix and the last comma, so the answer itself may contain commas but the
     * final argument must not.
     */
    private static String lastCallback(WebView web, String tag) {
        String prefix = "window.ValmenoJSBridge._callback(\"" + tag + "\",";
        // A one-element array lets the lambda keep the script it matched.
        String[] script = new String[1];
        P7Steps.waitUntil(() -> (script[0] = shadowOf(web).getLastEvaluatedJavascript()) != null && script[0].startsWith(prefix));
        return script[0].substring(prefix.length(), script[0].lastIndexOf(','));
    }

    @Test
    public void aCardPageOpensInTheMixedContainerAndReadsTheAccount() throws Exception {
        // The relative url is expected to become base + /card/send-card/7, which the wait below
        // checks.
        ARouter.getInstance().build("/mix/web").withString("url", "/card/send-card/7").navigation();
        MixWebViewActivity card = P7Steps.nextActivity(MixWebViewActivity.class);
        WebView web = (WebView) card.webView.getView();
        String page = base + "/card/send-card/7";
        P7Steps.waitUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));

        // onPageStarted is called directly because the shadow web view runs no page. The _invoke
        // JSON names the function, a tag that marks its answer, and its params.
        card.valmenoJSBridge.onPageStarted(page);
        card.valmenoJSBridge._invoke("{\"funName\":\"getCurrentAccount\",\"tag\":\"c1\",\"params\":{}}");
        JsonObject account = JsonParser.parseString(lastCallback(web, "c1")).getAsJsonObject();
        assertEquals(me.getId(), account.get("accountId").getAsString());
    }

    /** Holds the web view service's fragment, as the workbench tab holds its pages. */
    public static class Host extends BaseLoginedSupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the activity's views are built with it.
            setTheme(com.cisdi.im.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            String url = getIntent().getStringExtra("url"), domainId = getIntent().getStringExtra("domainId");
            WebViewService service = (WebViewService) ARouter.getInstance().build("/sdkwebview/newservice").navigation();
            // an enterprise's workbench page, as the workbench tab makes it; else the service's
            loadRootFragment(android.R.id.content, domainId != null
                    ? WebViewSupportFragment.Companion.newInstance(domainId, url, H5Type.QT) : service.getWebViewFragment(url));
        }
    }

    @Test
    public void theWebViewServicesFragmentLoadsThePageSignedInAndAnswersItsCalls() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me.getId());
        // Syncing brings the new enterprise into the account's contacts, so the page call below
        // has it to answer from.
        QtRouter.getInstance().navigation(me.getId(), ContactService.class).syncEnterprise(); // as the app's sync does
        String page = base + "/pages/team-auth.html";
        Host host = Robolectric.buildActivity(Host.class, new Intent(app, Host.class).putExtra("url", page)).setup().get();
        // Idling the main looper lets the fragment transaction commit, so getFragments() holds the
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        WebViewSupportFragment fragment = (WebViewSupportFragment) host.getSupportFragmentManager().getFragments().get(0);
        WebView web = (WebView) fragment.getWebview().getView();
        P7Steps.waitUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        // The page must be requested with an Authorization header that carries the account's
        // access token.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization").contains(me.getManager().getAccessToken()));

        fragment.getJsInterface().onPageStarted(page);
        fragment.getJsInterface()._invoke("{\"funName\":\"getAuthNeededInfo\",\"tag\":\"a1\",\"params\":{\"domainId\":\"" + team + "\"}}");
        JsonObject info = JsonParser.parseString(lastCallback(web, "a1")).getAsJsonObject();
        // The whole answer is the failure message, so a mismatch shows what came back.
        assertEquals(info.toString(), team, info.get("domainId").getAsString());
        // The signed-in user is expected to be the first manager listed.
        assertEquals("Li Lei", info.getAsJsonArray("managers").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aWorkbenchPageBehindItsEnterprisesVpnLoadsOnceTheVpnConnects() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me.getId());
        server.setVpn(team, "remote 127.0.0.1 1194", "route 10.0.0.0 255.0.0.0", "<ca>blue</ca>", null);
        // Syncing stores the enterprise's VPN settings for the account before the page is opened.
        EnterpriseVpnManager.getInstance(me).syncVpnAppInfo();
        String page = base + "/pages/workbench.html";
        Host host = Robolectric.buildActivity(Host.class, new Intent(app, Host.class).putExtra("url", page).putExtra("domainId", team)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewSupportFragment fragment = (WebViewSupportFragment) host.getSupportFragmentManager().getFragments().get(0);
        WebView web = (WebView) fragment.getWebview().getView();
        View connecting = host.findViewById(com.cisdi.im.R.id.fr_loading);
        // For an enterprise behind a VPN, the fragment shows the loading view and loads nothing
        // until the VPN connects.
        assertEquals(View.VISIBLE, connecting.getVisibility());
        assertEquals(null, shadowOf(web).getLastLoadedUrl());

        // the page asked for the enterprise's VPN: the system runs the VPN service it started, which connects
        Intent[] vpn = new Intent[1];
        // getNextStartedService removes each intent it returns, so this polling drops other
        // services until the OpenVPNService intent appears.
        P7Steps.waitUntil(() -> (vpn[0] = shadowOf(app).getNextStartedService()) != null
                && OpenVPNService.class.getName().equals(vpn[0].getComponent().getClassName()));
        // Robolectric does not run started services, so the test creates this one and delivers the
        // intent itself; its connecting is what lets the page load.
        Robolectric.buildService(OpenVPNService.class, vpn[0]).create().startCommand(0, 1);
        P7Steps.waitUntil(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(View.GONE, connecting.getVisibility());
    }

    @Test
    public void aFileThePageOffersIsDownloadedWithItsProgressNotified() throws Exception {
        String key = server.storeFile(me.getId(), "minutes.txt", "minutes of the meeting".getBytes());
        String page = base + "/pages/files.html";
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("url", page)).setup().get();
        DownloadListener offered = shadowOf((WebView) screen.webView.getView()).getDownloadListener();
        // Acts as the page offering a file: the URL points at the stored key, the disposition
        // names minutes.txt, and 22 is the byte length of "minutes of the meeting"
        // (7+1+2+1+3+1+7).
        offered.onDownloadStart(base + "/oss/standin/" + key, "", "attachment; filename=\"minutes.txt\"", "text/plain", 22);
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Loca download"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Loca download");

        Intent download;
        // Skips started services until the DownloadFileService intent turns up; if the queue runs
        // out first, the null intent makes this loop throw.
        do {
            download = shadowOf(app).getNextStartedService(); // the sign-in started the IM service before
        } while (!DownloadFileService.class.getName().equals(download.getComponent().getClassName()));
        Robolectric.buildService(DownloadFileService.class, download).create().startCommand(0, 1);
        // The service reads its target path from the downloadPath extra, and the name there is
        // expected to come from the content disposition.
        File target = new File(download.getStringExtra("downloadPath"));
        assertEquals("minutes.txt", target.getName());
        // Waits until the file holds all 22 bytes before reading it back.
        P7Steps.waitUntil(() -> target.length() == 22);
        assertArrayEquals("minutes of the meeting".getBytes(), Files.readAllBytes(target.toPath()));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // At least one notification is expected to have been posted for the download.
        assertTrue(!shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void theChooserServiceGivesThePicturesChosenInTheAlbum() throws Exception {
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("url", base + "/pages/mail.html")).setup().get();
        ChooseImageAndFileService service = (ChooseImageAndFileService) ARouter.getInstance().build("/webView/chooseImageAndFile").navigation();
        ChooseImageAndFileHelper chooser = service.createChooseImageAndFileHelper();
        ChooseImageOptions options = new ChooseImageOptions();
        // At most two pictures may be chosen, and the result below holds exactly two.
        options.maxCount = 2;
        options.setActivity(host);
        List<List<String>> chosen = new ArrayList<>();
        chooser.init(options, new ChoiceCallback<ChoiceImageResult>() {
            public void onStart(ChooseImageAndFileHelper helper) { }
            // Only success is recorded, one list entry per result, so an empty list means no
            // result yet.
            public void onSuccess(ChoiceImageResult result) { chosen.add(result.localIds); }
            public void onCancel() { }
            public void onFail(Exception e) { }
        });
        chooser.chooseImage();
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Album"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Album");
        // Choosing Album is expected to start ChooseImageActivity.
        P7Steps.nextStarted(ChooseImageActivity.class);

        ArrayList<String> pictures = new ArrayList<>(List.of("/sdcard/a.jpg", "/sdcard/b.jpg"));
        // The album's result is handed back by hand, with request code 18 and the chosen paths
        // under KEY_CHOOSE_LIST; true means the helper accepted it.
        assertTrue(chooser.onChooseActivityResult(18, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", pictures)));
        P7Steps.waitUntil(() -> !chosen.isEmpty());
        // The chosen paths are expected back unchanged and in order as the result's local ids.
        assertEquals(pictures, chosen.get(0));
    }
}
