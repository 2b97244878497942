/*
 * Stubs VpnService.prepare to return a system intent, calls VpnShadowActivity.prepare with a
 * callback, and builds the activity from the intent that call started. The activity must start the
 * stubbed intent for a result, and feeding RESULT_OK back must pass true to the callback once and
 * finish the page.
 */
package im.valmeno.openvpn_connector.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** The page that asks the user for the VPN permission before the enterprise VPN starts. */
@RunWith(RobolectricTestRunner.class)
public class VpnShadowActivityTest {

    @Test
    public void theUserGrantsTheVpnPermission() {
        Application app = RuntimeEnvironment.getApplication();
        Intent systemDialog = new Intent("android.net.vpn.SETTINGS");
        // A non-null prepare result means the permission has not been granted yet, which is what
        // makes the activity ask for it.
        ShadowVpnService.setPrepareResult(systemDialog);
        List<Boolean> told = new ArrayList<>();
        VpnShadowActivity.prepare(app, granted -> {
            told.add(granted);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        Intent started = shadowOf(app).getNextStartedActivity();
        VpnShadowActivity page = Robolectric.buildActivity(VpnShadowActivity.class, started).setup().get();
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(systemDialog.getAction(), asked.getAction());
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, null);

        assertEquals(List.of(true), told);
        assertTrue(page.isFinishing());
    }
}
