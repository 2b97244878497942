/*
 * Tests FileFacade's upload of one attachment against a StandInServer started before the test and
 * stopped after it. The test writes a small file to the cache directory, wraps it in a
 * TaskAttachmentSO and a TaskFileVO held in the facade's fileList, and registers a Successes
 * subscriber on the account's event bus. It then calls startUpload and waits for the facade to
 * record the attachment in pendingAttachments. Finally it checks the list entry's status, that
 * exactly one success event arrived, and the recorded file path.
 */
package im.valmeno.ui.task.facade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.model.TaskFileVO;
import standin.server.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A task attachment's upload, as the task screens start it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FileFacadeUploadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Counts OnUploadSuccessEvent posts whose tag matches the attachment's fileId; the
     * AtomicInteger keeps the count right if the bus delivers on another thread.
     */
    public static class Successes {
        final AtomicInteger count = new AtomicInteger();

        @Subscribe
        public void onUploaded(OnUploadSuccessEvent event) {
            // Events for other tags are ignored, so only this attachment's successes count.
            if ("attachment-1".equals(event.tag)) count.incrementAndGet();
        }
    }

    @Test
    public void anUploadedAttachmentIsRecordedAndReportedOnce() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000076", "Li Lei");
        File picked = new File(app.getCacheDir(), "plan.txt");
        Files.write(picked.toPath(), "plan".getBytes());
        TaskAttachmentSO attachment = new TaskAttachmentSO();
        attachment.fileId = "attachment-1";
        attachment.filepath = picked.getPath();
        attachment.imageOriginal = "true";
        FileFacade facade = new FileFacade(li);
        // The row is placed in fileList before startUpload, and its status at index 0 is checked
        // afterwards.
        facade.fileList.add(new TaskFileVO(attachment));
        Successes successes = new Successes();
        li.getBus().register(successes);

        facade.startUpload(attachment);
        // Waits for the attachment to be recorded, then pauses 300 ms so that a second success
        // event, had one been posted, would show up in the count.
        P7Steps.waitUntil(() -> facade.pendingAttachments.size() == 1);
        P7Steps.pause(300);
        assertEquals(2, facade.fileList.get(0).status);
        assertEquals(1, successes.count.get());
        assertEquals(picked.getPath(), facade.pendingAttachments.get(0).filepath);
    }
}
