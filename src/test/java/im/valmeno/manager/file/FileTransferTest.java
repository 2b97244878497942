package im.valmeno.manager.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.login.AccountLander;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import standin.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The file transfer engine against the stand-in server: an upload through the upload grant and
 * the OSS SDK, reported to the server, then the download of the same url; the failure of a
 * download the server has no file for; deleted-file records kept by FileRecordManager.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Takes the first outcome a transfer posts, on the thread that posts it (the main thread is
     * left alone: the IM service's binding waits there).
     */
    public static class Outcome {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile Object event;

        private void set(Object e) {
            if (event == null) {
                event = e;
            }
            done.countDown();
        }

        @Subscribe
        public void onUploaded(OnUploadSuccessEvent e) {
            set(e);
        }

        @Subscribe
        public void onUploadFailed(OnUploadFailEvent e) {
            set(e);
        }

        @Subscribe
        public void onDownloaded(FileDownload.OnSuccessEvent e) {
            set(e);
        }

        @Subscribe
        public void onDownloadFailed(FileDownload.OnFaileEvent e) {
            set(e);
        }

        Object await() throws InterruptedException {
            assertTrue("no outcome", done.await(15, TimeUnit.SECONDS));
            return event;
        }
    }

    @Test
    public void uploadedFileDownloadsWithTheSameBytes() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000011", "Li Lei");
        File source = new File(app.getCacheDir(), "report.txt");
        byte[] bytes = "quarterly report".getBytes(StandardCharsets.UTF_8);
        Files.write(source.toPath(), bytes);

        Outcome uploaded = new Outcome();
        FileUploadTask upload = new FileUploadTask(lander, source.getPath());
        upload.registerSubscriber(uploaded);
        upload.run();
        Object result = uploaded.await();
        assertTrue(String.valueOf(result instanceof OnUploadFailEvent ? ((OnUploadFailEvent) result).exception : result),
                result instanceof OnUploadSuccessEvent);
        String url = ((OnUploadSuccessEvent) result).url;
        // the server took the report of the upload: the local record is written only after it
        assertEquals(source.getPath(), UploadedFileDO.findUploadedFileByUrl(lander.getAccountStore(), url).filepath);

        File target = new File(app.getCacheDir(), "copy.txt");
        Outcome downloaded = new Outcome();
        FileDownload download = new FileDownload(lander, target.getPath(), url);
        download.register(downloaded);
        download.run();
        Object outcome = downloaded.await();
        assertTrue(String.valueOf(outcome), outcome instanceof FileDownload.OnSuccessEvent);
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void downloadOfAFileTheServerLacksFails() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000012", "Han Meimei");
        Outcome outcome = new Outcome();
        FileDownload download = new FileDownload(lander, new File(app.getCacheDir(), "none").getPath(),
                "http://127.0.0.1:18080/oss/standin/no-such-key");
        download.register(outcome);
        download.run();
        Object event = outcome.await();
        assertTrue(String.valueOf(event), event instanceof FileDownload.OnFaileEvent);
        assertNotNull(((FileDownload.OnFaileEvent) event).exception);
    }

    @Test
    public void deletedFileIsRecordedWithItsCodeUntilRemoved() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000013", "Wei Hua");
        FileRecordManager records = FileRecordManager.getInstance(lander);
        lander.getBus().post(new DeleteFileEvent("http://127.0.0.1:18080/oss/standin/k1").setType(40036));

        assertEquals(40036, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k1", 0));
        assertEquals(0, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k2", 0));
        records.getFileDb().removeDeletedFileBefore("http://127.0.0.1:18080/oss/standin/k1", Long.MAX_VALUE);
        assertEquals(0, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k1", 0));
    }
}
