/*
 * Tests the QR scanner through its album path instead of the camera: each test draws a code as a
 * PNG in the cache, opens the scanner with an intent, clicks the album button and answers the
 * image picker with that file's path. Depending on the code's text and the intent's extras, the
 * scanner either starts a join, sign-in confirmation or account-details screen and finishes, or
 * finishes with the code handed back under RESULT_TASK. Each test runs with an account signed in
 * against a freshly started StandInServer.
 */
package im.valmeno.views.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.contact.impl.AccountService;
import app.login.AccountLander;
import com.cisdi.im.start.StartApp;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.ScanToJoinGroupActivity;
import im.valmeno.ui.login.activity.QrCodeVerifyLoginActivity;
import im.valmeno.views.R;
import im.valmeno.views.ui.chooseimage.ChooseImageActivity;
import im.valmeno.views.util.GroupJoinUrls;
import im.valmeno.views.util.ParamEncoder;
import im.valmeno.views.ui.scan.util.ZXINGUtils;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The QR scanner reads a code from a picture of the album and handles it, or hands it back. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in account; the account-card test asks the server for this account's own code.
     */
    private AccountLander li;

    @Before
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000311", "Li Lei");
    }

    @After
    public void stop() {
        // Runs work still queued on the main looper before the server stops, so that work runs
        // while the server is up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** The scanner opened with the intent's extras; the user picks a picture of the code. */
    private CaptureActivity scan(Intent intent, String code) throws Exception {
        File picture = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The code is drawn at 300 by 300 pixels; PNG is lossless, so the quality argument of
            // 100 has no effect.
            ZXINGUtils.createImage(code, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        scanner.findViewById(R.id.tv_capture_album).performClick();
        // Clicking the album button must have started ChooseImageActivity; that intent is the
        // request the result below answers.
        Intent picker = P7Steps.nextStarted(ChooseImageActivity.class);
        // Delivered as if the picker returned RESULT_OK with a one-item list holding the picture's
        // path.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", new ArrayList<>(List.of(picture.getPath()))));
        return scanner;
    }

    @Test
    public void aGroupsCodeOpensItsJoinPage() throws Exception {
        // Join link built from key "k-42" and type 1; the join screen receives both as strings, so
        // the type arrives as "1".
        CaptureActivity scanner = scan(new Intent(app, CaptureActivity.class), GroupJoinUrls.buildQrcodeJoinUrl("k-42", 1));
        Intent join = P7Steps.nextStarted(ScanToJoinGroupActivity.class);
        assertEquals("k-42", join.getStringExtra("qrcodeKey"));
        assertEquals("1", join.getStringExtra("qrcodeType"));
        // Waits for the scanner to finish rather than checking at once.
        P7Steps.waitUntil(scanner::isFinishing);
    }

    @Test
    public void aWebSignInCodeOpensItsConfirmationThroughTheWhitelist() throws Exception {
        // The confirmation screen must receive the link's uuid and createtime query values, "u-7"
        // and "1".
        CaptureActivity scanner = scan(new Intent(app, CaptureActivity.class), "http://127.0.0.1/login/qrcode/verify?uuid=u-7&createtime=1");
        Intent confirm = P7Steps.nextStarted(QrCodeVerifyLoginActivity.class);
        assertEquals("u-7", confirm.getStringExtra("uuid"));
        assertEquals("1", confirm.getStringExtra("createtime"));
        P7Steps.waitUntil(scanner::isFinishing);
    }

    /** An account's card, as the server issues it, opens that account's details once the server knows the code. */
    @Test
    public void anAccountCardOpensTheAccountsDetailsThroughTheWhitelist() throws Exception {
        // The code's text is the link the server issues for li's own card.
        scan(new Intent(app, CaptureActivity.class), AccountService.getInstance(li).getMyQrCode().data.qrCodeUrl);
        StartApp.show(P7Steps.nextStarted(AccountDetailActivity.class));
        Intent details = P7Steps.nextStarted(AccountDetailActivity.class);
        // The accountId extra is read untyped and turned into a string so it compares with
        // li.getId().
        assertEquals(li.getId(), String.valueOf(details.getExtras().get("accountId")));
    }

    @Test
    public void aTaskScreensScanGetsTheCodeBackWithItsResultCode() throws Exception {
        // With isHandle false and fromTask true the scanner opens nothing for the code and returns
        // it to its caller.
        Intent asked = new Intent(app, CaptureActivity.class).putExtra("isHandle", false).putExtra("fromTask", true);
        String signIn = "https://teamchat.example/task" + ParamEncoder.encode("qt_task", "t-1");
        CaptureActivity scanner = scan(asked, signIn);
        ShadowActivity shadow = shadowOf(scanner);
        // Unlike the handled cases, finishing here is checked at once, with no wait.
        assertTrue(scanner.isFinishing());
        assertEquals(CaptureActivity.RESULT_TASK, shadow.getResultCode());
        assertEquals(signIn, shadow.getResultIntent().getStringExtra("result"));
    }
}
