/*
 * Posts, comments and notices on a topic, each test against its own StandInServer with one
 * enterprise, "Blue Sky". member signs an account in and adds it to that team, and post makes a
 * topic with one post through the author's managers, running those calls on a worker thread
 * through off. The screens are then driven through views found by walking the view tree: find
 * picks out the post's comment button or its first comment's text, and collect gathers the shown
 * texts. Each test uses its own mobile numbers.
 */
package cn.valmeno.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios4.ResourceIds2;
import app.login.AccountLander;
import cn.valmeno.manager.topic.DynamicManager;
import cn.valmeno.manager.topic.TopicManager;
import cn.valmeno.manager.topic.model.CreateTopicItemParam;
import cn.valmeno.manager.topic.model.DynamicDO;
import cn.valmeno.ui.topic.activity.DynamicDetailActivity;
import cn.valmeno.ui.topic.activity.TopicNoticeActivity;
import cn.valmeno.ui.topic.facade.TopicNoticeFacade;
import cn.valmeno.ui.topic.model.DynamicVO;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.qtui.widget.textview.expandabletextview.ExpandableTextView;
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
 * Comments on a post in a topic against the stand-in server: written on the post's page (an
 * unsent one kept as its draft), a reply to one from the same page, and the notice its author gets
 * of one.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicCommentJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private String team;

    @Before
    public void start() {
        // A new server and team for each test, so topics and comments never carry over.
        server = StandInServer.start();
        team = server.addEnterprise("Blue Sky");
    }

    @After
    public void stop() {
        // Tasks left on the main looper run before the server goes.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private static <T> T off(Callable<T> call) throws Exception {
        // The call runs on a fresh single-thread executor and get blocks until it ends; an
        // exception thrown by the call comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private AccountLander member(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        // The account joins the team so its topics can be made in that enterprise.
        server.addMember(team, null, lander.getId());
        return lander;
    }

    /** A post of the account's in a new topic, as the server lists it. */
    private DynamicDO post(AccountLander author, String content) throws Exception {
        // The topic's name and summary are the same for every post, since only its id is used
        // afterwards.
        String topic = off(() -> TopicManager.Companion.getInstance(author).createTopic("", "Kites", "About kites", team))
                .getData().getTopicId();
        CreateTopicItemParam param = new CreateTopicItemParam();
        param.topicId = topic;
        param.content = content;
        off(() -> TopicManager.Companion.getInstance(author).createTopicItem(param));
        // With one post in the topic, the first entry of the list the server returns is that post.
        return off(() -> DynamicManager.Companion.obtain(author).getDynamicListData(topic, 3, 0)).getResultList().get(0);
    }


    private static EditText input(PopupWindow popup) {
        // The comment field of the popup that a tap on a comment control opens.
        return popup.getContentView().findViewById(ResourceIds2.et_input);
    }

    @Test
    public void aDraftIsKeptThenSent() throws Exception {
        AccountLander li = member("13800000131", "Li Lei");
        DynamicDO post = post(li, "A red kite over the hill");
        Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra("itemId", post.getItemId())
                .putExtra("dynamic", GsonUtils.toJson(new DynamicVO(post, null)));
        DynamicDetailActivity page = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        // find with false matches the plain comment button and not a comment's expandable text.
        P7Steps.waitUntil(() -> find(page.getWindow().getDecorView(), false) != null);
        TextView commentButton = (TextView) find(page.getWindow().getDecorView(), false);

        commentButton.performClick();
        // The latest popup window is the comment input that the click opened.
        PopupWindow first = shadowOf(app).getLatestPopupWindow();
        input(first).setText("Lovely");
        // Dismissing the popup with text in its field leaves that text as the draft.
        first.dismiss();
        P7Steps.pause(500); // the draft is written off the main thread
        commentButton.performClick();
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        // The second popup opens with the draft, which the appended text then extends into the
        // comment sent below.
        P7Steps.waitUntil(() -> "Lovely".contentEquals(input(second).getText()));
        input(second).append(" colours");
        second.getContentView().findViewById(ResourceIds2.tv_send).performClick();
        P7Steps.waitUntil(() -> !server.topicComments(post.getItemId()).isEmpty());
        assertEquals(List.of("Lovely colours"), server.topicComments(post.getItemId()));
    }

    @Test
    public void theAuthorIsNotifiedOfACommentOnThePost() throws Exception {
        AccountLander han = member("13800000132", "Han Meimei");
        AccountLander li = member("13800000133", "Li Lei");
        // Only li, the author, is connected through P7Steps.connect before han comments.
        P7Steps.connect(li);
        DynamicDO post = post(li, "A red kite over the hill");

        // The comment is made through han's manager, so li is not the commenter.
        DynamicManager.Companion.obtain(han).commentDynamic(post, "What a kite", false);
        TopicNoticeFacade kept = new TopicNoticeFacade(li);
        P7Steps.waitUntil(() -> {
            try {
                // A time bound of Long.MAX_VALUE takes up to 10 stored messages of any time;
                // checked exceptions become AssertionError because the condition lambda can't
                // throw them.
                return !kept.getChatDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The notices screen is opened only after the notice is stored for li.
        TopicNoticeActivity notices = Robolectric.buildActivity(TopicNoticeActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        P7Steps.waitUntil(() -> {
            // The list is cleared on each poll, so it holds only what the screen shows at that
            // moment.
            texts.clear();
            collect(notices.getWindow().getDecorView(), texts);
            return texts.contains("What a kite") && texts.contains("A red kite over the hill");
        });
    }

    @Test
    public void theAuthorRepliesToACommentOnThePostsPage() throws Exception {
        AccountLander han = member("13800000134", "Han Meimei");
        AccountLander li = member("13800000135", "Li Lei");
        DynamicDO post = post(li, "A red kite over the hill");
        DynamicManager.Companion.obtain(han).commentDynamic(post, "What a kite", false);
        // Waiting for the server to hold the comment makes sure the page lists it when it loads.
        P7Steps.waitUntil(() -> !server.topicComments(post.getItemId()).isEmpty());
        Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra("itemId", post.getItemId())
                .putExtra("dynamic", GsonUtils.toJson(new DynamicVO(post, null)));
        DynamicDetailActivity page = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(ResourceIds2.rvBaseRecycler);
        // the comments are listed below the post: scrolled down to them
        P7Steps.waitUntil(() -> {
            // Each poll scrolls another 500 pixels, until a shown comment text is found.
            list.scrollBy(0, 500);
            return find(list, true) != null;
        });

        // a tap on the comment, beside its text (a tap on the commenter's name opens their card)
        View comment = find(list, true);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up with down time and event time 0, at x = width − 2 and half the height,
            // land on the comment's right edge, the spot that opens the reply input.
            comment.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, comment.getWidth() - 2, comment.getHeight() / 2f, 0));
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        input(popup).setText("Thanks");
        popup.getContentView().findViewById(ResourceIds2.tv_send).performClick();
        P7Steps.waitUntil(() -> server.topicComments(post.getItemId()).size() == 2);
        // The server keeps the reply as its text, " > ", and the text it answers, after the first
        // comment.
        assertEquals(List.of("What a kite", "Thanks > What a kite"), server.topicComments(post.getItemId()));
    }

    /** The comment button of the post's page, or the text of its first comment. */
    private static View find(View view, boolean comment) {
        // instanceof binds before ==, so comment true matches an ExpandableTextView with the
        // tv_comment id and false matches any other view with that id; isShown also needs every
        // parent visible.
        if (view.getId() == ResourceIds2.tv_comment && view.isShown() && view instanceof ExpandableTextView == comment) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so the first match in layout order wins.
                View found = find(((ViewGroup) view).getChildAt(i), comment);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Any shown TextView counts, subclasses included, and each text is added in depth-first
        // order.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
