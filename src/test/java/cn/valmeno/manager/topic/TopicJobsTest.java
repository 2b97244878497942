/*
 * Drives topic and post work for one signed-in account through TopicManager, DynamicManager, the
 * create and change facades and ComplaintActivity, and checks each result both locally and as
 * StandInServer reports it. start gives every test a new server and signs in Li as a member of the
 * enterprise "Blue Sky". It also registers the test on Li's bus, so the three onEvent handlers
 * append follow, comment and new-post events to events, and the tests read them by position.
 * Blocking manager calls run on a worker thread through off. Callbacks and LiveData are awaited
 * with P7Steps.waitUntil.
 */
package cn.valmeno.manager.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;

import cn.valmeno.manager.topic.event.DynamicAddCommentEvent;
import cn.valmeno.manager.topic.event.FollowEvent;
import cn.valmeno.manager.topic.event.FollowNewDynamicEvent;
import cn.valmeno.manager.topic.model.CreateTopicItemParam;
import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.manager.topic.model.TopicDO;
import cn.valmeno.manager.topic.repository.NetworkState;

import app.login.AccountLander;
import app.modules.ui.topic.ResourceIds;
import cn.valmeno.ui.topic.activity.ComplaintActivity;
import cn.valmeno.ui.topic.facade.ChangeTopicFacade;
import cn.valmeno.ui.topic.facade.CreateTopicFacade;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.cisdi.im.start.StartApp;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The topic jobs through the topic and post managers against the stand-in server, for accounts of
 * one enterprise: create and follow a topic, post into it, list, like and comment the posts, and
 * the IM notice of a new post in a followed topic; and reporting a topic from its report screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the onEvent handlers in arrival order and read by index (first or last), so events
     * from an earlier step can change what a later index holds.
     */
    private final List<Object> events = new ArrayList<>();
    private StandInServer server;
    private AccountLander li;
    /**
     * Id of the enterprise that start creates; createTopic files every topic under it.
     */
    private String team;

    @Before
    public void start() throws Exception {
        // The server has to exist before signIn, which is given it.
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000071", "Li Lei");
        team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Registration needs the signed-in account, because the bus belongs to it; without this no
        // handler fires and every events.get fails.
        li.getBus().register(this);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Each handler only records the event; the tests inspect it later.
     */
    @Subscribe
    public void onEvent(FollowEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(DynamicAddCommentEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(FollowNewDynamicEvent event) {
        events.add(event);
    }

    /** The managers' database and server calls run off the main thread, as the app makes them. */
    private static <T> T off(Callable<T> call) throws Exception {
        // Future.get blocks the test until the call returns, and rethrows a failure wrapped in an
        // ExecutionException, so a failed call fails the test.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private String createTopic(String name) throws Exception {
        TopicManager topics = TopicManager.Companion.getInstance(li);
        // The summary is built as "About " plus the name, for example "About Kites", which
        // renameTopic later expects to remain unchanged.
        String id = off(() -> topics.createTopic("", name, "About " + name, team)).getData().getTopicId();
        List<TopicDO> fetched = new ArrayList<>();
        // The id is returned only after the server has answered a fetch of the new topic, so
        // callers begin once that round trip is complete.
        topics.getTopicByIdFromService(id, new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(TopicDO topic) {
                fetched.add(topic);
            }
        });
        P7Steps.waitUntil(() -> !fetched.isEmpty());
        return id;
    }

    /**
     * Waits until the LiveData holds a value. A NetworkState value must also reach the status
     * until, so LOADING keeps waiting when SUCCESS is asked for; any other value is returned as
     * soon as it is non-null. For example, getDynamicDetail's post is returned with until null on
     * its first value.
     */
    private static <T> T value(LiveData<T> data, NetworkState.Status until) {
        P7Steps.waitUntil(() -> data.getValue() != null
                && (!(data.getValue() instanceof NetworkState) || ((NetworkState) data.getValue()).getStatus() == until));
        return data.getValue();
    }

    @Test
    public void createAndFollowTopic() throws Exception {
        String id = createTopic("Kites");
        TopicManager topics = TopicManager.Companion.getInstance(li);
        assertEquals("Kites", off(() -> topics.findTopicDO(id)).getName());

        // the creator follows its topic: unfollow, then follow again
        List<Boolean> results = new ArrayList<>();
        SimpleCallback<Boolean> callback = new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                results.add(ok);
            }
        };
        // Follow status 0 unfollows: the creator starts as a follower, so the fan count drops from
        // 1 to 0. The later 1 follows again.
        topics.topicFollowSaveData(id, 0, callback);
        P7Steps.waitUntil(() -> results.size() == 1);
        assertEquals(0, off(() -> topics.findTopicDO(id)).getFansCount());
        topics.topicFollowSaveData(id, 1, callback);
        P7Steps.waitUntil(() -> results.size() == 2);
        assertEquals(1, off(() -> topics.findTopicDO(id)).getFollowStatus());
        // The first event recorded in this test carries the followed topic.
        assertEquals(id, ((FollowEvent) events.get(0)).topic.getTopicId());

        // the server counts the follower as well
        List<TopicDO> fetched = new ArrayList<>();
        topics.getTopicByIdFromService(id, new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(TopicDO topic) {
                fetched.add(topic);
            }
        });
        P7Steps.waitUntil(() -> !fetched.isEmpty());
        // A server count of 1 shows the re-follow reached the server and was not only stored
        // locally.
        assertEquals(1, fetched.get(0).getFansCount());
    }

    @Test
    public void postListLikeAndComment() throws Exception {
        String id = createTopic("Kites");
        CreateTopicItemParam param = new CreateTopicItemParam();
        param.topicId = id;
        param.content = "A red kite over the hill";
        assertTrue(off(() -> TopicManager.Companion.getInstance(li).createTopicItem(param)).isOk());

        // the list of all posts keeps its first page for the next start
        DynamicManager posts = DynamicManager.Companion.obtain(li);
        // A null topic asks for the list of all posts; only one post exists, so the page holds
        // exactly it.
        List<DynamicDO> page = off(() -> posts.getDynamicListData(null, 0, 0)).getResultList();
        assertEquals(1, page.size());
        // getLocalDynamic reads the stored copy, not the server, and that copy still has the
        // post's content.
        assertEquals("A red kite over the hill", off(() -> posts.getLocalDynamic(0)).get(0).getContent());
        DynamicDO post = page.get(0);

        // Waits until the like call reports SUCCESS before the detail is read, so the detail shows
        // the like.
        value(posts.likeDynamic(post, true, true), NetworkState.Status.SUCCESS);
        DynamicDO liked = value(posts.getDynamicDetail(post.getItemId()).getData(), null);
        assertEquals(1, liked.getThumbStatus());
        assertEquals("Li Lei", liked.getThumbAccountList().get(0).getName());

        // After a successful comment, the last recorded event is the comment event for this post.
        value(posts.commentDynamic(liked, "Lovely", true), NetworkState.Status.SUCCESS);
        DynamicAddCommentEvent added = (DynamicAddCommentEvent) events.get(events.size() - 1);
        assertEquals("Lovely", added.getComment().getContent());
        // A post with no comments before gets a comment count of 1, and its one comment refers to
        // no other comment.
        assertEquals(1, added.getDynamic().getCommentCount());
        assertNull(added.getDynamic().getCommentList().get(0).getRefCommentId());
    }

    @Test
    public void createTopicInTheAccountsEnterprise() throws Exception {
        // Syncing enterprises first puts "Blue Sky" in the facade's enterprise list, whose first
        // entry is taken as the domain.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        CreateTopicFacade facade = new CreateTopicFacade(app, li);
        facade.setDomainId(off(facade::getEnterpriseList).get(0).getId());
        facade.setCoverPath("/sdcard/kite.png");
        // With domain and cover set, the one-letter name alone makes the parameters invalid, and
        // "Kites" makes them valid.
        facade.setTopicName("K");
        assertTrue(!facade.isTopicParamsValid());
        facade.setTopicName("Kites");
        assertTrue(facade.isTopicParamsValid());

        List<Object> results = new ArrayList<>();
        facade.createTopic(new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object so) {
                results.add(so);
            }
        });
        P7Steps.waitUntil(() -> !results.isEmpty());
        // The facade keeps the created topic's id, and the server reports the name under that id.
        assertEquals("Kites", serverName(facade.getTopicId()));
    }

    @Test
    public void renameTopic() throws Exception {
        String id = createTopic("Kites");
        List<Boolean> results = new ArrayList<>();
        // Sends only a new name and then waits for the callback before checking local and server
        // copies.
        new ChangeTopicFacade(app, li, id).changeTopic(id, "", "Paper kites", "", new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                results.add(ok);
            }
        });
        P7Steps.waitUntil(() -> !results.isEmpty());

        TopicManager topics = TopicManager.Companion.getInstance(li);
        assertEquals("Paper kites", off(() -> topics.findTopicDO(id)).getName());
        // the description is left as it was: only a change of neither name nor cover sends it
        assertEquals("About Kites", off(() -> topics.findTopicDO(id)).getSummary());
        assertEquals("Paper kites", serverName(id));
    }

    /** The topic's name as the server now gives it. */
    private String serverName(String id) {
        List<TopicDO> fetched = new ArrayList<>();
        TopicManager.Companion.getInstance(li).getTopicByIdFromService(id, new SimpleCallback<TopicDO>() {
            @Override
            public void onSuccess(TopicDO topic) {
                fetched.add(topic);
            }
        });
        P7Steps.waitUntil(() -> !fetched.isEmpty());
        return fetched.get(0).getName();
    }

    @Test
    public void reportTopic() throws Exception {
        String id = createTopic("Kites");
        // Opens the report screen for the topic; the server files its reports under "topic:" plus
        // the id.
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("type", 0).putExtra("id", id);
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(ResourceIds.recycler);
        // More than one row must be laid out before row 1, the second reason, can be clicked.
        P7Steps.waitUntil(() -> reasons.getChildCount() > 1);
        reasons.getChildAt(1).performClick();
        activity.findViewById(ResourceIds.btn_submit).performClick();

        P7Steps.waitUntil(activity::isFinishing);
        // The server holds exactly one report for this topic, with the text of the second reason.
        assertEquals(List.of("Offensive content"), server.reportsOf("topic:" + id));
    }

    @Test
    public void aReportSubmittedAsItOpensFilesTheOtherReasonItShowsChosen() throws Exception {
        String id = createTopic("Boats");
        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("type", 0).putExtra("id", id);
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        // Submits right as the screen opens, with no reason clicked.
        StartApp.tap(activity, activity.findViewById(ResourceIds.btn_submit));

        P7Steps.waitUntil(activity::isFinishing);
        // The expected reason is the app's string array_complaint_string_outher, the one the
        // screen shows chosen.
        String other = app.getString(com.cisdi.im.R.string.array_complaint_string_outher);
        assertEquals(List.of(other), server.reportsOf("topic:" + id));
    }

    @Test
    public void newPostNoticeReachesTheAccountBus() throws Exception {
        String id = createTopic("Kites");
        // Han signs in on this phone (its IM connection is now Han's) and follows Li's topic
        AccountLander han = P3Services.signIn(app, server, "13800000072", "Han Meimei");
        server.addMember(team, null, han.getId());
        // Registering the test on Han's bus too makes Han's events land in the same events list.
        han.getBus().register(this);
        List<Boolean> followed = new ArrayList<>();
        TopicManager.Companion.getInstance(han).topicFollowSaveData(id, 1, new SimpleCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                followed.add(ok);
            }
        });
        // Waits for the follow and for the server to report Han connected; without the connection
        // the new-post notice has no way to reach Han.
        P7Steps.waitUntil(() -> !followed.isEmpty() && server.connected(han.getId()));
        // Drops the follow event from Han's follow, so events.get(0) below can only be the
        // new-post notice.
        events.clear();

        // Li posts into the topic: the server tells its follower Han over IM
        CreateTopicItemParam param = new CreateTopicItemParam();
        param.topicId = id;
        param.content = "A red kite over the hill";
        assertTrue(off(() -> TopicManager.Companion.getInstance(li).createTopicItem(param)).isOk());
        // The post's create time is read from Han's list of this topic's posts, to compare with
        // the time the notice carries.
        long published = off(() -> DynamicManager.Companion.obtain(han).getDynamicListData(id, 0, 0)).getResultList().get(0).getCreateTime();

        P7Steps.waitUntil(() -> !events.isEmpty());
        assertEquals(published, ((FollowNewDynamicEvent) events.get(0)).getTime());
    }
}
