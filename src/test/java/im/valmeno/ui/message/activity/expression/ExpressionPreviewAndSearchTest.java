/*
 * Drives the sticker preview and sticker search screens under Robolectric against a local
 * StandInServer. Each test stores generated GIFs for the signed-in account, opens a screen and
 * waits with the main looper's clock advanced. It then checks the GifDrawable that was drawn and
 * the account's sticker list. The gif helper writes a blank image of a given size and returns its
 * download address. ShadowGifInfoHandle reads that size back from the GIF header, so the widths
 * asserted on drawables are the widths passed to gif. Membership is checked twice: in the local
 * store, then again after clearExpressions and fetchExpressionCollection, which proves the server
 * kept the sticker.
 */
package im.valmeno.ui.message.activity.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The sticker preview and the sticker search screens of part P5 against the stand-in server, whose
 * GIF search services search the GIF files it stores, by name. The GIFs show through the shadow
 * below, the GIF library's native decoder not loading on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExpressionPreviewAndSearchTest.ShadowGifInfoHandle.class)
public class ExpressionPreviewAndSearchTest {
    /**
     * Each field is reset per test: start assigns server and me before any test body runs.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;

    @Before
    public void start() throws Exception {
        // The server has to be running before signIn, which signs the account in against it.
        server = StandInServer.start();
        // Robolectric lets the test set the storage state, so the screens see external storage as
        // mounted whenever they check it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        me = P3Services.signIn(app, server, "13800000091", "Ann");
    }

    @After
    public void stop() {
        // stop is static and runs after every test, so each test starts on a server of its own.
        StandInServer.stop();
    }

    @Test
    public void thePreviewShowsTheStickerAndAddsItToMine() throws Exception {
        // The image is 24 by 16, and the same address is passed as main image, GIF thumbnail and
        // thumbnail, so whichever one the preview loads has these dimensions.
        String url = gif(server, me, "wave.gif", 24, 16);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Every extra goes in as a string, width, height and size included, and navigate starts
        // the preview from the plain caller activity.
        RouteBuilder.of(caller, "/message/expression/preview").putString("urlMain", url).putString("gifThumb", url)
                .putString("thumb", url).putString("width", "24").putString("height", "16").putString("size", "100")
                .putString("text", "wave").putString("source", "3").putString("contentType", "image/gif").navigate();
        ExpressionPreViewActivity preview = P7Steps.nextActivity(ExpressionPreViewActivity.class);

        GifImageView sticker = preview.findViewById(ViewIds.giv_gif_view);
        // The view only turns visible after the loader's delay, so plain waiting is not enough;
        // the looper clock has to move.
        waitUntilClockRuns(() -> sticker.getVisibility() == View.VISIBLE);
        assertTrue(sticker.getDrawable() instanceof GifDrawable);
        // The value 24 was written into the GIF header by gif and read back by
        // ShadowGifInfoHandle.readHeader, so it proves the stored file was the one decoded.
        assertEquals(24, sticker.getDrawable().getIntrinsicWidth());
        assertEquals("wave", ((TextView) preview.findViewById(ViewIds.tv_expression_name)).getText().toString());
        // the menu's first item adds it to the account's stickers, on the server and here
        preview.findViewById(ViewIds.iv_point).performClick();
        // This picks the item from the dialog that the menu button just opened, matching it by its
        // text rather than by its position.
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), preview.getString(StringIds.preview_add_expression));
        // Adding is asynchronous, so the test polls until the local store holds exactly one
        // sticker.
        P7Steps.waitUntil(() -> ExpressionManager.getInstance(me).queryExpressions().size() == 1);
        ExpressionDO mine = ExpressionManager.getInstance(me).queryExpressions().get(0);
        assertEquals(url, mine.urlMain);
        // Emptying the local store and then fetching again shows that the sticker was saved on the
        // server and not only on this device.
        ExpressionManager.getInstance(me).clearExpressions();
        assertTrue(ExpressionManager.getInstance(me).fetchExpressionCollection());
        assertEquals(url, ExpressionManager.getInstance(me).queryExpressions().get(0).urlMain);
    }

    @Test
    public void aSearchListsTheGifsNamedSoAndTappingOneAddsItToMine() throws Exception {
        // Two stored names contain "cat" and one does not, so a search for "cat" should list two
        // results; the dancing cat is 30 wide, which tells it apart.
        String dancingCat = gif(server, me, "cat-dance.gif", 30, 20);
        gif(server, me, "cat-nap.gif", 20, 20);
        gif(server, me, "dog.gif", 20, 20);
        ExpressionSearchActivity search = Robolectric.buildActivity(ExpressionSearchActivity.class).setup().get();
        ((SearchEditText) search.findViewById(ViewIds.et_search)).setText("cat");
        search.findViewById(ViewIds.btn_search).performClick();

        RecyclerView results = search.findViewById(ViewIds.lv_search);
        waitUntilClockRuns(() -> results.findViewHolderForLayoutPosition(2) != null);
        assertEquals(2, results.getAdapter().getItemCount());
        View first = results.findViewHolderForLayoutPosition(1).itemView;
        GifImageView thumb = first.findViewById(ViewIds.giv_gif_view);
        waitUntilClockRuns(() -> thumb.getDrawable() instanceof GifDrawable);
        // Only cat-dance.gif is 30 wide, so this width shows which file the first result cell
        // decoded.
        assertEquals(30, thumb.getDrawable().getIntrinsicWidth());
        // a tap on a downloaded result adds it to the account's stickers: the cell shows a tick
        first.performClick();
        // The tick on the cell is the only sign of success on screen, so the test waits on its
        // visibility before checking the server.
        waitUntilClockRuns(() -> first.findViewById(ViewIds.iv_load_success).getVisibility() == View.VISIBLE);
        ExpressionManager.getInstance(me).clearExpressions();
        assertTrue(ExpressionManager.getInstance(me).fetchExpressionCollection());
        assertEquals(dancingCat, ExpressionManager.getInstance(me).queryExpressions().get(0).urlMain);
    }

    @Test
    public void aBarredWordFindsNothing() throws Exception {
        // The GIF is stored and its name is barred afterwards, so the file exists and the empty
        // result comes from the bar alone.
        gif(server, me, "gore.gif", 20, 20);
        server.barExpressionWord("gore");
        ExpressionSearchActivity search = Robolectric.buildActivity(ExpressionSearchActivity.class).setup().get();
        ((SearchEditText) search.findViewById(ViewIds.et_search)).setText("Gore");
        search.findViewById(ViewIds.btn_search).performClick();

        TextView failure = search.findViewById(ViewIds.tv_search_fail_view);
        // The failure text is set asynchronously, so the test waits until it is non-empty before
        // comparing it with the string resource.
        P7Steps.waitUntil(() -> failure.getText().length() > 0);
        assertEquals(View.VISIBLE, search.findViewById(ViewIds.ll_search_fail_view).getVisibility());
        assertEquals(search.getString(StringIds.search_expression_no_result), failure.getText().toString());
    }

    /** Waits with the app's clock running on: the sticker loader shows a download 500 ms later. */
    public static void waitUntilClockRuns(BooleanSupplier condition) {
        // Each poll moves the main looper's clock on by 100 ms before it tests the condition, so a
        // 500 ms delay passes after about five polls.
        P7Steps.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A GIF of that size kept on the stand-in server for its owner, by the address it is downloaded from. */
    public static String gif(StandInServer server, AccountLander owner, String name, int width, int height) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // ImageIO's GIF writer records width and height in the file's header, which is the only
        // part ShadowGifInfoHandle reads.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "gif", bytes);
        // The address is loopback plus the server's HTTP_PORT plus the path that storeFile returns
        // for this owner and name.
        return "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/oss/standin/" + server.storeFile(owner.getId(), name, bytes.toByteArray());
    }

    /**
     * The GIF library's handle on its native decoder, which the host JVM can't load (its static
     * initialiser loads libpl_droidsonroids_gif.so, built for Android only): here it reads the
     * size from the GIF's header, refuses what is not a GIF as the decoder does, and shows the
     * first frame without animating.
     */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifInfoHandle {
        /**
         * Both values are set by readHeader during construction and only handed back by getWidth
         * and getHeight.
         */
        private int width;
        private int height;

        /**
         * The empty body replaces the class's static initialiser, so the native library is never
         * loaded on the JVM.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void __constructor__(String path) throws IOException {
            // A file path is read in full, though only the first ten bytes are used.
            readHeader(Files.readAllBytes(Paths.get(path)));
        }

        @Implementation
        protected void __constructor__(AssetFileDescriptor file) throws IOException {
            try (InputStream in = file.createInputStream()) {
                // Only ten bytes are needed; readNBytes returns fewer for a shorter stream, and
                // readHeader then rejects it.
                readHeader(in.readNBytes(10));
            }
        }

        private void readHeader(byte[] head) throws IOException {
            // A GIF opens with the six-byte signature and version, followed by the logical screen
            // width and height as two-byte little-endian values, so fewer than ten bytes cannot
            // carry a size.
            if (head.length < 10 || head[0] != 'G' || head[1] != 'I' || head[2] != 'F') throw new IOException("not a GIF");
            // The & 0xff stops a byte above 127 from turning negative; for example, a width of 300
            // is stored as 0x2C, 0x01, giving 44 | (1 << 8) = 300.
            width = (head[6] & 0xff) | (head[7] & 0xff) << 8;
            height = (head[8] & 0xff) | (head[9] & 0xff) << 8;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected long renderFrame(Bitmap frame) {
            return -1;
        }
    }
}
