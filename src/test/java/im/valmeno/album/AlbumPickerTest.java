/*
 * Drives the album screens under Robolectric against FakeMediaStore's four images, which are
 * registered fresh before each test with dates 100, 300, 200 and 400. openAlbum opens the album
 * with a limit of two and GIFs filtered out, lets the main looper deliver the load, and lays the
 * grid out so its view holders exist. The tests then click those cells and pass each started
 * activity's result back by hand with receiveResult. The AlbumManager singleton holds the folders
 * and the selection that the album and its loader share, and the tests read it directly to learn
 * folder contents.
 */
package im.valmeno.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.album.loader.AlbumLoader;
import app.res.ViewIds;
import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.ui.AlbumActivity;
import im.valmeno.album.ui.AlbumFolderListActivity;
import im.valmeno.album.ui.CameraActivity;
import im.valmeno.album.ui.CropActivity;
import im.valmeno.album.ui.GalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Choosing pictures from the album: the grid from the media store, the selection limit, the result;
 * a photo taken from the album's camera cell; the album's crop screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread, so a load's background step is done
        // before the test goes on; only the posted result still needs the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers the fake under the "media" authority, so media-store queries in this process
        // reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // The list is static and outlives each test, so without clearing it every test would add
        // four more rows.
        FakeMediaStore.images.clear();
        // Newest first by date added, the order is d.gif (400), b.jpg (300), c.jpg (200), a.jpg
        // (100); with the GIF filtered out the grid shows b, c, a after the camera cell.
        FakeMediaStore.addImage("/sdcard/DCIM/a.jpg", "Camera", "image/jpeg", 100);
        FakeMediaStore.addImage("/sdcard/DCIM/b.jpg", "Camera", "image/jpeg", 300);
        FakeMediaStore.addImage("/sdcard/Pictures/c.jpg", "Screenshots", "image/jpeg", 200);
        FakeMediaStore.addImage("/sdcard/Pictures/d.gif", "Screenshots", "image/gif", 400);
        Application application = RuntimeEnvironment.getApplication();
        // Granted up front so the album loads at once instead of stopping to ask for storage
        // access.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Puts AsyncTask back on its default executor so the inline one set in setUp does not
        // carry into other test classes.
        ShadowPausedAsyncTask.reset();
    }

    private static ActivityController<AlbumActivity> openAlbum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("KEY_INPUT_FUNCTION", 0)
                .putExtra("KEY_INPUT_CHOICE_MODE", 1)
                .putExtra("KEY_INPUT_COLUMN_COUNT", 3)
                .putExtra("KEY_INPUT_ALLOW_CAMERA", true)
                .putExtra("KEY_INPUT_LIMIT_COUNT", 2)
                .putExtra("KEY_INPUT_FILTER_GIF", true);
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        // Runs the load result that was posted to the main thread, so the grid's adapter is filled
        // before the layout below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = controller.get().findViewById(ViewIds.recycler_view);
        // A RecyclerView creates its view holders only when it is measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null for every cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return controller;
    }

    @Test
    public void picksUpToTheLimitAndReturnsTheChosenFiles() {
        ActivityController<AlbumActivity> controller = openAlbum();
        AlbumActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(ViewIds.recycler_view);
        // the camera cell, then the three pictures (the GIF filtered out), newest first
        assertEquals(4, grid.getAdapter().getItemCount());

        // Position 1 is b.jpg and position 2 is c.jpg, which fills the limit of two.
        checkCell(grid, 1);
        checkCell(grid, 2);
        // Position 3 is a.jpg, the third choice, which the limit refuses.
        CheckBox third = checkCell(grid, 3);
        assertFalse("over the limit of 2", third.isChecked());

        TextView send = activity.findViewById(ViewIds.send);
        assertTrue(send.isEnabled());
        // The button shows the chosen count against the limit, here 2 of 2.
        assertTrue(send.getText().toString().endsWith("(2/2)"));
        send.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The files come back in the order they were checked: b first, then c.
        List<AlbumFile> chosen = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
        assertEquals(2, chosen.size());
        assertEquals("/sdcard/DCIM/b.jpg", chosen.get(0).getPath());
        assertEquals("/sdcard/Pictures/c.jpg", chosen.get(1).getPath());
        controller.destroy();
    }

    /**
     * Gives the folder list the same 720 by 1280 frame as the grid, so its rows get view holders.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void aFolderPickedFromTheFolderListShowsOnlyItsFiles() {
        ActivityController<AlbumActivity> controller = openAlbum();
        AlbumActivity album = controller.get();
        // The folder switch starts the folder list for a result rather than as a plain activity.
        album.findViewById(ViewIds.rl_switch_dir).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(AlbumFolderListActivity.class.getName(), opened.intent.getComponent().getClassName());

        // Built from the very intent the album started, so it receives the folders in the form the
        // album sends them.
        AlbumFolderListActivity folders = Robolectric.buildActivity(AlbumFolderListActivity.class, opened.intent).setup().get();
        RecyclerView list = folders.findViewById(ViewIds.recycler_folder);
        layOut(list);
        // Three rows: the folder of all files, then the Camera and Screenshots buckets.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the first bucket; which bucket comes first is not fixed, so the counts
        // below are read back from the manager.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(folders.isFinishing());
        // Robolectric does not route results between activities, so the folder list's result is
        // handed to the album as the system would.
        shadowOf(album).receiveResult(opened.intent, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());

        RecyclerView grid = album.findViewById(ViewIds.recycler_view);
        int inFolder = app.album.loader.AlbumManager.getInstance().getAlbumFolders().get(1).getFiles().size();
        // With the GIF left out, Camera holds 2 files and Screenshots 1, so either bucket has
        // fewer than the 3 in the folder of all files.
        assertTrue(inFolder < 3);
        // One more cell than the folder's files, for the camera cell at position 0.
        assertEquals(1 + inFolder, grid.getAdapter().getItemCount());
        controller.destroy();
    }

    @Test
    public void aPictureChosenInTheGalleryIsSentFromTheAlbum() {
        ActivityController<AlbumActivity> controller = openAlbum();
        AlbumActivity album = controller.get();
        RecyclerView grid = album.findViewById(ViewIds.recycler_view);
        // Clicks the image of position 2 (c.jpg) rather than its check box, which opens the
        // preview instead of choosing the file.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.iv_album_content_image).performClick();
        Intent opened = shadowOf(album).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened).setup().get();
        TextView send = gallery.findViewById(ViewIds.send);
        // Nothing is chosen yet, so the gallery's send button starts out disabled.
        assertFalse(send.isEnabled());
        gallery.findViewById(ViewIds.rl_choose_picture).performClick();
        assertTrue(send.getText().toString().endsWith("(1)"));
        send.performClick();
        // Lets the album finish as well; the assertions show that the album, not the gallery,
        // returns the result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(gallery.isFinishing());
        assertTrue(album.isFinishing());
        List<AlbumFile> chosen = shadowOf(album).getResultIntent().getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
        assertEquals(1, chosen.size());
        assertEquals("/sdcard/Pictures/c.jpg", chosen.get(0).getPath());
        controller.destroy();
    }

    /**
     * Checks or unchecks the cell's box as a tap would and returns it, so the caller can see
     * whether the tap was accepted; the grid must already be laid out.
     */
    private static CheckBox checkCell(RecyclerView grid, int position) {
        CheckBox checkBox = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.check_box);
        checkBox.performClick();
        return checkBox;
    }

    @Test
    public void foldersHoldEveryFileOnceNewestFirstAndALoadClearsTheSelection() {
        final List<AlbumFolder> loaded = new ArrayList<>();
        // A stray selected file, to show that a load empties the selection it reports.
        app.album.loader.AlbumManager.getInstance().getSelectedFiles().add(new AlbumFile());
        AlbumLoader loader = new AlbumLoader(RuntimeEnvironment.getApplication());
        loader.setListener(new AlbumLoader.OnAlbumLoadListener() {
            @Override
            public void onLoaded(List<AlbumFolder> albumFolders, List<AlbumFile> selected) {
                loaded.addAll(albumFolders);
                assertTrue(selected.isEmpty());
            }
        });
        // Loads without the GIF filter, so all four images are included.
        loader.loadImages(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, loaded.size());
        AlbumFolder all = loaded.get(0);
        assertTrue(all.isChecked());
        assertEquals(4, all.getFiles().size());
        // d.gif comes first because its date, 400, is the newest.
        assertEquals("/sdcard/Pictures/d.gif", all.getFiles().get(0).getPath());
        assertEquals("image/gif", all.getFiles().get(0).getMimeType());
        assertEquals(1, all.getFiles().get(0).getMediaType());
        int inBuckets = 0;
        // Folders 1 and 2 are the buckets; each file's path must match its bucket's directory.
        for (AlbumFolder folder : loaded.subList(1, 3)) {
            assertFalse(folder.isChecked());
            inBuckets += folder.getFiles().size();
            for (AlbumFile file : folder.getFiles()) {
                assertTrue(file.getPath().startsWith(folder.getName().equals("Camera") ? "/sdcard/DCIM" : "/sdcard/Pictures"));
            }
        }
        // The buckets together hold 4 files, the same as the folder of all files, so every file
        // sits in exactly one bucket.
        assertEquals(4, inBuckets);

        // After cancelAll the listener is not called again, yet the load still runs and stores its
        // folders in the manager.
        loader.cancelAll();
        loaded.clear();
        loader.loadImages(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a cancelled loader tells nobody", loaded.isEmpty());
        assertEquals("but the manager holds the result, GIF left out", 3,
                app.album.loader.AlbumManager.getInstance().getAlbumFolders().get(0).getFiles().size());
    }

    @Test
    public void aPhotoFromTheCameraCellIsHandedBackAsTheOnlyChosenFile() throws Exception {
        // the file provider keeps the roots it read first for the whole process, while Robolectric
        // gives each test its own storage folders: it reads this test's, and gets the others back
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it can only be reached through reflection.
        cache.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Object, Object> roots = (Map<Object, Object>) cache.get(null);
        // A copy of the roots cached by earlier tests, restored in the finally block so later
        // tests find them again.
        Map<Object, Object> earlier = new HashMap<>(roots);
        // An empty cache makes the provider read its roots from this test's storage folders.
        roots.clear();
        try {
            // as on a device, the public folders (DCIM) lie inside the external storage it serves
            java.nio.file.Path sdcard = RuntimeEnvironment.getTempDirectory().create("sdcard");
            ShadowEnvironment.setExternalStorageDirectory(sdcard);
            // The public folders point at the same place, so DCIM lies under the storage root the
            // provider serves.
            ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
            ActivityController<AlbumActivity> controller = openAlbum();
            AlbumActivity album = controller.get();
            RecyclerView grid = album.findViewById(ViewIds.recycler_view);
            // Position 0 is the camera cell, which starts the camera screen instead of choosing a
            // file.
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();

            Intent toCamera = shadowOf(album).getNextStartedActivityForResult().intent;
            CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
            // The camera screen asks the system camera app for a picture and passes it the output
            // uri.
            Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // the camera app writes its picture into the file behind the uri it is handed
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File photo = new File(toCamera.getStringExtra("KEY_INPUT_FILE_PATH"));
            // The uri names the file under the provider's "external" root, at the same DCIM path
            // as the file the album expects.
            assertEquals("/external/DCIM/" + photo.getName(), output.getPath());
            try (OutputStream out = new FileOutputStream(photo)) {
                // Writes a 40 by 30 JPEG into that file, as a camera app would.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Returns no data intent, as a camera does when it has written to the output uri it
            // was given.
            shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
            assertTrue(camera.isFinishing());
            // Hands the camera screen's result back to the album, which waits for it as the single
            // result of that request.
            shadowOf(album).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

            assertTrue(album.isFinishing());
            List<AlbumFile> chosen = shadowOf(album).getResultIntent()
                    .getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
            assertEquals(1, chosen.size());
            // Decoding a width of 40 shows that the returned path is the file written above.
            assertEquals(40, BitmapFactory.decodeFile(chosen.get(0).getPath()).getWidth());
            controller.destroy();
        } finally {
            roots.clear();
            // Restores the roots cached by earlier tests in place of the ones this test caused to
            // be read.
            roots.putAll(earlier);
        }
    }

    @Test
    public void cropGivesBackTheFramedSquareAsAFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "to-crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400 by 300 picture: wider than it is tall, so the square frame has to be cut out
            // of it.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent(app, CropActivity.class).putExtra("KEY_CROP_PATH", picture.getPath())).setup().get();
        // Lets the crop screen finish loading the picture before the crop button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        crop.findViewById(ViewIds.tv_crop).performClick();
        // Runs the work posted by the crop so the screen can finish with its result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getStringExtra("KEY_CROP_RESULT_PATH"));
        // The frame's side is 0.8 of the screen width, truncated; a 320-pixel-wide screen, for
        // example, gives 256.
        int side = (int) (e.a.a.util.MediaUtils.getScreenWidth(app) * 0.8f);
        assertEquals(side, cropped.getWidth());
        assertEquals(side, cropped.getHeight());
    }
}
