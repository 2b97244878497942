package cn.valmeno.ui.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionInfoHolder;
import app.projection.facade.ProjectionWifiConnector;

import cn.valmeno.manager.projection.BoxServer;
import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.ProjectionSocketManager;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.activity.ProjectionAboutActivity;
import cn.valmeno.ui.projection.activity.ProjectionAuthCodeActivity;
import cn.valmeno.ui.projection.activity.ProjectionAuthSuccessActivity;
import cn.valmeno.ui.projection.activity.ProjectionNameSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionScan5GSetActivity;
import cn.valmeno.ui.projection.activity.ProjectionSettingActivity;
import cn.valmeno.ui.projection.activity.ProjectionUpdateActivity;
import cn.valmeno.ui.projection.activity.ProjectionWifiConnActivity;
import cn.valmeno.ui.projection.activity.ProjectionWifiListActivity;

import com.google.gson.Gson;
import com.ixtavik.event.FindRenderEvent;

import im.valmeno.common.AppHelper;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.WebSocket;

/**
 * The box's own settings, each through its screen against the box on 127.0.0.1: authorisation,
 * the settings list, its name, the 5 GHz scan, its Wi-Fi, its update and its about page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectionSettingJobsTest {
    /**
     * Created for each test in startBox.
     */
    BoxServer box;

    @Before
    public void startBox() throws Exception {
        box = new BoxServer();
        // what discovery left: the box's info
        ProjectionInfoHolder.getInstance().updateInfo(
                new Gson().fromJson(BoxServer.info(null, "Room 1", 0, 3), ProjectionInfoSO.class));
    }

    @After
    public void stopBox() throws Exception {
        ProjectionSocketManager.getInstance().disconnect();
        box.close();
    }

    /**
     * Hands ProjectionManager a found-render event for the local box on port 8188, then takes the
     * box's end of the socket, which the caller uses to push messages to the app as the box.
     */
    private WebSocket connectSocket() throws InterruptedException {
        ProjectionManager.getInstance().handleFoundRender(new FindRenderEvent("127.0.0.1", 8188, "Room 1"));
        WebSocket socket = box.socket();
        BoxServer.until(() -> !ProjectionManager.getInstance().isConnected());
        return socket;
    }

    @Test
    public void authoriseWithTheBoxCode() throws Exception {
        // A code 0 reply marks the authorisation as accepted, and the screen then goes on to the
        // success page.
        box.replies.put("/projection/system/auth", "{\"code\":0}");
        ProjectionAuthCodeActivity activity = Robolectric.buildActivity(ProjectionAuthCodeActivity.class).setup().get();

        ((EditText) activity.findViewById(ViewIds.et_authcode)).setText("8888");
        activity.findViewById(ViewIds.btn_ok).performClick();

        // The form body is compared whole, so the field order authCode first and then authType is
        // part of what is checked.
        assertEquals("authCode=8888&authType=0", box.take("/projection/system/auth").getBody().readUtf8());
        // Only after the screen has finished is the next started activity the one it opened in
        // place of itself.
        BoxServer.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectionAuthSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSettingsListShowsWhatTheBoxOffers() throws Exception {
        // Two entries with different showState and switchState values; the test checks only what
        // the screen makes of them, the ratio row's text and the hidden advertising row.
        box.replies.put("/projection/setting/support", "{\"code\":0,\"data\":["
                + "{\"settingCode\":8,\"showState\":1,\"switchState\":1},"
                + "{\"settingCode\":11,\"showState\":2,\"switchState\":0}]}");
        ProjectionSettingActivity activity = Robolectric.buildActivity(ProjectionSettingActivity.class).setup().get();

        // Taking the request first shows that the screen asked the box for its list before the
        // rows are checked.
        box.take("/projection/setting/support");
        QtNextLinearLayout ratio = activity.findViewById(ViewIds.nll_adjust_screen);
        String fourToThree = activity.getString(StringIds.ui_projection_ratio_4_3);
        BoxServer.until(() -> ratio.getDescriptionView().getText().toString().equals(fourToThree));
        assertEquals(View.GONE, activity.findViewById(ViewIds.ll_free_advertising).getVisibility());
    }

    @Test
    public void renameTheBoxWithALegalName() throws Exception {
        box.replies.put("/projection/info/set", "{\"code\":0}");
        // The field starts with "Room 1" from the info that startBox put into
        // ProjectionInfoHolder.
        ProjectionNameSettingActivity activity = Robolectric.buildActivity(ProjectionNameSettingActivity.class).setup().get();
        EditText name = activity.findViewById(ViewIds.et_base_change);
        assertEquals("Room 1", name.getText().toString());

        // Two attempts in a row: the name with a space, then the same name with an underscore.
        name.setText("Room 2");
        activity.findViewById(ViewIds.tv_ok).performClick();
        name.setText("Room_2");
        activity.findViewById(ViewIds.tv_ok).performClick();

        // the name with a space is refused on the phone: the box gets only the legal one
        assertEquals("name=Room_2", box.take("/projection/info/set").getBody().readUtf8());
        BoxServer.until(activity::isFinishing);
    }

    @Test
    public void turnTheFiveGigahertzScanOff() throws Exception {
        box.replies.put("/projection/setting/scan", "{\"code\":0}");
        // The screen opens with state "1", and a tap on ll_dismiss asks the box for state 0.
        Intent intent = new Intent(AppHelper.app, ProjectionScan5GSetActivity.class).putExtra("state", "1");
        ProjectionScan5GSetActivity activity = Robolectric.buildActivity(ProjectionScan5GSetActivity.class, intent).setup().get();

        activity.findViewById(ViewIds.ll_dismiss).performClick();

        assertEquals("state=0", box.take("/projection/setting/scan").getBody().readUtf8());
        // The box's code 0 reply switches the marks, with iv_dismiss shown and iv_show hidden.
        BoxServer.until(() -> activity.findViewById(ViewIds.iv_dismiss).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(ViewIds.iv_show).getVisibility());
    }

    @Test
    public void connectTheBoxToAWifiNetwork() throws Exception {
        box.replies.put("/projection/info", BoxServer.info(null, "Room 1", 0, 3));
        // Two networks; the test taps the first row, "Office" with PSK security.
        box.replies.put("/projection/near/wifis", "{\"code\":0,\"data\":["
                + "{\"name\":\"Office\",\"address\":\"a1\",\"security\":\"PSK\",\"state\":2},"
                + "{\"name\":\"Lab\",\"address\":\"b2\",\"security\":\"OPEN\",\"state\":1}]}");
        // the box answers "connecting", then pushes the outcome on its socket
        box.replies.put("/projection/wifi/set", "{\"code\":97110}");
        // The socket has to be open before the form is sent, because the outcome of the connection
        // comes back as a push on it.
        WebSocket socket = connectSocket();
        ProjectionWifiListActivity list = Robolectric.buildActivity(ProjectionWifiListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rcv_wifi);
        // Two children means both entries from the reply were bound as rows.
        BoxServer.until(() -> rows.getChildCount() == 2);

        rows.getChildAt(0).performClick();
        // The tap stores the chosen network in the ProjectionWifiConnector singleton, and
        // ProjectionWifiConnActivity, built here with no extras, takes the network from there.
        assertEquals("Office", ProjectionWifiConnector.getInstance().getWifi().getName());
        ProjectionWifiConnActivity conn = Robolectric.buildActivity(ProjectionWifiConnActivity.class).setup().get();
        ((EditText) conn.findViewById(ViewIds.et_psw)).setText("secret123");
        conn.findViewById(ViewIds.tv_ok).performClick();

        String sent = box.take("/projection/wifi/set").getBody().readUtf8();
        // contains checks leave the order of the form fields open; the body is the message if the
        // check fails.
        assertTrue(sent, sent.contains("name=Office") && sent.contains("security=PSK") && sent.contains("password=secret123"));
        // The pushed message carries the request's path and code 0, the outcome the connecting
        // screen waits for after the 97110 reply.
        socket.send("{\"path\":\"/projection/wifi/set\",\"code\":0}");
        BoxServer.until(conn::isFinishing);
        // The connector must have left its connecting state once the outcome arrived.
        assertTrue(!ProjectionWifiConnector.getInstance().isConnecting());
    }

    @Test
    public void updateTheBoxAndFollowItsProgress() throws Exception {
        // The HTTP reply's data 10 is the first progress the screen shows, as "10%".
        box.replies.put("/projection/version/update", "{\"code\":0,\"data\":10}");
        WebSocket socket = connectSocket();
        Intent intent = new Intent(AppHelper.app, ProjectionUpdateActivity.class)
                .putExtra("state", "0").putExtra("url", "http://127.0.0.1:7878/box-301.bin").putExtra("versionCode", "301");
        ProjectionUpdateActivity activity = Robolectric.buildActivity(ProjectionUpdateActivity.class, intent).setup().get();
        TextView progress = activity.findViewById(ViewIds.tv_progress);

        activity.findViewById(ViewIds.btn_start).performClick();

        String sent = box.take("/projection/version/update").getBody().readUtf8();
        assertTrue(sent, sent.contains("versionCode=301"));
        BoxServer.until(() -> progress.getText().toString().equals("10%"));
        // A push on the same path with data 55 moves the shown progress to "55%", so progress
        // arrives both in the reply and over the socket.
        socket.send("{\"path\":\"/projection/version/update\",\"code\":0,\"data\":55}");
        BoxServer.until(() -> progress.getText().toString().equals("55%"));
    }

    @Test
    public void theAboutPageShowsTheBoxAndCopiesAValue() throws Exception {
        // The page fills its rows from this reply, mac included.
        box.replies.put("/projection/info/about", "{\"code\":0,\"data\":{\"versionName\":\"2.1\",\"mac\":\"02:00:00:aa:bb:cc\",\"ip\":\"127.0.0.1\"}}");
        ProjectionAboutActivity activity = Robolectric.buildActivity(ProjectionAboutActivity.class).setup().get();
        QtNextLinearLayout mac = activity.findViewById(ViewIds.nll_mac);

        BoxServer.until(() -> mac.getDescriptionView().getText().toString().equals("02:00:00:aa:bb:cc"));
        // A tap on the mac row copies the row's value, and the first item of the primary clip is
        // read back below.
        mac.performClick();

        ClipboardManager clipboard = (ClipboardManager) AppHelper.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("02:00:00:aa:bb:cc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
