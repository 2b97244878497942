package com.cisdi.im.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.video.VideoRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.server.StandInServer;

/**
 * Signed in from the start, the chat panel's "shoot" opens the video record screen, whose record button a finger reaches (LiteAV's and
 * its player's classes instrumented for the whole run, robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = ShootJobTest.ShadowStereoAudioRecord.class)
public class ShootJobTest {

    @Test
    public void theChatPanelsShootOpensTheRecordScreen() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000251", "Ann", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String bob = server.addAccount("13800000252", "Bob", "");
        server.makeFriends(me, bob);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StartApp.signIn(app, "13800000251", "secret1");

        ARouter.getInstance().build("/message/chat/single").withString("id", bob).navigation();
        Activity chat = StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        chat.findViewById(ViewIds.iv_add).performClick();
        String shoot = app.getString(StringIds.chat_send_more_shoot);
        P7Steps.waitUntil(() -> P7Steps.clickItem(chat.getWindow().getDecorView(), shoot));
        Activity record = StartApp.show(StartApp.next(app, VideoRecordActivity.class.getName()));
        // the record button is on the screen: no camera frame reaches the recorder on the JVM, so it refuses to start and says so
        StartApp.tap(record, record.findViewById(im.valmeno.ui.video.ViewIds.compose_record_btn));
        P7Steps.waitUntil(() -> app.getString(im.valmeno.ui.video.StringResources.screen_not_appears).equals(StartApp.toast()));
    }

    /**
     * Robolectric's AudioRecord sizes the least buffer of 16-bit sound by one channel's frame
     * whatever the channels, so for stereo (what "shoot" checks the microphone with) AudioRecord
     * refuses the size it gave; here the frame counts every channel, as on a device, and recording
     * starts as Robolectric's does.
     */
    @Implements(AudioRecord.class)
    public static class ShadowStereoAudioRecord {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
            if (audioFormat != AudioFormat.ENCODING_PCM_16BIT && audioFormat != AudioFormat.ENCODING_PCM_FLOAT) {
                return AudioRecord.ERROR_BAD_VALUE;
            }
            return 2 * channelCount * (sampleRateInHz / 4);
        }

        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return AudioRecord.SUCCESS;
        }
    }
}
