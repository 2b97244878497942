/*
 * Signs an account in against a StandInServer, opens RNMailActivity and checks that its content
 * holds a gesture-handler React root view. The module is taken from the QtMailPackage singleton
 * after the screen is set up, and two of its calls are made the way the JS side would make them.
 * getMailBoxList answers through a Promise whose value lands in a one-slot array, and toast shows
 * an Android toast read back through ShadowToast.
 */
package cn.valmeno.ui.rn.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.string.ViewIds;
import cn.valmeno.ui.rn.activity.RNMailActivity;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The React Native mail screen: it opens with the mail package's module made for its React
 * context, and the module answers the JS side's calls (React Native's renderer is a stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class RNMailScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Each test signs in afresh against a server started for it.
        StandInServer server = StandInServer.start();
        P3Services.signIn(app, server, "13800000099", "Li Lei");
    }

    @After
    public void stop() {
        // Tasks still posted to the main looper run before the server stops, so none of them runs
        // after it has gone.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void mailScreenOpensAndItsModuleAnswers() {
        RNMailActivity activity = Robolectric.buildActivity(RNMailActivity.class).setup().get();
        ViewGroup content = activity.findViewById(ViewIds.fl_rn_content);
        assertTrue(content.getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
        // The module that the package made for the screen's React context, so it exists only once
        // setup has run.
        QtMailModelAsync module = QtMailPackage.getInstance().modelAsync;

        // A one-slot array lets the anonymous Promise hand back its answer; a rejection stores the
        // Throwable, which the ReadableMap cast below then fails on.
        Object[] answer = new Object[1];
        module.getMailBoxList(new Promise() {
            @Override
            public void resolve(Object value) {
                answer[0] = value;
            }

            @Override
            public void reject(String code, Throwable throwable) {
                answer[0] = throwable;
            }

            @Override
            public void reject(Throwable throwable) {
                answer[0] = throwable;
            }
        });
        P7Steps.waitUntil(() -> answer[0] != null);
        // Code 0 in the resolved map is the success answer.
        assertEquals(0, ((ReadableMap) answer[0]).getInt("code"));

        // The message goes under the key "content"; the call gets no promise.
        JavaOnlyMap toast = new JavaOnlyMap();
        toast.putString("content", "Mail saved");
        module.toast(toast, null);
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's view is the TextView that carries the message.
        assertEquals("Mail saved", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
