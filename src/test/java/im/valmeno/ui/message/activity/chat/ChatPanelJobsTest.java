package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import com.cisdi.im.start.OnScreen;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.HandyFileDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.function.ReturningMethodFunction;
import im.valmeno.ui.message.activity.MessagePreviewActivity;
import im.valmeno.ui.message.facade.item.ImageMessageFacade;
import app.message.helper.RouteIntentHolder;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.view.handy.HandyFileCache;
import im.valmeno.ui.message.view.handy.HandyLayoutView;
import standin.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat screen's input panels, on a conversation between two signed-in accounts on the
 * stand-in server: the recently used files (handy files), the preview of its pictures and speech
 * input.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPanelJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander peer;
    private ChatSession chat;
    private SingleChatActivity screen;

    @Before
    public void openChat() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private void signIn() throws Exception {
        // Seven zero-padded digits from the nanosecond clock give each test its own pair of phone
        // numbers, which differ only in their prefix; nanoTime % 10000000 = 42137 gives "0042137",
        // so Bob is 13800042137 and Ann is 13900042137.
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        peer = P3Services.signIn(app, server, "1380" + number, "Bob");
        AccountLander me = P3Services.signIn(app, server, "1390" + number, "Ann");
        // Only Ann, signed in last, is connected, and both the screen and the session kept below
        // are hers.
        P7Steps.connect(me);
        screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        // The screen must be showing before the chat session is fetched and before any facade
        // call.
        P7Steps.waitUntil(() -> P7Steps.chatShown(screen));
        chat = MsgManager2.getInstance(me).getMsgSession().getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
    }

    @Test
    public void aFileSentBeforeIsOfferedInTheHandyFilesAndSentAgainFromThere() throws Exception {
        signIn();
        File notes = new File(app.getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        }
        screen.getFacade().sendFileMessage(notes.getPath(), "text/plain");
        // sentFiles counts only SEND_SUCCESSFUL file messages, so this waits for the server's ack,
        // not just the local insert.
        P7Steps.waitUntil(() -> sentFiles().size() == 1);

        screen.bottomLayout.showSendMorePanel();
        String handyItem = app.getString(StringIds.chat_send_more_handy);
        // clickItem is retried inside waitUntil because the panel's items may not exist yet right
        // after showSendMorePanel.
        P7Steps.waitUntil(() -> P7Steps.clickItem(screen.getWindow().getDecorView(), handyItem));
        HandyLayoutView handy = find(screen.findViewById(ViewIds.fl_chat));
        P7Steps.waitUntil(() -> HandyFileCache.getInstance().getFiles().size() == 1);
        HandyFileDO offered = HandyFileCache.getInstance().getFiles().get(0);
        assertEquals("notes.txt", offered.fileName);
        // the card swiped up out of the panel, as a finger does
        P7Steps.waitUntil(() -> OnScreen.find(handy, "notes") != null);
        View item = OnScreen.find(handy, "notes");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        View card = item.findViewById(com.cisdi.im.R.id.rl_handy_file);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        // The card's centre in window coordinates, which the root view's touch dispatch expects.
        float x = at[0] + card.getWidth() / 2f, y = at[1] + card.getHeight() / 2f;
        View root = card.getRootView();
        long now = SystemClock.uptimeMillis();
        // The gesture starts at the centre. Four moves follow, 20 ms apart, each half a card
        // height higher than the start times its step, so the fourth is two card heights up. The
        // UP comes at 100 ms at that same height.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * step, MotionEvent.ACTION_MOVE, x, y - step * card.getHeight() / 2f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 2 * card.getHeight(), 0));
        // Runs the main-looper work that the gesture posted, so the resend is queued before the
        // wait below.
        shadowOf(Looper.getMainLooper()).idle();

        P7Steps.waitUntil(() -> sentFiles().size() == 2);
        // The resent message carries the url the handy cache offered, not a new path.
        assertEquals(offered.fileUrl, sentFiles().get(1));
    }

    @Test
    public void aPictureOpensInAGalleryOfTheChatsPicturesAndIsSaved() throws Exception {
        signIn();
        // Two separate 16x12 PNG files, so the chat holds two distinct picture messages.
        String first = picture("first.png"), second = picture("second.png");
        screen.getFacade().sendImage(first, false, "image/png");
        P7Steps.waitUntil(() -> sent("img").size() == 1);
        screen.getFacade().sendImage(second, false, "image/png");
        P7Steps.waitUntil(() -> sent("img").size() == 2);
        MessageDO opened = sent("img").get(0);

        // what the chat's picture item hands the preview when its picture is clicked
        ImageMessageFacade pictures = screen.getFacade().getImageFacade();
        RouteBuilder builder = RouteBuilder.of(screen, "/message/preview");
        builder.putString("chatType", "chat");
        builder.putString("callId", peer.getId());
        builder.putString("msgId", String.valueOf(opened.msgId));
        builder.putString("domainId", "");
        builder.putString("url", ((ImgDetail) opened.getDetail()).url);
        builder.putFacade(pictures);
        builder.withFunction("getLander", new ReturningMethodFunction("getLander", pictures));
        // The preview is built from an Intent with no extras, so its route data and the local
        // picture path reach it only through this shared holder.
        RouteIntentHolder.getInstance().intent = builder.toIntent();
        RouteIntentHolder.getInstance().path = first;
        MessagePreviewActivity<?> preview = Robolectric.buildActivity(MessagePreviewActivity.class,
                new Intent(app, MessagePreviewActivity.class)).setup().get();

        ViewPager gallery = preview.findViewById(ViewIds.vp_my_viewpager);
        // Both acked pictures of the chat are pages of the gallery.
        assertEquals(2, gallery.getAdapter().getCount());
        // the older picture first; the gallery opens on the one clicked
        long other = sent("img").get(1).msgId;
        // Expects page 0 when the clicked message has the smaller msgId; for example, msgIds 7 and
        // 8 with 7 opened give 0.
        assertEquals(opened.msgId < other ? 0 : 1, gallery.getCurrentItem());
        preview.findViewById(ViewIds.iv_save_btn).performClick();
        // Reads the text of the latest toast's view, as the save shows it.
        assertEquals(app.getString(StringIds.chat_save_img_success),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void speechInputTellsThatNoRecognizerIsAvailable() throws Exception {
        signIn();
        // hold-to-talk: the popup opens recording at once
        screen.voicePopup.showPanel(true, 0);
        P7Steps.waitUntil(() -> {
            // Scans every toast shown so far, not only the latest, so a later toast cannot hide
            // the match.
            for (Toast toast : shadowOf(app).getShownToasts()) {
                if (toast.getView() instanceof TextView && "\u521d\u59cb\u5316\u5931\u8d25\uff01"
                        .contentEquals(((TextView) toast.getView()).getText())) return true;
            }
            return false;
        });
        // Closes the popup once the toast has been seen.
        screen.voicePopup.dismiss();
    }

    /** A small PNG picture in the app's files. */
    private String picture(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        // A blank RGB image written as PNG by ImageIO; its content does not matter to the tests.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** The urls of the chat's files the server acked, oldest first. */
    private List<String> sentFiles() {
        List<String> urls = new ArrayList<>();
        for (MessageDO message : sent("file")) {
            urls.add(((FileDetail) message.getDetail()).url);
        }
        return urls;
    }

    /** The chat's messages of the type that the server acked. */
    private List<MessageDO> sent(String type) {
        List<MessageDO> sent = new ArrayList<>();
        try {
            // Reads at most ten stored messages before Long.MAX_VALUE, enough for the two or three
            // each test sends.
            for (MessageDO message : chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL && type.equals(message.type)) {
                    sent.add(message);
                }
            }
        } catch (DbException e) {
            // Rethrown unchecked so callers can use sent inside waitUntil lambdas, and a database
            // error fails the test.
            throw new AssertionError(e);
        }
        return sent;
    }

    /**
     * Depth-first search in child order that returns the first HandyLayoutView found, or null if
     * the subtree holds none.
     */
    private static HandyLayoutView find(View view) {
        if (view instanceof HandyLayoutView) return (HandyLayoutView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HandyLayoutView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
