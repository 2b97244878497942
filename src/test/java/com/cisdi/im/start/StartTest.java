package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.emoji.ios11.ServiceNoFragment;
import app.emoji.ios6.ContactsFragment;
import im.valmeno.app.QtApplication;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.app.ui.activity.MainFragment;
import im.valmeno.ui.homepage.mine.MineFragment;
import im.valmeno.ui.message.fragment.RecentChatFragment;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * The app's start (the job the README's start command runs): inside QtApplication, the launcher
 * opens the login screen, an account of the stand-in server signs in there, and the main screen
 * opens with its tabs: chats, contacts, service numbers, profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherSignsInToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(true, app instanceof QtApplication);
        MainActivity main = (MainActivity) StartApp.launcherToMain(StandInServer.start(), app);
        MainFragment tabs = main.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).map(MainFragment.class::cast).findFirst().get();
        assertEquals(Arrays.asList(RecentChatFragment.class, ContactsFragment.class, ServiceNoFragment.class,
                MineFragment.class), tabs.getFragments().stream().map(Object::getClass).collect(Collectors.toList()));
        assertEquals(4, tabs.getLinearLayoutTabList().getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
