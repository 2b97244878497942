package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.WarehouseBridge;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import app.emoji.ios8.ViewIds;
import app.login.ui.PasswordLoginFragment;
import app.login.ui.SmsLoginFragment;
import app.modules.user.login.R;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import standin.server.StandInServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen with its real layout against the stand-in server: the user types an account
 * and a password and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        P3Services.register();
        route(RouteType.ACTIVITY, IdentifyCodeActivity.class, "/login/identify");
    }

    /**
     * What the route tables give the router: a page's route, and the router's own interceptor
     * service, which every page navigation passes through. The router is initialised once per
     * process, so it is pointed at this test's application.
     */
    static void route(RouteType type, Class<?> target, String path) throws Exception {
        WarehouseBridge.getRoutes().put(path, RouteMeta.build(type, target, path, path.split("/")[1], null, -1,
                Integer.MIN_VALUE));
        WarehouseBridge.getRoutes().put("/arouter/service/interceptor", RouteMeta.build(RouteType.PROVIDER,
                InterceptorServiceImpl.class, "/arouter/service/interceptor", "arouter", null, -1, Integer.MIN_VALUE));
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void signInWithPassword() {
        String id = server.addAccount("13800000011", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();

        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000011");
        ((EditText) page.findViewById(R.id.etPassword)).setText("secret1");
        page.findViewById(R.id.btnLogin).performClick();

        waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void signInWithSmsCode() {
        String id = server.addAccount("13800000015", "Lin Tao", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, SmsLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000015");
        page.findViewById(R.id.btnLogin).performClick();

        IdentifyCodeActivity identify = nextActivity(IdentifyCodeActivity.class);
        identify.codeView.sixEditLayout.setValue(server.smsCode("13800000015"));
        waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void bindPhoneToTheAccountAnEmailSignInFindsWithoutOne() {
        String id = server.addAccount("lucy@example.com", "Lucy", HashUtils.hash("secret1" + AppConfig.encodedKey));
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        ((EditText) email.findViewById(ViewIds.et_account)).setText("lucy@example.com");
        ((EditText) email.findViewById(ViewIds.et_password)).setText("secret1");
        email.findViewById(ViewIds.btn_login).performClick();

        BindPhoneActivity bind = nextActivity(BindPhoneActivity.class);
        ((EditText) bind.findViewById(ViewIds.et_account)).setText("13800000016");
        bind.findViewById(ViewIds.btn_get_code).performClick();
        IdentifyCodeActivity identify = nextActivity(IdentifyCodeActivity.class);
        assertEquals(null, lastRecord());
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000016"));

        waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
        assertTrue(lastRecord().account, lastRecord().account.endsWith("13800000016"));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndTheFourthOffersSmsSignIn() {
        server.addAccount("13800000012", "Han Meimei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000012");
        ((EditText) page.findViewById(R.id.etPassword)).setText("wrong");

        String wrong = activity.getString(R.string.error_70001);
        for (int i = 1; i <= 3; i++) {
            page.findViewById(R.id.btnLogin).performClick();
            waitUntil(() -> dialogShows(wrong));
            ShadowDialog.getLatestDialog().dismiss();
            pause(600); // taps closer than 500 ms apart are dropped
        }
        page.findViewById(R.id.btnLogin).performClick();
        String offer = activity.getString(R.string.login_account_not_match_password);
        waitUntil(() -> dialogShows(offer));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.login_sms_login));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.viewPager)).getCurrentItem());
        View smsPage = fragment(activity, SmsLoginFragment.class).getView();
        assertEquals("13800000012", ((EditText) smsPage.findViewById(R.id.etAccount)).getText().toString());
        assertEquals(null, lastRecord());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        server.addAccount("13800000013", "Lucy", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000013");
        page.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.login_v2_please_input_password),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, lastRecord());
    }

    @Test
    public void signInTheServerAnswers2080ForIsConfirmedWithTheSmsCode() {
        String id = server.addAccount("13800000014", "Lily", HashUtils.hash("secret1" + AppConfig.encodedKey));
        server.requireSmsSignIn(id);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000014");
        ((EditText) page.findViewById(R.id.etPassword)).setText("secret1");
        page.findViewById(R.id.btnLogin).performClick();

        IdentifyCodeActivity identify = nextActivity(IdentifyCodeActivity.class);
        assertEquals(null, lastRecord());
        identify.codeView.sixEditLayout.setValue(server.smsCode("13800000014"));
        waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    private static LoginRecordDTO lastRecord() {
        return RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
    }

    private static <T extends Fragment> T fragment(LoginActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The activity the app started last, brought up with the intent it was started with. */
    private static <T extends Activity> T nextActivity(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static boolean dialogShows(String text) {
        String texts = dialogMessage();
        return texts != null && texts.contains("|" + text + "|");
    }

    /** The texts of the dialog showing, each followed by '|'; null when none shows. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        StringBuilder texts = new StringBuilder("|");
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, as the app's background work finishes. */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out; dialog: " + dialogMessage() + " / " + ShadowDialog.getLatestDialog() + ", toast: " + (ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText()));
            shadowOf(Looper.getMainLooper()).idle();
            pause(20);
        }
    }
}
