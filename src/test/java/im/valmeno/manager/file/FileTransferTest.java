/*
 * Drives the file transfer classes end to end against a StandInServer under Robolectric. Each test
 * signs an account in through P3Services, runs a task with run() and reads the first event it
 * posts through an Outcome subscriber. One test uploads a cache file with FileUploadTask, then
 * downloads the returned url with FileDownload and compares the bytes. Another downloads a key the
 * server never stored and expects the failure event. The third opens FileDetailActivity for a file
 * stored on the server, confirms its deletion and checks the code FileRecordManager keeps for that
 * url.
 */
package im.valmeno.manager.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import app.file.module.core.R;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.FileDetailActivity;
import standin.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The file transfer engine against the stand-in server: an upload through the upload grant and
 * the OSS SDK, reported to the server, then the download of the same url; the failure of a
 * download the server has no file for; a file its sender deletes on its detail screen, recorded
 * as deleted by FileRecordManager.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    /**
     * Set again by start before every test; the deletion test also uses it to store a file on the
     * server side.
     */
    private StandInServer server;
    /**
     * Robolectric's application; its cache dir holds the source, the copy and the missing-file
     * path.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Stopped through the static method after every test, since JUnit runs @After methods even
        // when the test fails.
        StandInServer.stop();
    }

    /**
     * Takes the first outcome a transfer posts, on the thread that posts it (the main thread is
     * left alone: the IM service's binding waits there).
     */
    public static class Outcome {
        /**
         * Released by the first set call; later events still count down, which has no effect once
         * the count is zero.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile because set writes it on the posting thread while await reads it on the test
         * thread.
         */
        private volatile Object event;

        /**
         * Keeps only the first event, so a success followed by a failure still leaves the success
         * in place.
         */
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

        /**
         * Waits up to 15 seconds for the first event and fails with "no outcome" otherwise; the
         * caller checks the type of the event returned.
         */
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
        // run() is called directly rather than through an executor; Outcome.await still bounds the
        // wait in case the event is posted later from another thread.
        FileUploadTask upload = new FileUploadTask(lander, source.getPath());
        upload.registerSubscriber(uploaded);
        upload.run();
        Object result = uploaded.await();
        // On failure the message shows the upload exception instead of the event's toString, so
        // the cause appears in the test report.
        assertTrue(String.valueOf(result instanceof OnUploadFailEvent ? ((OnUploadFailEvent) result).exception : result),
                result instanceof OnUploadSuccessEvent);
        // This url is the key both for the local record lookup and for the download below.
        String url = ((OnUploadSuccessEvent) result).url;
        // the server took the report of the upload: the local record is written only after it
        assertEquals(source.getPath(), UploadedFileDO.findUploadedFileByUrl(lander.getAccountStore(), url).filepath);

        // Downloading into a second file means the byte comparison proves the content came back
        // through the server, not from the source file.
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
        // A url under the server's oss path whose key was never stored, so the download has
        // nothing to fetch.
        FileDownload download = new FileDownload(lander, new File(app.getCacheDir(), "none").getPath(),
                "http://127.0.0.1:18080/oss/standin/no-such-key");
        download.register(outcome);
        download.run();
        Object event = outcome.await();
        assertTrue(String.valueOf(event), event instanceof FileDownload.OnFaileEvent);
        // The failure event has to carry the exception that ended the download, not just signal a
        // failure.
        assertNotNull(((FileDownload.OnFaileEvent) event).exception);
    }

    @Test
    public void deletedFileIsRecordedWithItsCodeUntilRemoved() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000013", "Wei Hua");
        // Fetched for this account; the deletion records are read through it after the screen has
        // finished.
        FileRecordManager records = FileRecordManager.getInstance(lander);
        FileItemVO item = new FileItemVO();
        // storeFile registers the bytes on the server under this account and returns an id, which
        // also becomes the last segment of the url.
        item.fileId = server.storeFile(lander.getId(), "plan.txt", "the plan".getBytes(StandardCharsets.UTF_8));
        item.fileUrl = "http://127.0.0.1:18080/oss/standin/" + item.fileId;
        item.fileName = "plan.txt";
        // The length is a string; 8 is the byte count of "the plan" in UTF-8.
        item.fileLength = "8";
        // The owner is the signed-in account, and the visibility check below requires the delete
        // control to be shown for it.
        item.owneraId = lander.getId();
        item.download = 1;

        // its sender deletes it on its detail screen
        Intent intent = new Intent(app, FileDetailActivity.class).putExtra("fileItem", new Gson().toJson(item));
        // The item reaches the screen as Gson JSON under the "fileItem" extra; setup takes the
        // activity through create, start and resume, so its views exist.
        FileDetailActivity activity = Robolectric.buildActivity(FileDetailActivity.class, intent).setup().get();
        View delete = activity.findViewById(R.id.tv_delete_file);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The click opens a confirmation dialog; P7Steps.click has to find a view with the ok text
        // inside that dialog's window.
        delete.performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        // The activity finishing is taken as the point at which the deletion has completed.
        P7Steps.waitUntil(activity::isFinishing);

        // The deleted url has 40036 recorded, while an unrelated url reads as 0, the value passed
        // as the second argument.
        assertEquals(40036, records.getDeletedCode(item.fileUrl, 0));
        assertEquals(0, records.getDeletedCode("http://127.0.0.1:18080/oss/standin/k2", 0));
        // With Long.MAX_VALUE as the cutoff the record is removed whenever it was stored, after
        // which the lookup reads 0 again.
        records.getFileDb().removeDeletedFileBefore(item.fileUrl, Long.MAX_VALUE);
        assertEquals(0, records.getDeletedCode(item.fileUrl, 0));
    }
}
