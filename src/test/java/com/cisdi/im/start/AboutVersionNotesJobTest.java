/*
 * Starts the app signed in through StartApp.launcherToMain, routes to the About screen, and taps
 * the version notes row. It then checks that the notes screen's close icon has an image and
 * finishes the screen when tapped. Each screen comes from the next started intent for its class
 * and is shown by StartApp.show.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.app.ui.activity.NewVersionNotesActivity;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/** Signed in from the start, the About screen's version notes row opens the version notes, which close. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutVersionNotesJobTest {

    @Test
    public void aboutOpensTheVersionNotes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(StandInServer.start(), app);
        // Robolectric only records this start, so StartApp.next below picks up the intent for
        // AboutActivity.
        ARouter.getInstance().build("/home/about").navigation();
        Activity about = StartApp.show(StartApp.next(app, AboutActivity.class.getName()));
        StartApp.tap(about, about.findViewById(HomepageViewIds.ll_version_notes));
        Activity notes = StartApp.show(StartApp.next(app, NewVersionNotesActivity.class.getName()));
        // the video it plays is in the app's assets, stored as the player opens it
        app.getAssets().openFd("video/android_new_notes.mp4").close();
        ImageView close = notes.findViewById(com.cisdi.im.R.id.iv_close);
        // A non-null drawable means the close icon's image resource loaded.
        assertNotNull(close.getDrawable());
        StartApp.tap(notes, close);
        assertTrue(notes.isFinishing());
    }
}
