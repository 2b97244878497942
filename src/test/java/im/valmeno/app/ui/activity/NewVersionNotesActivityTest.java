/*
 * Opens the notes screen twice in one test app to check the one-time hand-off to login. The first
 * close must start LoginActivity, finish the screen and set the is_showed_welcome preference. The
 * second instance is built after that flag is set and must only finish. Both halves share the
 * application's shared preferences, so their order matters.
 */
package im.valmeno.app.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cisdi.im.R;

import im.valmeno.common.AppHelper;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The what's-new notes after an upgrade: closing them the first time opens the login page (no one
 * signed in) and marks them shown; closing them again only closes them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVersionNotesActivityTest {

    @Test
    public void closingLeavesForTheLoginPageOnlyTheFirstTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        NewVersionNotesActivity notes = Robolectric.buildActivity(NewVersionNotesActivity.class).setup().get();
        notes.findViewById(R.id.iv_close).performClick();
        P7Steps.nextStarted(LoginActivity.class);
        assertTrue(notes.isFinishing());
        assertTrue(AppHelper.getSharedPreferences(app).getBoolean("is_showed_welcome", false));

        NewVersionNotesActivity again = Robolectric.buildActivity(NewVersionNotesActivity.class).setup().get();
        again.findViewById(R.id.iv_close).performClick();
        // Runs any main-looper work the second close posted, so a start it schedules would be
        // recorded before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
