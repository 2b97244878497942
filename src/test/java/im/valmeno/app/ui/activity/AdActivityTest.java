/*
 * Writes a small PNG to the cache, opens the advertising page on it with a two-second countdown,
 * and steps the main looper's clock through that countdown. After one second the page is still
 * open and nothing has started; after three seconds in all it has opened the login page and is
 * finishing.
 */
package im.valmeno.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launch's advertising page: the downloaded picture shows for its countdown, then, with no one
 * signed in, the login page opens and the advertising page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void countdownEndsOnTheLoginPage() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // The page is given a real, decodable picture, a 40 by 20 PNG.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra("adType", 1).putExtra("filePath", picture.getPath()).putExtra("countdown", 2);
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, intent).setup();

        // One second of the two-second countdown has passed, so the page must still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(controller.get().isFinishing());
        // Nothing may have been started yet, in particular not the login page.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Two more seconds bring the total to three, past the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        P7Steps.nextStarted(LoginActivity.class);
        assertTrue(controller.get().isFinishing());
    }
}
