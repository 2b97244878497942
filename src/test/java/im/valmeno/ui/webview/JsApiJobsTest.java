/*
 * Each test signs Li Lei in, creates the Blue Sky enterprise with a Forms light app whose pages
 * the server ties to the page url, opens WebViewActivity on a url, and tells the bridge that page
 * has started. Calls go in through valmenoJSBridge._invoke as JSON with a funName, a tag and
 * params that always carry the app id. Answers come back as the script the bridge evaluates on the
 * inner WebView, which answer() waits for and parses. Where an API starts another screen, the test
 * reads the started intent and feeds a result back with receiveResult instead of running that
 * screen. The last two tests check refusals: a page on a host not registered for the app, and
 * unknown or out-of-order calls.
 */
package im.valmeno.ui.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.login.AccountLander;
import com.cisdi.im.R;
import com.cisdi.im.start.StartApp;

import app.emoji.ios.ResourceIds;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.config.AppConfig;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.login.activity.RelationPhoneNumberActivity;
import im.valmeno.ui.message.activity.ShareActivity;
import im.valmeno.ui.webview.activity.CropActivity;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.ui.webview.jsapi.ConversionIdHelper;
import im.valmeno.ui.webview.jsapi.controller.LocalResourceManager;
import im.valmeno.views.ui.chooseimage.ChooseImageActivity;
import im.valmeno.views.ui.scan.CaptureActivity;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The JS API a light app's page calls in the web view (ValmenoJSBridge._invoke), one job a test:
 * the APIs outside the plain set are let through once the stand-in server verifies the page as
 * one of the app's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class JsApiJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String page = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/pages/forms.html";
    private StandInServer server;
    private AccountLander me;
    /**
     * Both are filled by open(): team is the enterprise id, used as the screen's domainId, and
     * appId is the light app's id, added to every call.
     */
    private String team, appId;
    private WebViewActivity screen;
    /**
     * Counter behind the callback tags; JUnit makes a new instance for each test, so each test's
     * tags start at cb1.
     */
    private int calls;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Signs in a member of an enterprise whose light app has its pages at the url, and opens it. */
    private void open(String url) throws Exception {
        // The order matters: the account must exist before it joins the enterprise, and the app
        // and its pages are registered before the screen opens on the url.
        me = P3Services.signIn(app, server, "13800000301", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me.getId());
        appId = server.addServiceno(team, "Forms", "app");
        server.setAppPages(appId, page, "");
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("url", url).putExtra("domainId", team);
        screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The bridge is told about the page directly; the refusal test shows that a later
        // onPageStarted changes which page the calls are judged against.
        screen.valmenoJSBridge.onPageStarted(url);
    }

    /** The page's call of fun (as the light app: its appId added), not waiting for an answer. */
    private String invoke(String fun, String params) {
        // params must parse as a JSON object; appId is then added, or overwritten if already
        // present. Example: a third call invoke("getWifiList", "{}") sends
        // {"funName":"getWifiList","tag":"cb3","params":{"appId":<the app's id>}}.
        JsonObject p = JsonParser.parseString(params).getAsJsonObject();
        p.addProperty("appId", appId);
        String tag = "cb" + ++calls;
        // Returns as soon as _invoke returns; a caller that needs the answer passes the tag to
        // answer().
        screen.valmenoJSBridge._invoke("{\"funName\":\"" + fun + "\",\"tag\":\"" + tag + "\",\"params\":" + p + "}");
        return tag;
    }

    /** The answer the page's callback gets for its call of fun. */
    private JsonObject call(String fun, String params) {
        return answer(invoke(fun, params));
    }

    private JsonObject answer(String tag) {
        WebView inner = (WebView) screen.webView.getView();
        String prefix = "window.ValmenoJSBridge._callback(\"" + tag + "\",";
        String[] script = new String[1];
        // Polls the last script evaluated on the inner WebView until it starts with this tag's
        // callback prefix. Only the latest script is looked at, so if another script runs after
        // this answer, the answer is missed and the wait keeps going. The one-element array
        // carries the script out of the lambda.
        P7Steps.waitUntil(() -> (script[0] = shadowOf(inner).getLastEvaluatedJavascript()) != null && script[0].startsWith(prefix));
        // The JSON is taken from the end of the prefix up to the last comma in the script, and
        // whatever follows that comma is dropped. Example:
        // _callback("cb2",{"errMsg":"x:ok","n":1},Z) yields {"errMsg":"x:ok","n":1}, because the
        // last comma is the one before Z.
        String json = script[0].substring(prefix.length(), script[0].lastIndexOf(','));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** The row of the list that shows the text, once laid out. */
    private static View rowWith(RecyclerView list, String text) {
        // Only the rows currently laid out are searched, and the first matching view inside a row
        // is returned, not the row itself. The result is null while no row shows the text, which
        // the callers' waitUntil loops rely on.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        // Throws NullPointerException when the key is absent, because JsonObject.get returns null
        // then.
        return o.get(key).getAsString();
    }

    @Test
    public void openUserDetailOfAnOpenIdOpensTheUsersCard() throws Exception {
        open(page);
        String colleague = server.addAccount("13800000302", "Han Mei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        server.addMember(team, null, colleague);
        // the light app knows the colleague by the open id the server gave it
        String openId = new ConversionIdHelper(me, appId, team).getOpenId(colleague);
        assertTrue(openId, !openId.isEmpty() && !openId.equals(colleague));

        invoke("openUserDetail", "{\"id\":\"" + openId + "\",\"scope\":\"open\"}");
        // The started intent must carry the raw account id, which shows that the open id was
        // converted back.
        assertEquals(colleague, P7Steps.nextStarted(AccountDetailActivity.class).getStringExtra("accountId"));
    }

    @Test
    public void serviceNoSsoOpensTheLightAppSignedInAsTheAccount() throws Exception {
        // the sign-in server's page (sso_server) asks to sign the account in to the light app its token names
        open("http://localhost:" + StandInServer.HTTP_PORT + "/sso/app");
        // The appToken param carries the app id, which names the light app to sign in to.
        invoke("serviceNoSso", "{\"appToken\":\"" + appId + "\"}");
        Intent opened = P7Steps.nextStarted(WebViewActivity.class);
        String openId = new ConversionIdHelper(me, appId, team).getOpenId(me.getId());
        // The new WebViewActivity opens the app's registered page with the account's open id
        // appended as a query parameter, and the calling screen then finishes, which the wait
        // checks.
        assertEquals(page + "?openId=" + openId, opened.getStringExtra("url"));
        P7Steps.waitUntil(screen::isFinishing);
    }

    @Test
    public void openContactsGivesThePageTheColleaguePickedInTheEnterprisesOrganisation() throws Exception {
        open(page);
        String colleague = server.addAccount("13800000303", "Han Mei", "x");
        server.addMember(team, null, colleague);
        // the team was made after signing in: the app stores it when it syncs its enterprises, as it
        // does when told it joined one; the picker lists the enterprise from what is stored
        assertTrue(QtRouter.getInstance().navigation(me.getId(), ContactService.class).syncEnterprise());

        // The tag is kept because the answer only comes back after both picker screens have been
        // used.
        String tag = invoke("openContacts", "{\"max\":5}");
        SelectorActivity picker = P7Steps.nextActivity(SelectorActivity.class);
        RecyclerView rows = picker.findViewById(ResourceIds.rv_main);
        View[] org = new View[1];
        // Waits for the organisation row to be laid out, then taps it, which opens a second
        // SelectorActivity listing the enterprise's members.
        P7Steps.waitUntil(() -> (org[0] = rowWith(rows, app.getString(R.string.orgnazition))) != null);
        StartApp.tap(picker, org[0]);
        SelectorActivity organisation = P7Steps.nextActivity(SelectorActivity.class);
        RecyclerView members = organisation.findViewById(ResourceIds.rv_main);
        View[] han = new View[1];
        P7Steps.waitUntil(() -> (han[0] = rowWith(members, "Han Mei")) != null);
        StartApp.tap(organisation, han[0]);
        // tv_ok confirms the picked member, and the page's answer must then contain the
        // colleague's account id.
        StartApp.tap(organisation, organisation.findViewById(ResourceIds.tv_ok));

        assertTrue(answer(tag).toString(), answer(tag).toString().contains(colleague));
    }

    @Test
    public void aChosenPictureIsUploadedAndDownloadedAgain() throws Exception {
        open(page);
        File picture = new File(app.getCacheDir(), "receipt.png");
        // The file holds plain text, not an image; later steps compare only its name and its
        // bytes.
        Files.write(picture.toPath(), "picture bytes".getBytes());

        String tag = invoke("chooseImage", "{\"count\":1,\"sizeType\":[\"original\"],\"sourceType\":[\"album\"]}");
        Intent picker = P7Steps.nextStarted(ChooseImageActivity.class);
        ArrayList<String> chosen = new ArrayList<>(List.of(picture.getPath()));
        // The picker is not run; its result is delivered to the web screen as if the user had
        // chosen this one file.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", chosen));
        JsonObject images = answer(tag);
        assertEquals("chooseImage:ok", text(images, "errMsg"));
        JsonObject image = images.getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals("receipt.png", text(image, "name"));

        // Round trip: the localId from chooseImage is uploaded, the returned serverId is
        // downloaded again, and the file behind the new localId must keep the name receipt.png and
        // the exact bytes.
        JsonObject uploaded = call("uploadFile", "{\"localId\":\"" + text(image, "localId") + "\"}");
        assertEquals(uploaded.toString(), "uploadFile:ok", text(uploaded, "errMsg"));
        JsonObject downloaded = call("downloadFile", "{\"serverId\":\"" + text(uploaded, "serverId") + "\"}");
        assertEquals(downloaded.toString(), "downloadFile:ok", text(downloaded, "errMsg"));
        String path = LocalResourceManager.getInstance(app).getFileByQtLocalResource(text(downloaded, "localId"));
        assertEquals("receipt.png", new File(path).getName());
        assertArrayEquals("picture bytes".getBytes(), Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void geoTrackingStartsAndStopsButNotInDeveloperMode() throws Exception {
        open(page);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device's fixes come from AMap's location service, which gives none here: the tracking
        // the page started is running until it stops it
        invoke("startGeoLocation", "{\"interval\":5000}");
        // With no fixes coming in, stop still answers ok because the tracking started by the
        // previous call is running.
        assertEquals("stopGeoLocation:ok", text(call("stopGeoLocation", "{}"), "errMsg"));

        // With development_settings_enabled set to 1, a new start is refused with errorCode 45041.
        Settings.Secure.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        JsonObject refused = call("startGeoLocation", "{}");
        assertEquals(45041, refused.get("errorCode").getAsInt());
    }

    @Test
    public void getLocationAnswersThePageWithAMapsErrorWhenTheDeviceFindsNoPlace() throws Exception {
        open(page);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // AMap's location service gets no GPS fix here and, some seconds on, finds no cell or Wi-Fi
        String tag = invoke("getLocation", "{\"formatAddr\":false}");
        WebView inner = (WebView) screen.webView.getView();
        // Each poll advances the main looper clock by 500 ms so the location service's delayed
        // failure can fire; the loop ends once the latest evaluated script contains this tag.
        P7Steps.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            String script = shadowOf(inner).getLastEvaluatedJavascript();
            return script != null && script.contains("\"" + tag + "\"");
        });
        // The errMsg must begin with "errCode:13".
        assertTrue(answer(tag).toString(), text(answer(tag), "errMsg").startsWith("errCode:13"));
    }

    @Test
    public void scanQRCodeGivesThePageTheScannedText() throws Exception {
        open(page);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String tag = invoke("scanQRCode", "{\"needResult\":1}");
        Intent scanner = P7Steps.nextStarted(CaptureActivity.class);
        // getBooleanExtra defaults to true here, so the check passes only if the extra is present
        // and set to false.
        assertTrue(scanner.hasExtra("isHandle") && !scanner.getBooleanExtra("isHandle", true));
        // The scanner is not run; its result extra is handed back to the web screen and reaches
        // the page as resultStr.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", "https://teamchat.example/x"));
        JsonObject scanned = answer(tag);
        assertEquals("https://teamchat.example/x", text(scanned, "resultStr"));
    }

    @Test
    public void ocrImageReadsAnInvoiceFromThePicture() throws Exception {
        open(page);
        File photo = new File(app.getCacheDir(), "invoice.jpg");
        // The three fields asserted below must match the values written in these lines.
        Files.write(photo.toPath(), "invoiceCode=044001\ninvoiceValue=100.00\npayerName=Blue Sky\n".getBytes());
        // add registers the path with LocalResourceManager and returns the localId that the page
        // passes to ocrImage.
        String localId = LocalResourceManager.getInstance(app).add(photo.getPath());

        JsonObject read = call("ocrImage", "{\"localId\":\"" + localId + "\",\"type\":1}");
        assertEquals(read.toString(), "ocrImage:ok", text(read, "errMsg"));
        JsonObject invoice = read.getAsJsonObject("result");
        assertEquals("044001", text(invoice, "invoiceCode"));
        assertEquals("100.00", text(invoice, "invoiceValue"));
        assertEquals("Blue Sky", text(invoice, "payerName"));
    }

    @Test
    public void chooseCropOCRImageHandsThePageTheCroppedPhoto() throws Exception {
        open(page);
        File photo = new File(app.getCacheDir(), "ticket.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A real 400×300 PNG is written so the crop screen has a bitmap to load.
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        String tag = invoke("chooseCropOCRImage", "{\"type\":2,\"title\":\"Train ticket\",\"sourceType\":[\"album\"]}");
        Intent picker = P7Steps.nextStarted(ChooseImageActivity.class);
        ArrayList<String> chosen = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", chosen));
        // The chosen photo leads to CropActivity; that screen is actually built and confirmed, and
        // its result intent is handed back to the web screen.
        Intent cropping = P7Steps.nextStarted(CropActivity.class);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropping).setup().get();
        crop.findViewById(R.id.tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(screen).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        String cropped = LocalResourceManager.getInstance(app).getFileByQtLocalResource(text(answer(tag), "localId"));
        assertEquals(shadowOf(crop).getResultIntent().getStringExtra("croppedFile"), cropped);
        // The cropped file must be the one named in the crop result, differ from the chosen photo
        // and be non-empty.
        assertTrue(cropped, !cropped.equals(photo.getPath()) && new File(cropped).length() > 0);
    }

    @Test
    public void getWifiListAndAttendanceEnvInfoDescribeTheDevice() throws Exception {
        open(page);
        WifiManager wifi = (WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        ScanResult office = new ScanResult();
        office.SSID = "office";
        office.BSSID = "00:11:22:33:44:55";
        office.level = -40;
        ScanResult weak = new ScanResult();
        weak.SSID = "street";
        weak.BSSID = "66:77:88:99:aa:bb";
        weak.level = -90;
        shadowOf(wifi).setScanResults(List.of(office, weak));

        // With filterLevel -80, office at -40 is kept and street at -90 is dropped, so the list
        // has exactly one entry.
        JsonObject list = call("getWifiList", "{\"filterLevel\":-80}");
        assertEquals(list.toString(), "getWifiList:ok", text(list, "errMsg"));
        assertTrue(list.get("isWifiOpen").getAsBoolean());
        assertEquals(1, list.getAsJsonArray("wifiList").size());
        assertEquals("office", text(list.getAsJsonArray("wifiList").get(0).getAsJsonObject(), "ssid"));

        JsonObject env = call("getAttendanceEnvInfo", "{}");
        assertEquals(env.toString(), "getAttendanceEnvInfo:ok", text(env, "errMsg"));
        assertEquals(false, env.get("isRoot").getAsBoolean());
        assertEquals(0, env.getAsJsonArray("mobileSensitiveAppList").size());

        android.net.ConnectivityManager net = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // An LTE mobile connection must be reported as "4g", and with no active network the type
        // must be "none".
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE, true, android.net.NetworkInfo.State.CONNECTED));
        assertEquals("4g", text(call("getNetworkType", "{}"), "networkType"));
        shadowOf(net).setActiveNetworkInfo(null);
        assertEquals("none", text(call("getNetworkType", "{}"), "networkType"));
    }

    @Test
    public void thePageTurnsTheScreenShowsAToastAndClosesItsWindow() throws Exception {
        open(page);
        // landscapeView must have set the requested orientation to landscape by the time it
        // answers.
        assertEquals("landscapeView:ok", text(call("landscapeView", "{}"), "errMsg"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        invoke("toast", "{\"content\":\"Saved\",\"time\":2000}");
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's content is read back as the latest Toast's text.
        assertEquals("Saved", ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        invoke("closeWindow", "{}");
        // There is no wait: the window must already be finishing when the closeWindow call
        // returns.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePageRecordsAVoiceClipAndPlaysItToItsEnd() throws Exception {
        open(page);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage is marked as mounted along with the granted permissions, so that
        // startRecord can write its clip.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        JsonObject started = call("startRecord", "{}");
        assertEquals(started.toString(), "startRecord:ok", text(started, "errMsg"));
        JsonObject stopped = call("stopRecord", "{}");
        // stopRecord answers with the same localId that startRecord gave, and that id leads to an
        // .amr file under web/valmeno/voice.
        assertEquals(text(started, "localId"), text(stopped, "localId"));
        String clip = LocalResourceManager.getInstance(app).getFileByQtLocalResource(text(stopped, "localId"));
        assertTrue(clip, clip.endsWith(".amr") && clip.contains("/web/valmeno/voice/"));

        // Robolectric's recorder writes no sound: the clip gets some bytes, and a second to play
        Files.write(new File(clip).toPath(), new byte[16]);
        // Every source now reports a 1000 ms duration with no delay, so playback ends within the 2
        // s the looper is advanced below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // onVoicePlayEnd is invoked before playVoice; its tag is answered only when playback ends,
        // with the played clip's localId.
        String end = invoke("onVoicePlayEnd", "{}");
        JsonObject playing = call("playVoice", "{\"localId\":\"" + text(stopped, "localId") + "\"}");
        assertEquals(playing.toString(), "playVoice:ok", text(playing, "errMsg"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The end answer must be the last evaluated script, and its localId must lead back to the
        // recorded clip's path.
        assertEquals(clip, LocalResourceManager.getInstance(app).getFileByQtLocalResource(text(answer(end), "localId")));
    }

    @Test
    public void thePageGetsAnEncryptedTokenForwardsAMessageAndSendsItToMany() throws Exception {
        open(page);
        JsonObject token = call("qbeeFetchQtTokenAndDomainId", "{}");
        assertEquals(token.toString(), team, text(token, "domainId"));
        // The token must be non-empty and differ from the account's access token, and domainId
        // must be the team.
        assertTrue(!text(token, "qtToken").isEmpty() && !text(token, "qtToken").equals(me.getManager().getAccessToken()));

        // msgJson is passed as a string that holds JSON, not as a nested object.
        String message = "{\"msg\":{\"title\":\"Weekly report\",\"desc\":\"12 forms\",\"detailUrl\":\"" + page + "\"},\"body\":\"report\"}";
        JsonObject params = new JsonObject();
        params.addProperty("msgJson", message);
        invoke("forwardMessage", params.toString());
        Intent share = P7Steps.nextStarted(ShareActivity.class);
        assertEquals("Weekly report", share.getStringExtra("dataTitle"));
        assertEquals(team, share.getStringExtra("domainId"));

        // The same params gain maxCount 20; msgJson must reach the share screen unchanged, and
        // maxSelectCount must arrive as the string "20".
        params.addProperty("maxCount", 20);
        invoke("msgBatchCommon", params.toString());
        Intent batch = P7Steps.nextStarted(ShareActivity.class);
        assertEquals(message, batch.getStringExtra("msgJson"));
        assertEquals("20", batch.getStringExtra("maxSelectCount"));
    }

    @Test
    public void aSignOnPageLinksTheEnterpriseAccountToAMobileNumber() throws Exception {
        String ssoPage = "http://localhost:" + StandInServer.HTTP_PORT + "/sso/relation";
        open(ssoPage);
        // emId and emUserName are checked on the started RelationPhoneNumberActivity intent, and
        // the web screen must be finishing without any wait.
        invoke("toRelationPhoneNumberActivity", "{\"emCode\":\"BS\",\"emId\":\"e-7\",\"emUserName\":\"lilei\"}");
        Intent relation = P7Steps.nextStarted(RelationPhoneNumberActivity.class);
        assertEquals("e-7", relation.getStringExtra("emId"));
        assertEquals("lilei", relation.getStringExtra("emUserName"));
        assertTrue(screen.isFinishing());
    }

    // the rules the JS API rests on: a light app's APIs only on the app's own pages, and no call the API lacks

    @Test
    public void aPageOutsideTheAppsPagesIsRefusedAndAnUnknownCallFails() throws Exception {
        open("http://127.0.0.2:" + StandInServer.HTTP_PORT + "/pages/forms.html");
        JsonObject refused = call("getWifiList", "{}");
        assertTrue(refused.toString(), text(refused, "errMsg").contains("[48002]"));

        // Switching the bridge to the registered page gets past that check, so getWifiLists, a
        // name no API has, fails as an unknown method instead.
        screen.valmenoJSBridge.onPageStarted(page);
        JsonObject unknown = call("getWifiLists", "{}");
        assertEquals("'getWifiLists' does not have method to use, or configuration misalignment.", text(unknown, "errMsg"));
    }

    @Test
    public void stoppingARecordingNeverStartedOrPlayingNoClipFails() throws Exception {
        open(page);
        // Each call is made out of order: stopping with no recording, playing with no localId, and
        // stopping playback with nothing playing; each must answer with its own errMsg.
        assertEquals("Not start record,voiceRecorder is null.", text(call("stopRecord", "{}"), "errMsg"));
        assertEquals("localId is null.", text(call("playVoice", "{}"), "errMsg"));
        assertEquals("No voicePlayer.", text(call("stopVoice", "{}"), "errMsg"));
    }
}
