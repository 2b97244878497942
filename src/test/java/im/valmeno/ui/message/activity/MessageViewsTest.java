/*
 * Opens two viewer activities directly with Robolectric, each with the extras its caller passes,
 * after signing in on a new StandInServer. The picture test serves a generated PNG from the server
 * and waits until ImageDownloader's local path for that URL holds exactly the served bytes. It
 * then taps save and reads the toast. The location test checks the address texts and that tapping
 * OK starts ShareActivity with the location's type, title and latitude.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.facade.ImageDownloader;
import standin.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens that show what a message points at, for a signed-in account on the stand-in server: a
 * location on its map (the map and location SDK's own classes under Robolectric), and a picture
 * on the network.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aNetworkPictureIsDownloadedForItsPreviewAndSaved() throws Exception {
        StandInServer server = StandInServer.start();
        // The number ends in seven digits of nanoTime modulo 10,000,000, zero-padded by %07d (42
        // becomes 0000042), so repeated runs sign in with differing numbers.
        P3Services.signIn(app, server, "1360" + String.format("%07d", System.nanoTime() % 10000000L), "Ann");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16 by 12 RGB image encoded as PNG gives real image bytes, and their count is the
        // length the downloaded file must reach.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", png);
        server.addFile("photo.png", png.toByteArray(), "image/png");
        String url = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/oss/pages/photo.png";
        // the keys the drive's file list opens a picture with
        PreviewNetworkPictureActivity screen = Robolectric.buildActivity(PreviewNetworkPictureActivity.class,
                new Intent(app, PreviewNetworkPictureActivity.class).putExtra("url", url).putExtra("contentType", "image/png")
                        .putExtra("fileName", "photo.png").putExtra("isFromJsapi", "true")).setup().get();

        // This ImageDownloader is used only for getLocalPath, so the test can find the file that
        // the screen's own download of the same URL writes.
        File local = new File(new ImageDownloader(app, null, url, null).getLocalPath(url));
        // Comparing lengths waits for the whole file, not just its creation, before save is
        // tapped.
        P7Steps.waitUntil(() -> local.length() == png.size());
        screen.findViewById(ViewIds.ll_save_btn).performClick();
        // The toast's view is cast to TextView to read the message the screen shows after saving.
        assertEquals(app.getString(StringIds.save_success), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void aLocationShowsItsAddressAndIsForwardedWithItsCoordinates() throws Exception {
        StandInServer server = StandInServer.start();
        P3Services.signIn(app, server, "1370" + String.format("%07d", System.nanoTime() % 10000000L), "Ann");
        // the keys the chat's location item opens the screen with
        LocationDetailActivity screen = Robolectric.buildActivity(LocationDetailActivity.class,
                new Intent(app, LocationDetailActivity.class).putExtra("title", "Central Station")
                        .putExtra("content", "1 Station Road").putExtra("latitude", "29.56")
                        .putExtra("longitude", "106.55")).setup().get();

        assertEquals("Central Station", ((TextView) screen.findViewById(ViewIds.tv_address_title)).getText().toString());
        assertEquals("1 Station Road", ((TextView) screen.findViewById(ViewIds.tv_address_detail)).getText().toString());
        screen.findViewById(ViewIds.tv_ok).performClick();

        // nextStarted yields the Intent that the OK tap started; only its extras are checked, and
        // no activity is built from it.
        Intent share = P7Steps.nextStarted(ShareActivity.class);
        assertEquals("location", share.getStringExtra("type"));
        assertEquals("Central Station", share.getStringExtra("title"));
        // The latitude is read through get and String.valueOf, so the check passes whether it was
        // put as a string or as a number.
        assertEquals("29.56", String.valueOf(share.getExtras().get("latitude")));
    }
}
