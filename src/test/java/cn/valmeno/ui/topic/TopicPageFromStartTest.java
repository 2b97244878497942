/*
 * Starts the app from its launcher to MainActivity, adds the account with mobile 13800000001 to a
 * new team and, through that account's TopicManager, makes a topic with one post and then
 * unfollows it. The topic page is opened the way the app opens it, with ARouter navigation to
 * /topic/topic/detail, and StartApp.next and show bring the started TopicActivity up. The test
 * waits for the post's text to be on screen, then clicks the follow button and checks the follow
 * status on the server. Native graphics and a fixed screen size are set for the whole class.
 */
package cn.valmeno.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;

import app.login.AccountLander;
import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.CreateTopicItemParam;
import cn.valmeno.manager.topic.model.TopicDO;
import app.emoji.ios4.ResourceIds2;
import cn.valmeno.ui.topic.activity.TopicActivity;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A topic's page (/topic/topic/detail, as discover, a new topic and a shared topic open it): it lists
 * the topic's posts, and its follow button follows the topic on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicPageFromStartTest {

    @Test
    public void theTopicPageListsItsPostsAndFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        // Returns the main activity, whose lander is the account used for the topic calls below.
        MainActivity main = (MainActivity) StartApp.launcherToMain(server, app);
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, server.accountIdOf("13800000001"));
        // a topic with a post, which its maker then stopped following
        TopicManager topics = TopicManager.Companion.getInstance((AccountLander) main.getLander());
        // The topic and its post are made on a worker thread, and get blocks until the topic's id
        // comes back.
        String id = Executors.newSingleThreadExecutor().submit(() -> {
            String topicId = topics.createTopic("", "Kites", "About Kites", team).getData().getTopicId();
            CreateTopicItemParam post = new CreateTopicItemParam();
            post.topicId = topicId;
            post.content = "A red kite over the hill";
            topics.createTopicItem(post);
            return topicId;
        }).get();
        List<Boolean> unfollowed = new ArrayList<>();
        // Follow state 0 takes the maker off the topic, so the page offers its follow button.
        topics.topicFollowSaveData(id, 0, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                unfollowed.add(ok);
            }
        });
        // The callback's list fills only on success, so the wait also proves the server took the
        // change.
        P7Steps.waitUntil(() -> !unfollowed.isEmpty());

        ARouter.getInstance().build("/topic/topic/detail").withString("topicId", id).navigation();
        // StartApp.next takes the TopicActivity that the navigation started, and show brings it
        // up.
        Activity page = StartApp.show(StartApp.next(app, TopicActivity.class.getName()));
        View root = page.getWindow().getDecorView();
        // Up to 20 seconds, with a 20 ms pause and a run of the main looper's queued tasks each
        // round, until the post's text shows.
        for (long end = System.currentTimeMillis() + 20_000; !OnScreen.shows(root, "A red kite over the hill")
                && System.currentTimeMillis() < end; ) {
            P7Steps.pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The screen's texts are the message, so a failure lists what was there instead.
        assertTrue(OnScreen.texts(root), OnScreen.shows(root, "A red kite over the hill"));

        View follow = page.findViewById(ResourceIds2.tv_follow);
        P7Steps.waitUntil(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        // The button goes away once following has succeeded, and the server's status must then
        // read 1.
        P7Steps.waitUntil(() -> follow.getVisibility() == View.GONE);
        assertEquals(1, serverTopic(topics, id).getFollowStatus());
    }

    private static TopicDO serverTopic(TopicManager topics, String id) {
        List<TopicDO> fetched = new ArrayList<>();
        // The result comes in a callback, so it is collected into a list and waited for.
        topics.getTopicByIdFromService(id, new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(TopicDO topic) {
                fetched.add(topic);
            }
        });
        P7Steps.waitUntil(() -> !fetched.isEmpty());
        return fetched.get(0);
    }
}
