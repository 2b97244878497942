/*
 * Drives the topic screens for Li Lei, signed in against a StandInServer and a member of the "Blue
 * Sky" enterprise, each test with its own server and account. Topics and posts are made through
 * the managers on a worker thread with off, then a screen is opened on them with the extras it
 * reads, and its result is checked on the server or by the text it shows. serverTopic fetches a
 * topic afresh through its callback, and shows searches the view tree for a text. stop runs the
 * main looper's pending tasks before the server stops.
 */
package cn.valmeno.ui.topic;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.emoji.ios4.ResourceIds2;
import app.login.AccountLander;
import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.manager.topic.DynamicManager;
import cn.valmeno.manager.topic.model.CreateTopicItemParam;
import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.ui.topic.activity.ChangeTopicActivity;
import cn.valmeno.ui.topic.activity.CreateTopicItemActivity;
import cn.valmeno.ui.topic.activity.DisCoverTopicListActivity;
import cn.valmeno.ui.topic.activity.DynamicDetailActivity;
import cn.valmeno.ui.topic.activity.LikeActivity;
import cn.valmeno.ui.topic.model.DynamicVO;
import im.valmeno.common.utils.GsonUtils;
import cn.valmeno.ui.topic.activity.TopicMemberActivity;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The topic screens against the stand-in server, for an account of one enterprise: editing a
 * topic from its edit page, its member list, the likers of a post, the list of topics, posting
 * into a topic and liking a post from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    private String team;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Every test acts as this one account, which is both topic maker and member.
        li = P3Services.signIn(app, server, "13800000071", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
    }

    @After
    public void stop() {
        // ButterKnife takes a view's next click only after a task it posted to the main looper; a
        // test that ends before that task runs would leave every later click in this JVM ignored
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Stopped after the looper has run, so those tasks still see the server.
        StandInServer.stop();
    }

    /** The managers' database and server calls run off the main thread, as the app makes them. */
    private static <T> T off(Callable<T> call) throws Exception {
        // The exception of a failed call comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private String createTopic(String name) throws Exception {
        TopicManager topics = TopicManager.Companion.getInstance(li);
        // The summary is "About " plus the name, so "Kites" gets "About Kites", the oldText the
        // edit page is given.
        return off(() -> topics.createTopic("", name, "About " + name, team)).getData().getTopicId();
    }

    /** The topic as the server now gives it. */
    private TopicDO serverTopic(String id) {
        // The callback fills the list; the wait returns once the first topic has arrived.
        List<TopicDO> fetched = new ArrayList<>();
        TopicManager.Companion.getInstance(li).getTopicByIdFromService(id, new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(TopicDO topic) {
                fetched.add(topic);
            }
        });
        P7Steps.waitUntil(() -> !fetched.isEmpty());
        return fetched.get(0);
    }

    @Test
    public void changeDescriptionFromTheEditPage() throws Exception {
        String id = createTopic("Kites");
        Intent intent = new Intent(app, ChangeTopicActivity.class).putExtra("type", "change_desc")
                .putExtra("topicId", id).putExtra("oldText", "About Kites");
        ChangeTopicActivity activity = Robolectric.buildActivity(ChangeTopicActivity.class, intent).setup().get();
        P7Steps.waitUntil(() -> activity.findViewById(ResourceIds2.et_modify_description) != null);
        ((EditText) activity.findViewById(ResourceIds2.et_modify_description)).setText("Paper and string");
        activity.findViewById(ResourceIds2.tv_ok).performClick();

        // The page finishes after the change is saved, and only then is the server asked.
        P7Steps.waitUntil(activity::isFinishing);
        assertEquals("Paper and string", serverTopic(id).getSummary());
        // A second fetch from the server shows that the name was left as it was.
        assertEquals("Kites", serverTopic(id).getName());
    }

    /** Whether a view under root shows the text. */
    private static boolean shows(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text also matches; unlike
        // the search in the comment tests, hidden views count too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void membersOfATopic() throws Exception {
        String id = createTopic("Kites");
        // type "view_member" is the member-viewing mode of the page.
        Intent intent = new Intent(app, TopicMemberActivity.class).putExtra("type", "view_member").putExtra("topicId", id);
        TopicMemberActivity activity = Robolectric.buildActivity(TopicMemberActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // the creator follows its topic
        P7Steps.waitUntil(() -> shows(root, "Li Lei"));
    }

    /** A post made in the topic through the manager, as the server gives it back. */
    private DynamicDO post(String topicId, String content) throws Exception {
        CreateTopicItemParam param = new CreateTopicItemParam();
        param.topicId = topicId;
        param.content = content;
        off(() -> TopicManager.Companion.getInstance(li).createTopicItem(param));
        // With one post in the topic, the first entry of the list is the post just made.
        return off(() -> DynamicManager.Companion.obtain(li).getDynamicListData(topicId, 3, 0)).getResultList().get(0);
    }

    @Test
    public void likersOfAPost() throws Exception {
        DynamicDO post = post(createTopic("Kites"), "A red kite over the hill");
        DynamicManager posts = DynamicManager.Companion.obtain(li);
        // The like is made through the manager, not a screen, so the likers page has a like to
        // list.
        posts.likeDynamic(post, true, false);
        P7Steps.waitUntil(() -> {
            try {
                // The like list is polled off the main thread until the server lists at least one
                // liker; checked exceptions become AssertionError inside the lambda.
                return !off(() -> posts.getLikeList(0, post.getItemId())).getData().getResultList().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // likeCount is put as a long, 1L, matching the single like.
        Intent intent = new Intent(app, LikeActivity.class).putExtra("itemId", post.getItemId()).putExtra("likeCount", 1L);
        LikeActivity activity = Robolectric.buildActivity(LikeActivity.class, intent).setup().get();
        P7Steps.waitUntil(() -> shows(activity.getWindow().getDecorView(), "Li Lei"));
    }

    @Test
    public void listOfTopics() throws Exception {
        createTopic("Kites");
        // The topic made just before must appear by its name in the list.
        DisCoverTopicListActivity activity = Robolectric.buildActivity(DisCoverTopicListActivity.class).setup().get();
        P7Steps.waitUntil(() -> shows(activity.getWindow().getDecorView(), "Kites"));
    }

    @Test
    public void postIntoATopic() throws Exception {
        String id = createTopic("Kites");
        Intent intent = new Intent(app, CreateTopicItemActivity.class).putExtra("topicId", id).putExtra("topicName", "Kites")
                .putExtra("domainId", team).putExtra("isChangeTopic", false);
        CreateTopicItemActivity activity = Robolectric.buildActivity(CreateTopicItemActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(ResourceIds2.ed_content_length)).setText("A red kite over the hill");
        P7Steps.pause(1500); // the app takes one tap in 1.5 s, app-wide (ClickThrottle)
        activity.findViewById(ResourceIds2.tv_right).performClick();

        DynamicManager posts = DynamicManager.Companion.obtain(li);
        P7Steps.waitUntil(() -> {
            try {
                // Polled until the post is listed; the content is then read from a fresh fetch.
                return !off(() -> posts.getDynamicListData(id, 3, 0)).getResultList().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("A red kite over the hill", off(() -> posts.getDynamicListData(id, 3, 0)).getResultList().get(0).getContent());
    }

    @Test
    public void likeFromThePostPage() throws Exception {
        DynamicDO post = post(createTopic("Kites"), "A red kite over the hill");
        Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra("itemId", post.getItemId())
                .putExtra("dynamic", GsonUtils.toJson(new DynamicVO(post, null)));
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        P7Steps.waitUntil(() -> activity.findViewById(ResourceIds2.tv_right_like) != null);
        P7Steps.pause(1500); // the app takes one tap in 1.5 s, app-wide (ClickThrottle)
        // the page's own like control, below the list (the post's menu bar in the list is hidden here)
        ViewGroup page = (ViewGroup) activity.findViewById(ResourceIds2.stateView).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            // Only the direct children of stateView's parent are searched, so only the page's own
            // like control is clicked.
            if (page.getChildAt(i).getId() == ResourceIds2.tv_right_like) page.getChildAt(i).performClick();
        }

        DynamicManager posts = DynamicManager.Companion.obtain(li);
        // Done once the server lists a liker of the post, which shows that the click reached it.
        P7Steps.waitUntil(() -> {
            try {
                return !off(() -> posts.getLikeList(0, post.getItemId())).getData().getResultList().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
