package im.valmeno.manager.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.login.AccountLander;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadCancelEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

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
        P3Services.register();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Runs the main looper until the reference is set, as the transfers call back on it. */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ref.get();
    }

    private static FileDownload.DownloadListener2 downloadListener(final AtomicReference<Object> outcome) {
        return new FileDownload.DownloadListener2() {
            public void onCancel(FileDownload.OnCancelEvent event) {
            }

            public void onStart(FileDownload.OnStartEvent event) {
            }

            public void onProgress(FileDownload.OnProgressEvent event) {
            }

            public void onFaile(FileDownload.OnFaileEvent event) {
                outcome.set(event);
            }

            public void onSuccess(FileDownload.OnSuccessEvent event) {
                outcome.set(event);
            }
        };
    }

    @Test
    public void uploadedFileDownloadsWithTheSameBytes() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000011", "Li Lei");
        File source = new File(app.getCacheDir(), "report.txt");
        byte[] bytes = "quarterly report".getBytes(StandardCharsets.UTF_8);
        Files.write(source.toPath(), bytes);

        final AtomicReference<Object> uploaded = new AtomicReference<>();
        FileUploadTask upload = new FileUploadTask(lander, source.getPath());
        upload.addListener(new FileUploadTask.UploadListener() {
            public void onStart(OnUploadStartEvent event) {
            }

            public void onProgress(OnUploadProgressEvent event) {
            }

            public void onSuccess(OnUploadSuccessEvent event) {
                uploaded.set(event);
            }

            public void onFaile(OnUploadFailEvent event) {
                uploaded.set(event);
            }

            public void onCancel(OnUploadCancelEvent event) {
            }
        });
        upload.run();
        Object result = await(uploaded);
        assertTrue(String.valueOf(result instanceof OnUploadFailEvent ? ((OnUploadFailEvent) result).exception : result),
                result instanceof OnUploadSuccessEvent);
        String url = ((OnUploadSuccessEvent) result).url;
        // the server took the report of the upload: the local record is written only after it
        assertEquals(source.getPath(), UploadedFileDO.findUploadedFileByUrl(lander.getAccountStore(), url).filepath);

        File target = new File(app.getCacheDir(), "copy.txt");
        AtomicReference<Object> downloaded = new AtomicReference<>();
        FileDownload download = new FileDownload(lander, target.getPath(), url);
        download.setListener(downloadListener(downloaded));
        download.run();
        Object outcome = await(downloaded);
        assertTrue(String.valueOf(outcome), outcome instanceof FileDownload.OnSuccessEvent);
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void downloadOfAFileTheServerLacksFails() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000012", "Han Meimei");
        AtomicReference<Object> outcome = new AtomicReference<>();
        FileDownload download = new FileDownload(lander, new File(app.getCacheDir(), "none").getPath(),
                "http://127.0.0.1:18080/oss/standin/no-such-key");
        download.setListener(downloadListener(outcome));
        download.run();
        Object event = await(outcome);
        assertTrue(String.valueOf(event), event instanceof FileDownload.OnFaileEvent);
        assertNotNull(((FileDownload.OnFaileEvent) event).exception);
    }

    @Test
    public void deletedFileIsRecordedUntilANewerMessageUsesIt() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000013", "Wei Hua");
        FileRecordManager records = FileRecordManager.getInstance(lander);
        lander.getBus().post(new DeleteFileEvent("http://127.0.0.1:18080/oss/standin/k1").setType(40036));

        assertEquals(40036, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k1", 0));
        assertEquals(0, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k2", 0));
        records.getFileDb().removeDeletedFileBefore("http://127.0.0.1:18080/oss/standin/k1", Long.MAX_VALUE);
        assertEquals(0, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k1", 0));
    }
}
