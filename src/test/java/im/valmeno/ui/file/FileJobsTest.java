/*
 * Tests the chat file screens under Robolectric against a server where each test stores its own
 * bytes through `storeFile` and uses the returned URL. `FileDetailActivity` is started with a
 * Gson-serialized `FileItemVO`. `ShowBigImgActivity` and `DocumentPreviewActivity` are reached
 * through `RouteBuilder` routes from a plain caller activity and picked up with
 * `P7Steps.nextActivity`. Each test signs in under its own phone number, and results are checked
 * on disk, in started intents, in dialogs or in the shown drawables.
 */
package im.valmeno.ui.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.emoji.ios7.ViewIds;
import app.core.file.ui.StringResources;
import app.file.module.core.R;
import app.login.AccountLander;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.server.FileItemVO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.FileDetailActivity;
import im.valmeno.ui.file.activity.ShowBigImgActivity;
import im.valmeno.ui.file.activity.mark.DocumentPreviewActivity;
import standin.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The chat file screens against the stand-in server: downloading a file from its detail page, and
 * the full-screen image viewer showing the picture it downloaded and reading the QR code in it, and
 * a document previewed as the pages the server converted it to.
 */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Set before any screen opens, so code that checks the external storage state sees it
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void fileDetailDownloadsTheFile() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000081", "Li Lei");
        byte[] content = "quarterly figures".getBytes(StandardCharsets.UTF_8);
        FileItemVO item = new FileItemVO();
        // The server returns the URL the detail page downloads from.
        item.fileUrl = server.storeFile(li.getId(), "report.txt", content);
        item.fileName = "report.txt";
        // The byte count as a string, so "quarterly figures" gives "17".
        item.fileLength = String.valueOf(content.length);
        item.contentType = "text/plain";
        item.owneraId = li.getId();
        item.download = 1;
        // The detail page takes the item as a JSON string under "fileItem".
        Intent intent = new Intent(app, FileDetailActivity.class).putExtra("fileItem", new Gson().toJson(item));
        FileDetailActivity activity = Robolectric.buildActivity(FileDetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_download_file).performClick();
        // The download is expected in the download directory under the item's `fileName`.
        File saved = new File(FileUtils.getDownloadFileDir(activity), "report.txt");
        // Waiting for the full 17 bytes keeps the comparison below from reading a partly written
        // file.
        P7Steps.waitUntil(() -> saved.length() == content.length);
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
    }

    /** The downloaded file's "Open file" hands it to another app through the app's file provider. */
    @Test
    public void aDownloadedFileOpensInAnotherApp() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000085", "Li Lei");
        byte[] content = "site photos list".getBytes(StandardCharsets.UTF_8);
        FileItemVO item = new FileItemVO();
        item.fileUrl = server.storeFile(li.getId(), "list.txt", content);
        item.fileName = "list.txt";
        item.fileLength = String.valueOf(content.length);
        item.contentType = "text/plain";
        item.owneraId = li.getId();
        item.download = 1;
        Intent intent = new Intent(app, FileDetailActivity.class).putExtra("fileItem", new Gson().toJson(item));
        FileDetailActivity activity = Robolectric.buildActivity(FileDetailActivity.class, intent).setup().get();
        StartApp.tap(activity, activity.findViewById(R.id.tv_download_file));
        View open = activity.findViewById(R.id.tv_open_file);
        // The open action is waited on until it is shown, which the test expects after the
        // download finishes.
        P7Steps.waitUntil(open::isShown);

        StartApp.tap(activity, open);
        // The shadow records the intent the tap started instead of launching another app.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data URI belongs to the app's own provider authority, package name plus ".provider".
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        // Reading through the content resolver proves the URI resolves to the downloaded bytes.
        try (java.io.InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }

    @Test
    public void bigImageShowsTheDownloadedPicture() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000082", "Li Lei");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16 by 12 PNG, enough for the viewer to decode and show.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = server.storeFile(li.getId(), "photo.png", png.toByteArray());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity serves only as the caller for the route.
        RouteBuilder.of(caller, "/show/bigimg").putString("url", url).navigate();
        ShowBigImgActivity viewer = P7Steps.nextActivity(ShowBigImgActivity.class);

        ImageView photo = viewer.findViewById(ViewIds.pv_big_img);
        // A `BitmapDrawable` in the view shows the downloaded picture has been decoded and set.
        P7Steps.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
    }

    /** A long press offers the QR code found in the picture, and reading it shows its text. */
    @Test
    public void bigImageReadsTheQrCodeInThePicture() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000083", "Li Lei");
        // A 200 by 200 QR code encoding "meet at gate 3".
        BitMatrix code = new QRCodeWriter().encode("meet at gate 3", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Set modules are drawn black (0) and the rest white (0xffffff).
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        String url = server.storeFile(li.getId(), "code.png", png.toByteArray());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteBuilder.of(caller, "/show/bigimg").putString("url", url).navigate();
        ShowBigImgActivity viewer = P7Steps.nextActivity(ShowBigImgActivity.class);

        ImageView photo = viewer.findViewById(ViewIds.pv_big_img);
        P7Steps.waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        // a long press: the photo view's gesture detector sees the finger stay down
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Without an UP event, advancing the clock one second keeps the finger down past the
        // long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String scan = viewer.getString(StringResources.scan_picture_qrcode);
        P7Steps.waitUntil(() -> P7Steps.dialogShows(scan));
        // Choosing the scan option should lead to a dialog with the code's text.
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), scan);
        P7Steps.waitUntil(() -> P7Steps.dialogShows("meet at gate 3"));
    }

    /** A document opens as the pages the server converted it to, after the mobile-data prompt. */
    @Test
    public void documentPreviewShowsTheConvertedPages() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000084", "Li Lei");
        // "line\n" repeated 60 times is 300 bytes, and the test expects the server to split it
        // into two pages.
        byte[] text = "line\n".repeat(60).getBytes(StandardCharsets.UTF_8);
        String url = server.storeFile(li.getId(), "minutes.txt", text);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // `fileLength` is passed as "300", the stored byte count.
        RouteBuilder.of(caller, "/file/document/preview").putString("url", url).putString("fileName", "minutes.txt")
                .putString("contentType", "text/plain").putString("fileLength", String.valueOf(text.length)).navigate();
        DocumentPreviewActivity preview = P7Steps.nextActivity(DocumentPreviewActivity.class);

        String resume = preview.getString(com.cisdi.im.R.string.resume_preview);
        // The preview waits for this prompt to be confirmed before loading.
        P7Steps.waitUntil(() -> P7Steps.dialogShows(resume));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), resume);
        TextView pageNumber = preview.findViewById(ViewIds.tv_preview_page_number);
        // "1/2" means the first of the two converted pages is showing.
        P7Steps.waitUntil(() -> "1/2".contentEquals(pageNumber.getText()));
        // the first page shows on the screen, under the toolbar
        ViewGroup gallery = preview.findViewById(ViewIds.gv_preview_document);
        // `getGlobalVisibleRect` returns true only when some of the page is on screen.
        P7Steps.waitUntil(() -> gallery.getChildCount() > 0 && gallery.getChildAt(0).getGlobalVisibleRect(new Rect()));
        // its picture, not the editor's black ground over it
        ImageEditViewV2 page = gallery.getChildAt(0).findViewById(ViewIds.iev_preview_edit_image);
        // Waits until the page's picture is set before checking what covers it.
        P7Steps.waitUntil(() -> page.getRootImageView().getDrawable() != null);
        // An alpha of 0 on the editor's action view leaves the page picture visible beneath it.
        assertEquals(0, ((ColorDrawable) page.getActionView().getBackground()).getAlpha());
    }
}
