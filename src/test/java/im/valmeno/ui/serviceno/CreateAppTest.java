/*
 * Signs in an enterprise member, opens the add-app screen for that enterprise and moves on from it
 * to the create-app screen. There the test fills in the app's avatar and name and taps send. The
 * avatar is chosen through the album dialog: the picker's started intent is answered with a
 * generated PNG, and the clip popup is confirmed. Outcomes are read from the server's list of
 * service applications, the finish view and the latest toast.
 */
package im.valmeno.ui.serviceno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.serviceno.activity.AddLightAppActivity;
import im.valmeno.ui.serviceno.activity.CreateAppActivity;
import im.valmeno.views.StringResources;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Applying for a new app of an enterprise against the stand-in server, from the add-app screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAppTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Set by openCreate, so each test must call it before reading team or adding numbers to the
     * enterprise.
     */
    private String team;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // The main looper's queued work runs before the server stops, so tasks the screens posted
        // still run while the server answers.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void applyForAnAppFromTheAddAppScreen() throws Exception {
        CreateAppActivity create = openCreate("13800000097");
        chooseAvatar(create);
        ((EditText) create.findViewById(ViewIds.et_app_name)).setText("Leave Requests");
        create.findViewById(ViewIds.btn_send_app_create).performClick();

        // The server lists each application as kind then name, so a single "app Leave Requests"
        // entry means exactly one application arrived; the finish view must then turn visible.
        P7Steps.waitUntil(() -> server.serviceApplications(team).equals(List.of("app Leave Requests")));
        P7Steps.waitUntil(() -> create.findViewById(ViewIds.rl_finish).getVisibility() == View.VISIBLE);
    }

    /** No avatar: nothing is sent; a name the enterprise has already: the server's refusal is shown. */
    @Test
    public void withoutAvatarOrWithATakenNameNothingIsApplied() throws Exception {
        CreateAppActivity create = openCreate("13800000098");
        // A number with the same name is added to the enterprise first, so the later send with an
        // avatar meets a name that is already taken.
        server.addServiceno(team, "Leave Requests", "app");
        ((EditText) create.findViewById(ViewIds.et_app_name)).setText("Leave Requests");
        create.findViewById(ViewIds.btn_send_app_create).performClick();
        // Checked right after the tap without waiting: with no avatar the hint must already show,
        // and the last check confirms nothing reached the server.
        assertEquals(context.getString(app.emoji.ios11.StringResources.ui_serviceno_no_avatar_hint), toast());

        chooseAvatar(create);
        create.findViewById(ViewIds.btn_send_app_create).performClick();
        // The expected refusal is the exist message formatted with the app string.
        String taken = context.getString(app.emoji.ios11.StringResources.ui_serviceno_create_app_exist,
                context.getString(app.emoji.ios11.StringResources.app));
        P7Steps.waitUntil(() -> taken.equals(toast()));
        // Neither attempt left an application on the server.
        assertEquals(List.of(), server.serviceApplications(team));
    }

    /** Signs in a member of an enterprise, opens the add-app screen and taps its create button. */
    private CreateAppActivity openCreate(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(context, server, mobile, "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        // The enterprise id is passed as domainId, and tv_ok on the add-app screen leads to the
        // create screen returned below.
        AddLightAppActivity add = Robolectric.buildActivity(AddLightAppActivity.class,
                new Intent(context, AddLightAppActivity.class).putExtra("domainId", team)).setup().get();
        add.findViewById(app.module.ui.serviceno.ViewIds.tv_ok).performClick();
        return P7Steps.nextActivity(CreateAppActivity.class);
    }

    /** Picks a picture from the album for the avatar and takes the clip as it is. */
    private void chooseAvatar(CreateAppActivity create) throws Exception {
        create.findViewById(ViewIds.rl_avatar).performClick();
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(StringResources.album));
        // A one-slot array lets the lambda store the intent it finds, because a captured local
        // must be effectively final; started intents with any other request code are skipped.
        IntentForResult[] picker = new IntentForResult[1];
        P7Steps.waitUntil(() -> (picker[0] = shadowOf(create).getNextStartedActivityForResult()) != null
                && picker[0].requestCode == 18);
        // A 40 by 40 PNG is written into the cache directory, so the returned path names a real,
        // decodable picture.
        File picture = new File(context.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>(List.of(picture.getPath()));
        // The picker's result is delivered as RESULT_OK with the path list under KEY_CHOOSE_LIST,
        // as if the album screen had returned it.
        shadowOf(create).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", chosen));
        // The OK button of the clip popup takes the picture as it is.
        P7Steps.click(shadowOf(context).getLatestPopupWindow().getContentView(), context.getString(android.R.string.ok));
    }

    private static String toast() {
        // Returns null when no toast has been shown yet; otherwise the toast's view is read as a
        // TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
