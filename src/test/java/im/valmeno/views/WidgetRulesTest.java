/*
 * Checks swipe-back on CommonDialogActivity, the list dialog from DialogFactory, and the crop
 * frame maths in BitmapUtils. screen sets the system navigation mode, registers a no-op onCreated
 * callback and lays the activity out at 600 by 1000. drag then sends a down, two moves and an up
 * along y 500. The swipe cases are a short drag, a drag starting away from the edge, sliding
 * turned off, gesture navigation and a long edge drag, and only the last one finishes the
 * activity.
 */
package im.valmeno.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import im.valmeno.common.AppHelper;
import im.valmeno.imageeditor.util.BitmapUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.views.ui.activity.CommonDialogActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules the screens rest on: swipe back, list dialogs, the crop frame's ratio. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private CommonDialogActivity screen(int navigationMode) {
        // 2: the device navigates by gestures, whose back gesture takes the left edge
        Settings.Secure.putInt(app.getContentResolver(), "navigation_mode", navigationMode);
        // CommonDialogActivity is opened with a function id in its onCreated extra, so a no-op is
        // registered under noop for it.
        AppHelper.functions.put("noop", values -> { });
        Intent intent = new Intent(app, CommonDialogActivity.class).putExtra("onCreated", "noop");
        CommonDialogActivity activity = Robolectric.buildActivity(CommonDialogActivity.class, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // At 600 wide a third is 200 px, the distance the swipe test needs to be passed before the
        // screen closes.
        window.layout(0, 0, 600, 1000);
        return activity;
    }

    private static void drag(Activity activity, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // All four events share one down time and are 10 ms apart, with the first move halfway
        // between start and end.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    @Test
    public void swipeBackFromTheLeftEdgeClosesOnlyPastAThird() {
        CommonDialogActivity short_ = screen(0);
        // 145 px is under a third of 600, so the activity stays and its window is back at 0.
        drag(short_, 5, 150);
        assertFalse(short_.isFinishing());
        assertEquals(0f, short_.getWindow().getDecorView().getTranslationX(), 0f);

        CommonDialogActivity inside = screen(0);
        // This drag starts at x 100, away from the left edge, so even its 400 px does not close
        // the activity.
        drag(inside, 100, 500);
        assertFalse(inside.isFinishing());

        CommonDialogActivity locked = screen(0);
        locked.setCanSlide(false);
        drag(locked, 5, 500);
        assertFalse(locked.isFinishing());

        CommonDialogActivity gestures = screen(2);
        // In mode 2 the edge belongs to the system, so even this long drag keeps the activity
        // open.
        drag(gestures, 5, 500);
        assertFalse(gestures.isFinishing());

        CommonDialogActivity far = screen(0);
        drag(far, 5, 500);
        // 495 px from the edge is past 200, so this drag finishes the activity.
        assertTrue(far.isFinishing());
    }

    /**
     * Collects every TextView's text, depth-first and in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void listDialogGivesTheTappedPositionAndTakesNewItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> tapped = new ArrayList<>();
        QtAlertDialog dialog = DialogFactory.createListDialog(activity, new String[]{"Copy", "Forward"},
                (d, which) -> tapped.add(which));
        dialog.show();
        View content = dialog.getContentView();
        // texts reads the rows in order, so this equality checks both the items and their order.
        assertEquals(List.of("Copy", "Forward"), texts(content));

        dialog.updateItems(new String[]{"Copy", "Forward", "Delete"});
        assertEquals(List.of("Copy", "Forward", "Delete"), texts(content));
        // The rows sit in the content view's first child, so the third row is at index 2.
        ViewGroup rows = (ViewGroup) ((ViewGroup) content).getChildAt(0);
        rows.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener gets index 2 for the tapped row, and the tap dismisses the dialog.
        assertEquals(List.of(2), tapped);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cropFrameKeepsItsRatio() {
        // dragged from (0,0) to (300,50) with width / height 1.5: as wide as the drag, 200 high
        RectF dragged = BitmapUtils.computeDragRect(0, 0, 300, 50, 1.5f);
        assertEquals(new RectF(0, 0, 300, 200), dragged);
        // upwards from the anchor the frame grows upwards
        assertEquals(new RectF(100, -100, 200, 0), BitmapUtils.computeDragRect(100, 0, 200, -10, 1f));
        // with no ratio the frame is the dragged rectangle
        assertEquals(new RectF(0, 0, 300, 50), BitmapUtils.computeDragRect(300, 50, 0, 0, 0f));

        // a 400 x 100 frame fitted to 1:1 about its centre
        RectF frame = new RectF(0, 0, 400, 100);
        // adjustToRatio changes frame in place: the height of 100 is kept and the width shrinks to
        // 100 around centre x 200, so the frame runs from 150 to 250.
        BitmapUtils.adjustToRatio(frame, 1f);
        assertEquals(new RectF(150, 0, 250, 100), frame);
    }
}
