package im.valmeno.ui.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.emoji.ios13.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The team screens against the stand-in server, for a signed-in account: create a team, invite a
 * mobile number into it, and accept an invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
        P3Services.register();
        P7Steps.contactServices();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void createTeam() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000041", "Li Lei");
        CreateEnterpriseActivity activity = Robolectric.buildActivity(CreateEnterpriseActivity.class).setup().get();
        ((EditText) activity.findViewById(ViewIds.ed_team_name)).setText("Blue Sky");
        activity.findViewById(ViewIds.bt_create_team).performClick();

        P7Steps.waitUntil(activity::isFinishing);
        assertEquals(List.of("Blue Sky"), server.enterprisesOf(li.getId()));
    }

    @Test
    public void inviteByMobile() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000042", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        Intent intent = new Intent(app, InviteByMobileActivity.class).putExtra("enterpriseId", team)
                .putExtra("memberType", "user");
        InviteByMobileActivity activity = Robolectric.buildActivity(InviteByMobileActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(ViewIds.ryc_mobile);
        ((EditText) rows.getChildAt(0).findViewById(ViewIds.et_invite_mobile)).setText("13800000043");
        P7Steps.waitUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(2).findViewById(ViewIds.bt_invite).performClick();

        P7Steps.waitUntil(() -> server.invitedNumbers(team).contains("13800000043"));
    }

    @Test
    public void acceptInvitation() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000044", "Han Meimei");
        String li = server.addAccount("13800000045", "Li Lei", "");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li);
        server.invite(team, li, "13800000044");
        NewEnterpriseInviteActivity activity = Robolectric.buildActivity(NewEnterpriseInviteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rv_main);
        P7Steps.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(ViewIds.btn_allow) != null);
        ((ViewGroup) list.getChildAt(0)).findViewById(ViewIds.btn_allow).performClick();

        P7Steps.waitUntil(() -> server.enterprisesOf(han.getId()).contains("Blue Sky"));
    }

    @Test
    public void inviteByQrCode() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000046", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        Intent intent = new Intent(app, QRCodeActivity.class).putExtra("enterpriseId", team).putExtra("qrCodeType", "user");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();

        ImageView image = activity.findViewById(ViewIds.qr_code);
        P7Steps.waitUntil(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(address, address.startsWith("http://127.0.0.1:18080/join?code="));
    }
}
