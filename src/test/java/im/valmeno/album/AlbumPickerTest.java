package im.valmeno.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.album.loader.AlbumLoader;
import app.res.ViewIds;
import im.valmeno.album.bean.AlbumFile;
import im.valmeno.album.bean.AlbumFolder;
import im.valmeno.album.ui.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Choosing pictures from the album: the grid from the media store, the selection limit, the result. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        FakeMediaStore.images.clear();
        FakeMediaStore.addImage("/sdcard/DCIM/a.jpg", "Camera", "image/jpeg", 100);
        FakeMediaStore.addImage("/sdcard/DCIM/b.jpg", "Camera", "image/jpeg", 300);
        FakeMediaStore.addImage("/sdcard/Pictures/c.jpg", "Screenshots", "image/jpeg", 200);
        FakeMediaStore.addImage("/sdcard/Pictures/d.gif", "Screenshots", "image/gif", 400);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void picksUpToTheLimitAndReturnsTheChosenFiles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("KEY_INPUT_FUNCTION", 0)
                .putExtra("KEY_INPUT_CHOICE_MODE", 1)
                .putExtra("KEY_INPUT_COLUMN_COUNT", 3)
                .putExtra("KEY_INPUT_ALLOW_CAMERA", true)
                .putExtra("KEY_INPUT_LIMIT_COUNT", 2)
                .putExtra("KEY_INPUT_FILTER_GIF", true);
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        AlbumActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(ViewIds.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        // the camera cell, then the three pictures (the GIF filtered out), newest first
        assertEquals(4, grid.getAdapter().getItemCount());

        checkCell(grid, 1);
        checkCell(grid, 2);
        CheckBox third = checkCell(grid, 3);
        assertFalse("over the limit of 2", third.isChecked());

        TextView send = activity.findViewById(ViewIds.send);
        assertTrue(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("(2/2)"));
        send.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<AlbumFile> chosen = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("KEY_RETURN_CHOOSE_ALBUM_LIST");
        assertEquals(2, chosen.size());
        assertEquals("/sdcard/DCIM/b.jpg", chosen.get(0).getPath());
        assertEquals("/sdcard/Pictures/c.jpg", chosen.get(1).getPath());
        controller.destroy();
    }

    private static CheckBox checkCell(RecyclerView grid, int position) {
        CheckBox checkBox = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.check_box);
        checkBox.performClick();
        return checkBox;
    }

    @Test
    public void foldersHoldEveryFileOnceNewestFirstAndALoadClearsTheSelection() {
        final List<AlbumFolder> loaded = new ArrayList<>();
        app.album.loader.AlbumManager.getInstance().getSelectedFiles().add(new AlbumFile());
        AlbumLoader loader = new AlbumLoader(RuntimeEnvironment.getApplication());
        loader.setListener(new AlbumLoader.OnAlbumLoadListener() {
            @Override
            public void onLoaded(List<AlbumFolder> albumFolders, List<AlbumFile> selected) {
                loaded.addAll(albumFolders);
                assertTrue(selected.isEmpty());
            }
        });
        loader.loadImages(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, loaded.size());
        AlbumFolder all = loaded.get(0);
        assertTrue(all.isChecked());
        assertEquals(4, all.getFiles().size());
        assertEquals("/sdcard/Pictures/d.gif", all.getFiles().get(0).getPath());
        assertEquals("image/gif", all.getFiles().get(0).getMimeType());
        assertEquals(1, all.getFiles().get(0).getMediaType());
        int inBuckets = 0;
        for (AlbumFolder folder : loaded.subList(1, 3)) {
            assertFalse(folder.isChecked());
            inBuckets += folder.getFiles().size();
            for (AlbumFile file : folder.getFiles()) {
                assertTrue(file.getPath().startsWith(folder.getName().equals("Camera") ? "/sdcard/DCIM" : "/sdcard/Pictures"));
            }
        }
        assertEquals(4, inBuckets);

        loader.cancelAll();
        loaded.clear();
        loader.loadImages(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a cancelled loader tells nobody", loaded.isEmpty());
        assertEquals("but the manager holds the result, GIF left out", 3,
                app.album.loader.AlbumManager.getInstance().getAlbumFolders().get(0).getFiles().size());
    }
}
