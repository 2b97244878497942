package com.cisdi.im.start;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;
import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.CreateTopicItemParam;
import cn.valmeno.ui.topic.activity.ChangeTopicActivity;
import cn.valmeno.ui.topic.activity.TopicActivity;
import im.valmeno.common.lander.Lander;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import standin.server.StandInServer;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in from the start, a topic's page: its post shows without the failed state's retry or the
 * page's no-net info, and its manager's tap on the cover opens the cover edit, whose menu offers a
 * new picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicPageJobTest {

    @Test
    public void thePostShowsAloneAndTheManagerEditsTheCover() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        Activity main = StartApp.launcherToMain(server, app, me -> server.addMember(team, null, me));
        TopicManager topics = TopicManager.Companion.getInstance((Lander) ((BaseLoginedSupportActivity) main).getLander());
        // the account makes a topic and posts in it, off the main thread as the app does
        String topicId = Executors.newSingleThreadExecutor().submit(() -> {
            String id = topics.createTopic("", "Kites", "About Kites", team).getData().getTopicId();
            CreateTopicItemParam post = new CreateTopicItemParam();
            post.topicId = id;
            post.content = "A red kite over the hill";
            topics.createTopicItem(post);
            return id;
        }).get();

        ARouter.getInstance().build("/topic/topic/detail").withString("topicId", topicId).navigation();
        Activity page = StartApp.show(StartApp.next(app, TopicActivity.class.getName()));
        View root = page.getWindow().getDecorView();
        P7Steps.waitUntil(() -> OnScreen.shows(root, "A red kite over the hill"));
        assertFalse(OnScreen.texts(root), OnScreen.shows(root, "Retry"));
        assertFalse(OnScreen.texts(root), OnScreen.shows(root, "No net info"));

        StartApp.tap(page, page.findViewById(ResourceIds2.iv_title_bg));
        Activity cover = StartApp.show(StartApp.next(app, ChangeTopicActivity.class.getName()));
        P7Steps.pause(1500); // the app takes one tap in 1.5 s, app-wide (ClickThrottle)
        StartApp.tap(cover, cover.findViewById(ResourceIds2.iv_point));
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(StringResources.topic_photos)));
    }
}
