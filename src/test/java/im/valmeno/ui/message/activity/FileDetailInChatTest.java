/*
 * Checks that routing to the file-detail path with a file message's extras opens
 * FileDetailInChatActivity showing the file name, a size text and a visible download button. The
 * test signs an account in against a freshly started StandInServer and navigates through ARouter.
 * It then takes the activity that the navigation started from P7Steps.nextActivity. The @After
 * method drains pending main-looper work before the server stops.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios9.ViewIds;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Part P5's file detail screen, opened by its path in the "message" route group with the extras a
 * file message hands on: it shows the file's name and size, and offers the download.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailInChatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        // Queued main-thread tasks run here, before the server they may still be calling is
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void aFileMessageShowsItsNameAndSize() throws Exception {
        P3Services.signIn(app, StandInServer.start(), "13800000301", "Ann");
        // greenChannel skips ARouter's interceptors, so the screen opens with only the extras
        // given here.
        ARouter.getInstance().build("/message/file/detail").greenChannel()
                .withString("url", "/files/plan.pdf").withString("fileName", "plan.pdf")
                .withString("fileLength", "1536").withString("contentType", "application/pdf").navigation();

        FileDetailInChatActivity screen = P7Steps.nextActivity(FileDetailInChatActivity.class);
        assertEquals("plan.pdf", ((TextView) screen.findViewById(ViewIds.tv_file_name)).getText().toString());
        // 1536 bytes divided by 1024 is 1.5, which is the number expected in the size text before
        // its KB suffix.
        assertEquals("1.5KB", ((TextView) screen.findViewById(ViewIds.tv_file_size)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.btn_file_download).getVisibility());
    }
}
