/*
 * Tests two log paths end to end. In the first, an xlog file is written, and a Wi-Fi broadcast
 * caught by a registered NetworkChangeReceiver must put the file's text into the server's store
 * under a prefix built from the device id and the file's modification day; the local file is then
 * deleted. In the second, remote-debug lines logged with and without a target show in
 * LogActivity's list according to the target searched.
 */
package cn.valmeno.log_transfer_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.broadbus.NetworkChangeReceiver;
import im.valmeno.common.config.DeviceInfo;
import im.valmeno.common.log.LogUtils;
import im.valmeno.common.utils.PrivacyPolicyUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.serviceno.activity.LogActivity;
import im.valmeno.ui.task.TaskJobsTest;
import standin.server.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The client's logs: the log files go up to the log server's object store when the phone comes
 * onto Wi-Fi, and the developer's log page lists the logs kept for a target.
 */
@RunWith(RobolectricTestRunner.class)
public class LogTransferJobsTest {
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
    public void logFilesGoUpToTheLogStoreWhenThePhoneComesOntoWifi() throws Exception {
        AccountLander ann = P3Services.signIn(app, server, "13800000331", "Ann");
        PrivacyPolicyUtils.INSTANCE.agreePrivacyPolicy(app);
        // a day's log file in the folder that xlog keeps its files in
        File log = new File(LogUtils.getExternalLogDir(app) + "/xlog", "XLog_20261214.xlog");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "12:00:00.000 E qt_log sync failed\n".getBytes(StandardCharsets.UTF_8));
        // Wi-Fi is off before the receiver is registered, so the only move to connected that the
        // receiver sees is the one wifi(true) sends.
        wifi(false);
        // the main screen's network receiver
        app.registerReceiver(new NetworkChangeReceiver(ann), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        wifi(true);
        // The key prefix is a fixed path, the device id, and the day as yyyyMMdd taken from
        // lastModified. Files.write has just set that to now, so the day need not match the date
        // in the file name.
        String prefix = "android/qt/" + DeviceInfo.getInstance(app).getDeviceId2() + "/"
                + new SimpleDateFormat("yyyyMMdd").format(new Date(log.lastModified())) + "/";
        P7Steps.waitUntil(() -> !server.storedTexts(prefix).isEmpty());
        // Only the first stored text is compared, because the server started for this test holds
        // just this one file under the prefix.
        Map<String, String> uploaded = server.storedTexts(prefix);
        assertEquals("12:00:00.000 E qt_log sync failed\n", uploaded.values().iterator().next());
        // an uploaded file is not sent again
        P7Steps.waitUntil(() -> !log.exists());
    }

    @Test
    public void theLogPageListsTheLogsKeptForTheTargetSearched() {
        // Three lines: one with an empty target and two with the targets upload and chat. The
        // second argument is what the page's search filters on.
        im.valmeno.common.utils.LogUtils.logRemoteDebug("app started", "");
        im.valmeno.common.utils.LogUtils.logRemoteDebug("upload timed out", "upload");
        im.valmeno.common.utils.LogUtils.logRemoteDebug("chat list failed", "chat");
        // as the service-number page opens it: with no target searched yet, the logs kept without one
        LogActivity page = Robolectric.buildActivity(LogActivity.class, new Intent(app, LogActivity.class)).setup().get();
        // The list fills after setup, so each check waits for the wanted line before asserting
        // that another line is absent.
        View list = page.findViewById(ViewIds.lv);
        P7Steps.waitUntil(() -> TaskJobsTest.shows(list, "app started"));
        assertFalse(TaskJobsTest.shows(list, "upload timed out"));

        // The target is typed and the search button clicked. The list must then show the upload
        // line and not the chat line, which is kept under another target.
        page.<SearchEditText>findViewById(ViewIds.et_search).setText("upload");
        page.findViewById(ViewIds.btn_search).performClick();
        P7Steps.waitUntil(() -> TaskJobsTest.shows(list, "upload timed out"));
        assertFalse(TaskJobsTest.shows(list, "chat list failed"));
    }

    /** Wi-Fi comes or goes, and the system tells the app so. */
    private void wifi(boolean on) {
        // Detailed state, the connected flag and state all agree with on, and the network type is
        // Wi-Fi. The broadcast then makes registered receivers read this new active network.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, on,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
