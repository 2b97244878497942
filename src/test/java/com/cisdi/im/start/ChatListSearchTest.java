package com.cisdi.im.start;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.cisdi.im.R;

import im.valmeno.ui.search.activity.SearchAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/** The chat list's search bar, tapped where its hint shows, opens the search screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatListSearchTest {

    @Test
    public void tappingTheSearchBarOpensSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(StandInServer.start(), app);
        View hint = main.findViewById(R.id.rylv).findViewById(R.id.tv_search_hint);
        StartApp.tap(main, hint);
        StartApp.next(app, SearchAllActivity.class.getName());
    }
}
