/*
 * Drives the picture picker and the two preview screens under Robolectric. A ContentProvider
 * registered under the media authority answers image queries from a static list of rows.
 * addPicture fills that list and writes a real 100-byte file for each row, and tests clear the
 * list first because a static list outlives a single test. The grid tests wait for the adapter to
 * fill because the rows are read off the main thread, and the folder test hands the folder list's
 * result back to the picker. The preview tests fill the shared ChoosePictureData choose list
 * directly and count the pager's pages.
 */
package im.valmeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import im.valmeno.views.ui.chooseimage.ChooseImageActivity;
import im.valmeno.views.ui.chooseimage.ChoosePictureData;
import im.valmeno.views.ui.chooseimage.ImageFileListActivity;
import im.valmeno.views.ui.chooseimage.PictureModel;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.preview.PreviewLocalActivity;
import im.valmeno.views.ui.preview.PreviewLocalActivityImprove;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The picture picker lists the device's pictures from the media store; the chosen ones preview. */
@RunWith(RobolectricTestRunner.class)
public class ChooseImageTest {

    /** The "media" provider: the picture rows a test adds, by column name; no videos. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Static, so the rows a test adds are seen by the provider instance Robolectric creates.
         * Every test shares it, so each clears it before adding.
         */
        static final List<Map<String, Object>> images = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are exactly the requested projection, so each row is filled
            // column by column in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only URIs whose path mentions images get rows; any other query, such as one for
            // videos, gets an empty cursor with the requested columns.
            if (uri.getPath().contains("images")) {
                for (Map<String, Object> image : images) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // A column the row map lacks comes back as null, since Map.get gives null
                        // for a missing key.
                        row[i] = image.get(projection[i]);
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Writes a 100-byte file so the path exists and has a non-zero size. It then records a row
     * whose SIZE and DATE_MODIFIED come from that file, with lastModified's milliseconds divided
     * by 1000 to give seconds; width and height are fixed at 40 by 30.
     */
    private static void addPicture(File file, String mimeType) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        row.put(MediaStore.Images.Media.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.Images.Media.SIZE, file.length());
        row.put(MediaStore.Images.Media.WIDTH, 40);
        row.put(MediaStore.Images.Media.HEIGHT, 30);
        MediaStoreRows.images.add(row);
    }

    @Test
    public void listsTheDevicesPicturesAfterTheCameraCell() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaStoreRows under the media authority, so the picker's media store queries
        // reach the rows in the static list.
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        MediaStoreRows.images.clear();
        addPicture(new File(app.getCacheDir(), "a.jpg"), "image/jpeg");
        addPicture(new File(app.getCacheDir(), "b.png"), "image/png");
        // not a picture file by its name: left out
        addPicture(new File(app.getCacheDir(), "c.txt"), "image/jpeg");

        ChooseImageActivity activity = Robolectric.buildActivity(ChooseImageActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(com.cisdi.im.R.id.recyclerview);
        // the pictures are read off the main thread
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() < 3; i++) {
            // Each pass sleeps 20 ms and then idles the main looper, so results posted by the
            // background read reach the adapter. The 200 passes cap the wait at about four
            // seconds.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three cells: the camera cell that the test name puts first, plus a.jpg and b.png, with
        // the c.txt row left out.
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void chosenPicturesArePagedInThePreview() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The choose list belongs to a shared singleton, so it is cleared before the pictures are
        // added. The preview builds its pages from this list, as the page count of 2 shows.
        List<PictureModel> chosen = ChoosePictureData.getInstance().getChooseList();
        chosen.clear();
        for (String name : new String[]{"x.jpg", "y.jpg"}) {
            PictureModel picture = new PictureModel();
            picture.path = new File(app.getCacheDir(), name).getPath();
            // Both type fields get the same MIME type; the files at these paths are never written.
            picture.tempType = picture.type = "image/jpeg";
            picture.isChoose = true;
            chosen.add(picture);
        }
        // The preview extra is the string true, not a boolean.
        Intent intent = new Intent(app, PreviewLocalActivity.class).putExtra("preview", "true");
        PreviewLocalActivity activity = Robolectric.buildActivity(PreviewLocalActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(ViewIds.vp_my_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Paging starts on the first chosen picture.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aFolderPickedFromTheFolderListShowsOnlyItsPictures() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        MediaStoreRows.images.clear();
        File shots = new File(app.getCacheDir(), "shots");
        // The shots subfolder makes a second folder that holds only c.jpg.
        shots.mkdirs();
        addPicture(new File(app.getCacheDir(), "a.jpg"), "image/jpeg");
        addPicture(new File(app.getCacheDir(), "b.png"), "image/png");
        addPicture(new File(shots, "c.jpg"), "image/jpeg");
        ActivityController<ChooseImageActivity> picker = Robolectric.buildActivity(ChooseImageActivity.class).setup();
        ChooseImageActivity activity = picker.get();
        RecyclerView grid = activity.findViewById(com.cisdi.im.R.id.recyclerview);
        // Four cells: the camera cell plus a.jpg, b.png and c.jpg.
        P7Steps.waitUntil(() -> grid.getAdapter().getItemCount() == 4);

        // The folder menu starts ImageFileListActivity. Robolectric records the started intent
        // instead of launching it, so the activity is built by hand from that intent.
        activity.findViewById(com.cisdi.im.R.id.ll_menu_select).performClick();
        Intent opened = P7Steps.nextStarted(ImageFileListActivity.class);
        ImageFileListActivity folders = Robolectric.buildActivity(ImageFileListActivity.class, opened).setup().get();
        RecyclerView list = folders.findViewById(ViewIds.rycv_image_list);
        // The list is measured and laid out at 720 by 1280 by hand so that view holders exist for
        // the click below.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        int row = 0;
        while (!"shots".equals(ChoosePictureData.getInstance().getPicDirs().get(row).name)) row++;
        // row is the index of the folder named shots in getPicDirs, used as the adapter position.
        // Clicking that row finishes the folder list with a result.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(folders.isFinishing());

        // The folder list's result intent is delivered to the picker as the answer to the captured
        // request intent.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(folders).getResultIntent());
        // Two cells, down from four, once only the shots folder with its one picture is listed.
        assertEquals(2, grid.getAdapter().getItemCount());
        picker.destroy();
    }

    @Test
    public void theImprovedPreviewPagesTheChosenPicturesToo() {
        Application app = ApplicationProvider.getApplicationContext();
        List<PictureModel> chosen = ChoosePictureData.getInstance().getChooseList();
        chosen.clear();
        for (String name : new String[]{"x.jpg", "y.jpg", "z.jpg"}) {
            PictureModel picture = new PictureModel();
            picture.path = new File(app.getCacheDir(), name).getPath();
            picture.tempType = picture.type = "image/jpeg";
            picture.isChoose = true;
            chosen.add(picture);
        }
        // Same shared choose list and extra as the plain preview, this time with three pictures.
        Intent intent = new Intent(app, PreviewLocalActivityImprove.class).putExtra("preview", "true");
        PreviewLocalActivityImprove activity = Robolectric.buildActivity(PreviewLocalActivityImprove.class, intent).setup().get();
        ViewPager pager = activity.findViewById(ViewIds.vp_my_viewpager);
        // One page for each of the three chosen pictures.
        assertEquals(3, pager.getAdapter().getCount());
    }
}
