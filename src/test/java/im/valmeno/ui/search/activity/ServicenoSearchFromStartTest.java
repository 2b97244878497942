package im.valmeno.ui.search.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;

import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The media and app searches as a new user meets them: the account follows a media account and a
 * light app of its enterprise on the server before it signs in from the launcher; search all, then
 * media (apps), finds each by its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicenoSearchFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void searchAllFindsTheFollowedMediaAndAppByName() throws Exception {
        StandInServer server = StandInServer.start();
        String me = StartApp.account(server);
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        String news = server.addServiceno(team, "Bulletin", "media");
        String leave = server.addServiceno(team, "Timesheet", "app");
        server.follow(news, me);
        server.follow(leave, me);
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/search/all").navigation();
        Activity all = StartApp.show(StartApp.next(app, SearchAllActivity.class.getName()));
        all.findViewById(com.cisdi.im.R.id.tv_media).performClick();
        SearchMediaActivity media = (SearchMediaActivity) StartApp.show(StartApp.next(app, SearchMediaActivity.class.getName()));
        search(media, "Bulletin");
        P7Steps.waitUntil(() -> media.searchFacade.subscriptions.size() == 1);
        StartApp.screenshot(media, "SearchMediaActivity-found");
        assertEquals(news, media.searchFacade.subscriptions.get(0).id);

        all.findViewById(com.cisdi.im.R.id.tv_app).performClick();
        SearchLightAppActivity apps = (SearchLightAppActivity) StartApp.show(StartApp.next(app, SearchLightAppActivity.class.getName()));
        search(apps, "Timesheet");
        P7Steps.waitUntil(() -> apps.searchFacade.apps.size() == 1);
        assertEquals(leave, apps.searchFacade.apps.get(0).appId);
    }

    /** Types the name into the screen's search box and taps search. */
    private static void search(Activity screen, String name) {
        ((SearchEditText) screen.findViewById(com.cisdi.im.R.id.et_search)).setText(name);
        screen.findViewById(com.cisdi.im.R.id.btn_search).performClick();
    }
}
