/*
 * Exercises the date range dialog, the camera activity and the crop activity under Robolectric.
 * Views are measured and laid out by hand so calendar cells and buttons exist before they are
 * clicked. findDay finds a calendar's day cell through reflection. The crop test swaps the RxJava
 * io scheduler for trampoline so the save runs on the calling thread, and tearDown resets both Rx
 * plugin registries so that swap does not carry into later tests.
 */
package im.valmeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import app.calendar.picker.DateRangeDialog;
import app.calendar.picker.DateRangeStore;
import app.emoji.ios7.ViewIds;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import im.valmeno.views.image.CommonCropActivity;
import im.valmeno.views.ui.chooseimage.CameraActivity;
import im.valmeno.views.ui.chooseimage.Utils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Picking a date range, taking a photo, cropping a picture. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Idles the main looper first so posted view work is done. It then measures at 720 wide with a
     * height of at most 2000 and lays out at the measured height, which lets a dialog keep its
     * wrapped height.
     */
    private static void layOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    /** The calendar's cell of the day (its DayView, a class the library keeps to itself). */
    private static View findDay(View view, CalendarDay day) throws Exception {
        // Matches on the simple class name because DayView is not visible to this code, and skips
        // disabled cells.
        if (view.getClass().getSimpleName().equals("DayView") && view.isEnabled()) {
            Method getDate = view.getClass().getMethod("getDate");
            // setAccessible is needed because the method belongs to a class outside this code's
            // reach, even though getMethod finds it as public.
            getDate.setAccessible(true);
            if (getDate.invoke(view).equals(day)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void dateRangeFromTwoTappedDaysIsHandedOnAndKept() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener writes the start into range[0] and the end into range[1], both in
        // milliseconds.
        long[] range = new long[2];
        DateRangeDialog picker = new DateRangeDialog(activity);
        picker.setOnRangeSelectListener((start, end) -> {
            range[0] = start;
            range[1] = end;
        });
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        layOut(root);

        // The start is the first of the current month and the end is today, so both fall in the
        // same month; on the first of a month they are the same day.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        CalendarDay startDay = CalendarDay.from(first);
        CalendarDay endDay = CalendarDay.today();
        findDay(root.findViewById(ViewIds.start_calendar), startDay).performClick();
        // the end calendar now spans from the start day: its pages are built anew
        layOut(root);
        findDay(root.findViewById(ViewIds.end_calendar), endDay).performClick();
        root.findViewById(ViewIds.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Calendar start = startDay.getCalendar();
        // The start is expected at the start day's own time as CalendarDay's calendar gives it.
        assertEquals(start.getTimeInMillis(), range[0]);
        Calendar end = endDay.getCalendar();
        end.add(Calendar.DAY_OF_MONTH, 1);
        // the end day is taken to its last second, 23:59:59
        assertEquals(end.getTimeInMillis() - 1000, range[1]);
        // Confirming also keeps the chosen start in the shared DateRangeStore.
        assertEquals(startDay, DateRangeStore.getInstance().getStartDate());
    }

    @Test
    public void cameraPhotoComesBackAsTheChosenPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // On creation CameraActivity starts the capture intent for a result. Robolectric records
        // that intent and launches no camera.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri comes from a FileProvider authority, and its last path segment names the
        // file under Utils.cachePath.
        assertEquals("com.cisdi.im.app.file.provider", output.getAuthority());

        // the camera app writes its picture into the file behind the uri
        File photo = new File(Utils.cachePath, output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 JPEG gives the file real content. The result data is null, so the
            // activity has to find the photo through the uri it chose.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen paths come back under KEY_CHOOSE_LIST: one entry for the one photo, pointing
        // at a non-empty file.
        ArrayList<String> chosen = shadowOf(activity).getResultIntent().getStringArrayListExtra("KEY_CHOOSE_LIST");
        assertEquals(1, chosen.size());
        assertTrue(new File(chosen.get(0)).length() > 0);
    }

    @Test
    public void cropSavesTheFramedPartOfThePicture() throws Exception {
        // Trampoline runs the crop's io work at once on the test thread, so the output file exists
        // by the time the click returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        File input = new File(app.getCacheDir(), "in.png");
        File output = new File(app.getCacheDir(), "out.jpg");
        try (FileOutputStream out = new FileOutputStream(input)) {
            // The input is 400 by 300, wider than tall, so a square result shows that the frame's
            // ratio was applied.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, CommonCropActivity.class)
                .putExtra("input_path", input.getPath())
                .putExtra("output_path", output.getPath());
        CommonCropActivity activity = Robolectric.buildActivity(CommonCropActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view is laid out at 720 by 1280 so the crop view has a size to place its frame
        // in.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();

        // The name is spelled out in full because the imported ViewIds is the calendar library's
        // class.
        activity.findViewById(im.valmeno.views.ViewIds.btn_ok).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        assertNotNull(saved);
        // a square frame (ratio 1 by default)
        assertEquals(saved.getWidth(), saved.getHeight());
    }
}
