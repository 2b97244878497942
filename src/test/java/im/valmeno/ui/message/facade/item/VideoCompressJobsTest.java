package im.valmeno.ui.message.facade.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import app.login.AccountLander;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.views.ui.chooseimage.PictureModel;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A video sent in a chat is compressed before upload (VideoMessageHelper's VideoCompressUploadTask
 * on VideoCompressor, a LiteAV video editor). No LiteAV licence is set, so the editor's
 * generateVideo refuses ("licence verify failed"); the compressor then falls back to an ffmpeg
 * re-encode, whose Android binary can't run on this host either, and the message ends failed
 * without reaching the server. The served LiteAV classes carry Java 7 class files without stack
 * maps, hence the instrumented packages (see VideoRecordJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.rtmp", "com.tencent.ugc", "com.tencent.liteav"})
public class VideoCompressJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The upload failures the chat's video tasks report. */
    public static class Failures {
        final List<Exception> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onFail(OnUploadFailEvent event) {
            seen.add(event.exception);
        }
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aRecordedVideoIsRefusedByTheUnlicensedCompressorAndTheMessageFails() throws Exception {
        StandInServer server = StandInServer.start();
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        AccountLander bob = P3Services.signIn(app, server, "1380" + number, "Bob");
        AccountLander ann = P3Services.signIn(app, server, "1390" + number, "Ann");
        P7Steps.connect(ann);
        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", bob.getId())).setup().get();
        P7Steps.waitUntil(() -> screen.getFacade() != null);
        Failures failures = new Failures();
        ann.getStickyBus().register(failures);

        // what the video preview hands back to the chat after recording (request 260)
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        PictureModel model = new PictureModel();
        model.tempType = "video";
        model.path = clip.getPath();
        model.name = clip.getName();
        model.type = "video/mp4";
        model.duration = 15000;
        model.size = clip.length();
        model.width = 640;
        model.height = 480;
        model.isRecordVideo = true;
        screen.onRecordVideoComplete(new Intent().putExtra("KEY_RECORD_VIDEO_MODEL", model)
                .putExtra("isOriginalPicture", true));

        P7Steps.waitUntil(() -> stored(ann, bob).size() == 1
                && stored(ann, bob).get(0).status == MessageInfo.Status.SEND_FAILURE);
        assertEquals("java.io.IOException: licence verify failed", failures.seen.get(0).getMessage());
        List<MessageDO> stored = stored(ann, bob);
        assertEquals(clip.getPath(), ((VideoDetail) stored.get(0).getDetail()).getPath());
        assertTrue(server.textsTo(bob.getId(), ann.getId()).isEmpty());
    }

    /** Ann's stored messages of her chat with Bob. */
    private static List<MessageDO> stored(AccountLander ann, AccountLander bob) {
        try {
            return MsgManager2.getInstance(ann).getMsgSession().getOrCreateChat(bob.getId(), MessageInfo.ChatType.chat, "")
                    .getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10);
        } catch (DbException e) {
            throw new AssertionError(e);
        }
    }
}
